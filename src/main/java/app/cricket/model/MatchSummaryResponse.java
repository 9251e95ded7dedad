/*
 * Gson binds a per-match session-bet object: success, message, team names and images, an ImageUrl,
 * and the Matchst array as SessionBet rows. The top level mirrors MatchDetails, but the rows
 * describe session bets: stake, two session values, result and taken strings, a closed marker and
 * the over the session covers. The flag and the row numbers are primitives, so missing keys become
 * false or 0. Each row has setters, so code can build or adjust one after parsing.
 */
package app.cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchSummaryResponse {

    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("msg")
    @Expose
    public String message;
    @SerializedName("Matchst")
    @Expose
    public List<SessionBet> matches;

    @SerializedName("TeamB")
    @Expose
    public String teamB;
    @SerializedName("TeamA")
    @Expose
    public String teamA;
    @SerializedName("TeamBImage")
    @Expose
    public String teamBImage;
    @SerializedName("TeamAImage")
    @Expose
    public String teamAImage;

    @SerializedName("ImageUrl")
    @Expose
    public String imageUrl;


    public String getMessage() {
        return message;
    }

    public List<SessionBet> getMatches() {
        return matches;
    }

    public boolean getSuccess() {
        return success;
    }


    public static class SessionBet {
        @SerializedName("Id")
        @Expose
        public int id;
        @SerializedName("phone")
        @Expose
        public String phone;
        @SerializedName("MatchId")
        @Expose
        public int matchId;
        @SerializedName("Amount")
        @Expose
        public int amount;
        /**
         * SessionA and SessionB are ints here, while MatchScoreResponse keeps keys with the same
         * names as Strings; Gson accepts numbers or numeric strings for these ints, but text such
         * as "12.5" fails the parse.
         */
        @SerializedName("SessionA")
        @Expose
        public int sessionA;
        @SerializedName("SessionB")
        @Expose
        public int sessionB;
        @SerializedName("SessionResult")
        @Expose
        public String sessionResult;
        @SerializedName("SessionTaken")
        @Expose
        public String sessionTaken;
        /**
         * SessionClosed is a number, not a boolean; a missing key reads as 0.
         */
        @SerializedName("SessionClosed")
        @Expose
        public int sessionClosed;
        @SerializedName("OverSession")
        @Expose
        public int overSession;
        @SerializedName("Appname")
        @Expose
        public String appName;


        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setSessionResult(String sessionResult) {
            this.sessionResult = sessionResult;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSessionTaken(String sessionTaken) {
            this.sessionTaken = sessionTaken;
        }

        public int getOverSession() {
            return overSession;
        }

        public void setOverSession(int overSession) {
            this.overSession = overSession;
        }

        public int getSessionA() {
            return sessionA;
        }

        public void setSessionA(int sessionA) {
            this.sessionA = sessionA;
        }

        public int getSessionB() {
            return sessionB;
        }

        public void setSessionB(int sessionB) {
            this.sessionB = sessionB;
        }

        public String getSessionResult() {
            return sessionResult;
        }

        public String getSessionTaken() {
            return sessionTaken;
        }
    }

}
