/*
 * Binds a bare success-and-message object; getSuccess and isSuccess return the same field, and a
 * missing success key reads as false.
 */
package app.cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse {

    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("msg")
    @Expose
    public String message;

    public String getMessage() {
        return message;
    }


    public boolean getSuccess() {
        return success;
    }

    public boolean isSuccess() {
        return success;
    }

}
