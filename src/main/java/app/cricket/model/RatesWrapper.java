/*
 * Unwraps the jsonruns object into MatchRates; getJsonRuns returns null when that key is absent.
 */
package app.cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatesWrapper {

    @SerializedName("jsonruns")
    @Expose
    public MatchRates jsonRuns;

    public MatchRates getJsonRuns() {
        return jsonRuns;
    }

}
