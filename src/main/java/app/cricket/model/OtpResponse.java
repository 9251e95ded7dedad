package app.cricket.model;

/**
 * Reply to an OTP or sign-up request: the same "success"/"msg" reply as StatusResponse.
 */
public class OtpResponse extends StatusResponse {
}
