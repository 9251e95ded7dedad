package app.cricket.model.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Upcoming matches reply: success flag and the matches under "data".
 */
public class UpcomingMatchResponse {

    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("msg")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<UpcomingMatch> data;

    public boolean isSuccess() {
        return success;
    }

    public List<UpcomingMatch> getData() {
        return data;
    }

    public static class UpcomingMatch {
        @SerializedName("MatchId")
        @Expose
        public Integer matchId;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("TeamA")
        @Expose
        public String teamA;
        @SerializedName("TeamB")
        @Expose
        public String teamB;
        @SerializedName("TeamAImage")
        @Expose
        public String teamAImage;
        @SerializedName("TeamBImage")
        @Expose
        public String teamBImage;
        @SerializedName("ImageUrl")
        @Expose
        public String imageUrl;
        @SerializedName("Matchtime")
        @Expose
        public String matchTime;
        @SerializedName("MatchDate")
        @Expose
        public String matchDate;
        @SerializedName("Matchtype")
        @Expose
        public String matchType;
        @SerializedName("Venue")
        @Expose
        public String venue;
        @SerializedName("Result")
        @Expose
        public String result;

        public Integer getMatchId() {
            return matchId;
        }

        public void setMatchId(Integer matchId) {
            this.matchId = matchId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTeamA() {
            return teamA;
        }

        public void setTeamA(String teamA) {
            this.teamA = teamA;
        }

        public String getTeamB() {
            return teamB;
        }

        public void setTeamB(String teamB) {
            this.teamB = teamB;
        }

        public String getTeamAImage() {
            return teamAImage;
        }

        public void setTeamAImage(String teamAImage) {
            this.teamAImage = teamAImage;
        }

        public String getTeamBImage() {
            return teamBImage;
        }

        public void setTeamBImage(String teamBImage) {
            this.teamBImage = teamBImage;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public String getMatchDate() {
            return matchDate;
        }

        public void setMatchDate(String matchDate) {
            this.matchDate = matchDate;
        }

        public String getMatchType() {
            return matchType;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

        public String getVenue() {
            return venue;
        }

        public void setVenue(String venue) {
            this.venue = venue;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
