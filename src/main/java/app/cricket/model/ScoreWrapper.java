/*
 * Unwraps the jsondata object into LiveScoreData; getJsonData returns null when that key is
 * absent.
 */
package app.cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScoreWrapper {

    @SerializedName("jsondata")
    @Expose
    public LiveScoreData jsonData;

    public LiveScoreData getJsonData() {
        return jsonData;
    }

}
