/*
 * Gives the app's fragments shared helpers that use the Context saved in onAttach: a connectivity
 * check, one progress dialog slot, toasts, refresh-spinner switches, URL opening, a Retrofit
 * service factory and backend addresses read from string resources. Every helper that reads the
 * context field must run after onAttach, because the field is null until then.
 */
package com.diamond.liveline.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.diamond.liveline.R;

import java.util.concurrent.TimeUnit;

import app.fragments.ApiInterface;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared parts of the app's fragments: network check, progress and toasts, refresh spinner, the
 * backend service and the backend addresses (string resources).
 */
public class BaseFragment extends Fragment {

    public Context context;
    /**
     * Holds the dialog most recently made by showProgress and is null before the first call; tests
     * read it to learn when a load has ended.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network instead of throwing.
        NetworkInfo activeNetwork = manager == null ? null : manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Only one progress dialog at a time: an earlier one is dismissed first.
     */
    public void showProgress(String message) {
        // The field is about to be replaced, so this is the last chance to close the dialog it
        // still refers to.
        dismissProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        // Taps outside the dialog leave it open.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void dismissProgress() {
        // Does nothing when no dialog was ever made or the last one is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showLongToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Uses the context it is given, not the field set in onAttach.
     */
    public void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void startRefreshing(SwipeRefreshLayout layout) {
        layout.setRefreshing(true);
    }

    public void stopRefreshing(SwipeRefreshLayout layout) {
        layout.setRefreshing(false);
    }

    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The backend service at baseUrl, with the same client as the adapters build.
     */
    public ApiInterface createApiService(String baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Connect and read wait up to three minutes each, failed connections are retried, and the
        // interceptor logs full request and response bodies.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .retryOnConnectionFailure(true)
                .build();
        // Each call builds a new client and Retrofit instance. Retrofit throws
        // IllegalArgumentException if baseUrl is malformed or its path lacks a trailing slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(ApiInterface.class);
    }

    public String baseURL() {
        return context.getString(R.string.base_url);
    }

    public String baseURLCal() {
        return context.getString(R.string.base_url_cal);
    }

    public String baseURLReg() {
        return context.getString(R.string.base_url_reg);
    }

    public String teamURL() {
        return context.getString(R.string.team_url);
    }

    public String imageURL() {
        return context.getString(R.string.image_url);
    }
}
