/*
 * Gson fills this holder with a match's current rates: the favourite, one rate per side, runx
 * values per side, session figures with their over, and a summary, all as Strings. RatesWrapper
 * carries an instance under the jsonruns key.
 */
package app.cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchRates {

@SerializedName("fav")
@Expose
public String fav;
@SerializedName("rateA")
@Expose
public String rateA;
@SerializedName("rateB")
@Expose
public String rateB;
/**
 * The runxa and runxb keys are lowercase while the fields use camel case; only the SerializedName
 * value has to match the JSON.
 */
@SerializedName("runxa")
@Expose
public String runXA;
@SerializedName("runxb")
@Expose
public String runXB;
@SerializedName("sessionA")
@Expose
public String sessionA;
@SerializedName("sessionB")
@Expose
public String sessionB;
@SerializedName("sessionOver")
@Expose
public String sessionOver;
@SerializedName("summary")
@Expose
public String summary;

public String getFav() {
return fav;
}

public String getRateA() {
return rateA;
}

public String getRateB() {
return rateB;
}

public String getRunXA() {
return runXA;
}

public String getRunXB() {
return runXB;
}

public String getSessionA() {
return sessionA;
}

public String getSessionB() {
return sessionB;
}

public String getSessionOver() {
return sessionOver;
}

public String getSummary() {
return summary;
}

}
