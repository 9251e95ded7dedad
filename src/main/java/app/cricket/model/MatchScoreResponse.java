/*
 * Gson binds a score-history object: a flag, a message and a Matchst array of MatchScoreEntry
 * rows. Each row holds overs, wickets, score, batting team, session and match rates, the
 * favourite, an innings flag and a submission date, all as text except the boxed id. Nothing is
 * converted here, so callers parse numbers and dates themselves.
 */
package app.cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchScoreResponse {

@SerializedName("success")
@Expose
public Boolean success;
@SerializedName("msg")
@Expose
public String message;
@SerializedName("Matchst")
@Expose
public List<MatchScoreEntry> matches = null;

public List<MatchScoreEntry> getMatches() {
return matches;
}

public Boolean getSuccess() {
return success;
}


public static class MatchScoreEntry {

/**
 * Key casing differs across fields (id, Score, Battingteam, MrateA, isfirstinning), and Gson
 * matches it exactly, so each SerializedName must keep the JSON's spelling.
 */
@SerializedName("id")
@Expose
public Integer id;
@SerializedName("overs")
@Expose
public String overs;
@SerializedName("wickets")
@Expose
public String wickets;
@SerializedName("Score")
@Expose
public String score;
@SerializedName("Battingteam")
@Expose
public String battingTeam;
@SerializedName("SessionA")
@Expose
public String sessionA;
@SerializedName("SessionB")
@Expose
public String sessionB;
    @SerializedName("MrateA")
    @Expose
    public String mRateA;

    @SerializedName("MrateB")
    @Expose
    public String mRateB;

    @SerializedName("favourite")
    @Expose
    public String favourite;

    /**
     * The isfirstinning value arrives as text, not a boolean, so any test on it compares strings.
     */
    @SerializedName("isfirstinning")
    @Expose
    public String isFirstInning;

    @SerializedName("subdate")
    @Expose
    public String subDate;

    public String getBattingTeam() {
        return battingTeam;
    }

    public String getIsFirstInning() {
        return isFirstInning;
    }

    public String getMRateA() {
        return mRateA;
    }

    public String getMRateB() {
        return mRateB;
    }

    public String getOvers() {
        return overs;
    }

    public String getScore() {
        return score;
    }

    public String getSessionA() {
        return sessionA;
    }

    public String getSessionB() {
        return sessionB;
    }

    public String getSubDate() {
        return subDate;


    }
}

}
