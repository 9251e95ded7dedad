package app.cricket.model;

/**
 * Reply to an OTP or sign-up request: the same "success"/"msg" reply as StatusResponse, read
 * through isSuccess().
 */
public class OtpResponse extends StatusResponse {

    public boolean isSuccess() {
        return success;
    }
}
