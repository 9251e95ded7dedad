/*
 * Gson binds a bet-list JSON object into this class: the success flag and message at the top, and
 * the Matchst array into a list of BetEntry rows, one per bet, each with Id and MatchId, stake,
 * two rates, pick fields and outcome fields.
 */
package app.cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BetListResponse {

@SerializedName("success")
@Expose
public Boolean success;
@SerializedName("msg")
@Expose
public String message;
@SerializedName("Matchst")
@Expose
public List<BetEntry> matches = null;

public List<BetEntry> getMatches() {
return matches;
}

public Boolean getSuccess() {
// Boxed, so JSON without a success key yields null here, and unboxing that in a condition would
// throw.
return success;
}


public static class BetEntry {

@SerializedName("Id")
@Expose
public Integer id;
@SerializedName("phone")
@Expose
public String phone;
@SerializedName("MatchId")
@Expose
public Integer matchId;
@SerializedName("Amount")
@Expose
public Integer amount;
@SerializedName("RateA")
@Expose
public Integer rateA;
@SerializedName("RateB")
@Expose
public Integer rateB;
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
 * Boxed numeric fields such as this one accept JSON numbers or numeric strings like "12"; a
 * non-numeric string fails the whole parse.
 */
@SerializedName("WonAmount")
@Expose
public Integer wonAmount;
@SerializedName("MatchWon")
@Expose
public Integer matchWon;
@SerializedName("Appname")
@Expose
public String appName;

public String getFavourite() {
return favourite;
}

public Integer getId() {
return id;
}

public Integer getMatchWon() {
return matchWon;
}

public String getTaken() {
return taken;
}

public Integer getWonAmount() {
return wonAmount;
}

}
}
