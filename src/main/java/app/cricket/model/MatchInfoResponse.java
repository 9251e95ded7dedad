/*
 * Gson binds a match-info object: the success flag and message plus an ArrayList of
 * MatchInfoEntry, each a match name with three fixed name and description stat pairs. The entry
 * type is Serializable so instances can go through Java object serialization, and all its fields
 * are Strings, which serialize as well.
 */
package app.cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MatchInfoResponse {

@SerializedName("success")
@Expose
public Boolean success;
@SerializedName("msg")
@Expose
public String message;
@SerializedName("Matchst")
@Expose
public ArrayList<MatchInfoEntry> matches;

public ArrayList<MatchInfoEntry> getMatches() {
return matches;
}

public Boolean getSuccess() {
return success;
}

public static class MatchInfoEntry implements Serializable {

@SerializedName("matchname")
@Expose
public String matchName;
@SerializedName("stat1name")
@Expose
public String stat1Name;
@SerializedName("stat1descr")
@Expose
public String stat1Descr;
@SerializedName("stat2name")
@Expose
public String stat2Name;
@SerializedName("stat2descr")
@Expose
public String stat2Descr;
@SerializedName("stat3name")
@Expose
public String stat3Name;
@SerializedName("stat3descr")
@Expose
public String stat3Descr;

public String getMatchName() {
return matchName;
}

public String getStat1Descr() {
return stat1Descr;
}

public String getStat1Name() {
return stat1Name;
}

public String getStat2Descr() {
return stat2Descr;
}

public String getStat2Name() {
return stat2Name;
}

public String getStat3Descr() {
return stat3Descr;
}

public String getStat3Name() {
return stat3Name;
}

}
}
