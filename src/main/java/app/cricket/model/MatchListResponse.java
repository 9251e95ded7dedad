/*
 * Gson binds the list of matches under AllMatch, and each MatchListEntry holds an id, title, team
 * names and images, result, time, venue, type and an ImageUrl, all exactly as the JSON gives them.
 * Unlike the other response classes here, it has no getter for success or msg, so those two are
 * reachable only as public fields.
 */
package app.cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchListResponse {

@SerializedName("success")
@Expose
public Boolean success;
@SerializedName("msg")
@Expose
public String message;
@SerializedName("AllMatch")
@Expose
public List<MatchListEntry> allMatch;

public List<MatchListEntry> getAllMatch() {
return allMatch;
}





public static class MatchListEntry {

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
@SerializedName("Result")
@Expose
public String result;
/**
 * Matchtime stays a raw string; no date parsing happens here.
 */
@SerializedName("Matchtime")
@Expose
public String matchTime;
@SerializedName("ImageUrl")
@Expose
public String imageUrl;

@SerializedName("Venue")
@Expose
public String venue;

@SerializedName("Matchtype")
@Expose
public String matchType;

public String getImageUrl() {
return imageUrl;
}

public Integer getMatchId() {
return matchId;
}

public String getMatchTime() {
return matchTime;
}

public String getMatchType() {
    return matchType;
}

public String getResult() {
return result;
}

public String getTeamA() {
return teamA;
}

public String getTeamAImage() {
return teamAImage;
}

public String getTeamB() {
return teamB;
}

public String getTeamBImage() {
return teamBImage;
}

public String getTitle() {
return title;
}

public String getVenue() {
return venue;
}

}

}
