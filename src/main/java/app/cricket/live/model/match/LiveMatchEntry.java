package app.cricket.live.model.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One live match: its id and its live score as JSON text, which parses as a ScoreWrapper (its
 * "jsondata" object carries the score and the footer settings).
 */
public class LiveMatchEntry {

    @SerializedName("MatchId")
    @Expose
    public Integer matchId;
    @SerializedName("json")
    @Expose
    public String json;

    public Integer getMatchId() {
        return matchId;
    }

    public String getJson() {
        return json;
    }
}
