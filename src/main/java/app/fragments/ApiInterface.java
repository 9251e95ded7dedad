/*
 * Retrofit declarations: a method returns a Call that sends nothing until it is enqueued or
 * executed, and the reply body is parsed into the named model. The GET calls take no parameters;
 * for the POST calls the callers build the map, for example a "MatchId" entry for liveRates and
 * oddsHistory.
 */
package app.fragments;

import java.util.ArrayList;
import java.util.Map;

import app.cricket.live.model.match.LiveMatchEntry;
import app.cricket.model.BetListResponse;
import app.cricket.model.MatchDetails;
import app.cricket.model.MatchInfoResponse;
import app.cricket.model.MatchListResponse;
import app.cricket.model.MatchScoreResponse;
import app.cricket.model.MatchSummaryResponse;
import app.cricket.model.OtpResponse;
import app.cricket.model.RatesWrapper;
import app.cricket.model.StatusResponse;
import app.cricket.model.match.PlayingXiResponse;
import app.cricket.model.match.UpcomingMatchResponse;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The backend's calls. Paths are relative to the base address the service is created with:
 * baseURL() for match data, baseURLCal() for the calculator and its sign-in, baseURLReg() for
 * registerUser. Every map goes as form fields.
 */
public interface ApiInterface {

    /**
     * Its reply is a bare JSON array of entries, each carrying its score as JSON text.
     */
    @GET("liveMatches")
    Call<ArrayList<LiveMatchEntry>> getLiveMatches();

    /**
     * getResultMatches and getMatchResults post to the same path with the same reply type, so
     * either can be used.
     */
    @FormUrlEncoded
    @POST("matchResults")
    Call<MatchListResponse> getResultMatches(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("matchResults")
    Call<MatchListResponse> getMatchResults(@FieldMap Map<String, String> fields);

    @GET("upcomingMatches")
    Call<UpcomingMatchResponse> getUpcomingMatches();

    @FormUrlEncoded
    @POST("matchStats")
    Call<MatchInfoResponse> getMatchStats(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("playingXi")
    Call<PlayingXiResponse> getPlayingXi(@FieldMap Map<String, String> fields);

    /**
     * TabsFragment splits these entries into its two innings tabs.
     */
    @FormUrlEncoded
    @POST("oddsHistory")
    Call<MatchScoreResponse> getOddsHistory(@FieldMap Map<String, String> fields);

    /**
     * LiveRatesFragment reads the rates from getJsonRuns on the parsed reply.
     */
    @FormUrlEncoded
    @POST("liveRates")
    Call<RatesWrapper> getLiveRates(@FieldMap Map<String, String> fields);

    /**
     * The sign-in and sign-up requests here parse into OtpResponse, while sendOtp, resendOtp and
     * verifyOtp parse into plain StatusResponse; both expose the same fields.
     */
    @FormUrlEncoded
    @POST("loginOtp")
    Call<OtpResponse> sendLoginOtp(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("registerOtp")
    Call<OtpResponse> sendRegisterOtp(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("sendOtp")
    Call<StatusResponse> sendOtp(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("resendOtp")
    Call<StatusResponse> resendOtp(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("verifyOtp")
    Call<StatusResponse> verifyOtp(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("signUp")
    Call<OtpResponse> signUpCall(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("registerUser")
    Call<OtpResponse> registerUser(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("sessions")
    Call<MatchSummaryResponse> getSessions(@FieldMap Map<String, String> fields);

    /**
     * Saving a session returns the same summary model as listing sessions.
     */
    @FormUrlEncoded
    @POST("saveSession")
    Call<MatchSummaryResponse> saveSession(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("matchEntries")
    Call<MatchDetails> getMatchEntries(@FieldMap Map<String, String> fields);

    /**
     * Saving a match entry replies with a BetListResponse, not the MatchDetails that matchEntries
     * returns.
     */
    @FormUrlEncoded
    @POST("saveMatchEntry")
    Call<BetListResponse> saveMatchEntry(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("editFavourite")
    Call<StatusResponse> editFavourite(@FieldMap Map<String, String> fields);
}
