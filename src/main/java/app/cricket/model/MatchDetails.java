/*
 * Gson binds a per-match bet object here: the success flag and message, both team names, their
 * image fields with an ImageUrl, and the Matchst array as BetResult rows. Unlike BetListResponse,
 * success and each row's numeric fields are primitives, so absent keys read as false or 0 rather
 * than null, while WonAmount and MatchWon are Strings. BetResult also has setters, so code can
 * build or edit rows after parsing.
 */
package app.cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchDetails {

    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("msg")
    @Expose
    public String message;
    @SerializedName("Matchst")
    @Expose
    public List<BetResult> matches;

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

    public List<BetResult> getMatches() {
        return matches;
    }

    public boolean getSuccess() {
        return success;
    }


    public static class BetResult {
        /**
         * A primitive id of 0 can mean a real zero or an absent Id key; after parsing the two
         * cannot be told apart.
         */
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
        @SerializedName("RateA")
        @Expose
        public int rateA;
        @SerializedName("RateB")
        @Expose
        public int rateB;
        @SerializedName("Taken")
        @Expose
        public String taken;
        @SerializedName("Favourite")
        @Expose
        public String favourite;
        @SerializedName("WonStatus")
        @Expose
        public String wonStatus;
        /**
         * WonAmount and MatchWon are Strings here but Integer in BetListResponse.BetEntry for the
         * same keys; Gson reads a JSON number into either type, so both classes accept the same
         * numeric values.
         */
        @SerializedName("WonAmount")
        @Expose
        public String wonAmount;
        @SerializedName("MatchWon")
        @Expose
        public String matchWon;
        @SerializedName("Appname")
        @Expose
        public String appName;


        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }


        public void setFavourite(String favourite) {
            this.favourite = favourite;
        }

        public String getFavourite() {
            return favourite;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMatchWon(String matchWon) {
            this.matchWon = matchWon;
        }

        public int getId() {
            return id;
        }

        public void setTaken(String taken) {
            this.taken = taken;
        }

        public void setRateA(int rateA) {
            this.rateA = rateA;
        }

        public String getMatchWon() {
            return matchWon;
        }

        public void setWonAmount(String wonAmount) {
            this.wonAmount = wonAmount;
        }

        public void setRateB(int rateB) {
            this.rateB = rateB;
        }

        public int getRateA() {
            return rateA;
        }

        public int getRateB() {
            return rateB;
        }

        public String getTaken() {
            return taken;
        }

        public String getWonAmount() {
            return wonAmount;
        }

        /**
         * The entry's WonStatus: "0" while the match has no winner, "P" won, "M" lost.
         */
        public String getResult() {
            // Returns wonStatus, not matchWon.
            return wonStatus;
        }
    }


}
