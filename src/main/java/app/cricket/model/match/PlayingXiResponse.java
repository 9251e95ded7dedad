/*
 * Gson model for the playing XI reply: the inherited success flag plus a flat list where each
 * PlayerItem is one player's batting line in one innings, grouped by team and innings only through
 * its Team and Inning values.
 */
package app.cricket.model.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.cricket.model.StatusResponse;

/**
 * Playing XI reply: success flag and one row a player and innings under "data". "Team" is "Team
 * A" or "Team B"; "Inning" is 1 or 2.
 */
public class PlayingXiResponse extends StatusResponse {

    /**
     * Null when the reply has no "data" key, because Gson leaves the field unset.
     */
    @SerializedName("data")
    @Expose
    public List<PlayerItem> data;

    public List<PlayerItem> getData() {
        return data;
    }

    /**
     * Each row repeats its team's full and short name, so any row of a team can supply that team's
     * header.
     */
    public static class PlayerItem {
        @SerializedName("Team")
        @Expose
        public String team;
        @SerializedName("TeamName")
        @Expose
        public String teamName;
        @SerializedName("TeamShortName")
        @Expose
        public String teamShortName;
        /**
         * A primitive int, so a missing or null "Inning" reads as 0, which matches neither
         * innings.
         */
        @SerializedName("Inning")
        @Expose
        public int inning;
        @SerializedName("PlayerName")
        @Expose
        public String playerName;
        /**
         * IsCaptain and the counts below are boxed Integers, so an absent value stays null and
         * must be checked before unboxing.
         */
        @SerializedName("IsCaptain")
        @Expose
        public Integer isCaptain;
        @SerializedName("Runs")
        @Expose
        public Integer runs;
        @SerializedName("Balls")
        @Expose
        public Integer balls;
        @SerializedName("Fours")
        @Expose
        public Integer fours;
        @SerializedName("Sixes")
        @Expose
        public Integer sixes;
        @SerializedName("OutBy")
        @Expose
        public String outBy;
        @SerializedName("Image")
        @Expose
        public String imageUrl;

        public String getTeam() {
            return team;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTeamShortName() {
            return teamShortName;
        }

        public int getInning() {
            return inning;
        }

        public String getPlayerName() {
            return playerName;
        }

        public Integer getIsCaptain() {
            return isCaptain;
        }

        public Integer getRuns() {
            return runs;
        }

        public Integer getBalls() {
            return balls;
        }

        public Integer getFours() {
            return fours;
        }

        public Integer getSixes() {
            return sixes;
        }

        public String getOutBy() {
            return outBy;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
