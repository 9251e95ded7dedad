/*
 * Gson model for the upcoming matches reply; each UpcomingMatch reuses the results-list entry
 * fields through inheritance and adds a MatchDate, and its setters let a caller fill one field by
 * field instead of from JSON.
 */
package app.cricket.model.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.cricket.model.MatchListResponse;
import app.cricket.model.StatusResponse;

/**
 * Upcoming matches reply: success flag and the matches under "data".
 */
public class UpcomingMatchResponse extends StatusResponse {

    /**
     * Stays null if the reply carries no "data" key.
     */
    @SerializedName("data")
    @Expose
    public List<UpcomingMatch> data;

    public List<UpcomingMatch> getData() {
        return data;
    }

    /**
     * A match as the results list has it, with the date and the setters the upcoming list copies
     * it with.
     */
    public static class UpcomingMatch extends MatchListResponse.MatchListEntry {
        /**
         * The only field declared here; every other value comes from MatchListEntry, so its JSON
         * keys are mapped there.
         */
        @SerializedName("MatchDate")
        @Expose
        public String matchDate;

        public String getMatchDate() {
            return matchDate;
        }

        /**
         * Each setter writes the inherited field directly with no checks, so null is accepted and
         * overwrites any parsed value.
         */
        public void setMatchId(Integer matchId) {
            this.matchId = matchId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTeamA(String teamA) {
            this.teamA = teamA;
        }

        public void setTeamB(String teamB) {
            this.teamB = teamB;
        }

        public void setTeamAImage(String teamAImage) {
            this.teamAImage = teamAImage;
        }

        public void setTeamBImage(String teamBImage) {
            this.teamBImage = teamBImage;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        /**
         * The only setter for a field of this class rather than of the parent.
         */
        public void setMatchDate(String matchDate) {
            this.matchDate = matchDate;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

        public void setVenue(String venue) {
            this.venue = venue;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
