/*
 * Retrofit declarations for three form-encoded POSTs that change calculator records; each returns
 * a Call whose body parses as a StatusResponse.
 */
package app.cricket.api;

import java.util.Map;

import app.cricket.model.StatusResponse;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The calculator's entry changes, on baseURLCal(): each takes the entry's "Id".
 */
public interface SessionApi {

    @FormUrlEncoded
    @POST("deleteMatchEntry")
    Call<StatusResponse> deleteMatchEntry(@FieldMap Map<String, String> fields);

    /**
     * Named deleteSessionEntry, but it posts to the deleteSession path.
     */
    @FormUrlEncoded
    @POST("deleteSession")
    Call<StatusResponse> deleteSessionEntry(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("closeSession")
    Call<StatusResponse> closeSession(@FieldMap Map<String, String> fields);
}
