/*
 * RecyclerView adapter that lists a match's BetResult entries, showing amount, rates, side and
 * result, and lets the user delete an entry. Each row's delete button gets an
 * ItemDeleteClickListener, which calls confirmDelete. On Yes, deleteEntry checks for an active
 * network, shows a progress dialog, builds a Retrofit SessionApi against baseUrl and sends the
 * entry id. After a successful reply the entry is removed from the shared list and every row is
 * rebound. The progressDialog field is the single dialog shared by showProgress and both network
 * callbacks.
 */
package app.match.adapters;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.api.SessionApi;
import app.cricket.model.MatchDetails.BetResult;
import app.cricket.model.StatusResponse;

import com.diamond.liveline.R;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.Call;
import retrofit2.Callback;

public class MatchEntriesAdapter extends RecyclerView.Adapter<MatchEntriesAdapter.EntryViewHolder> {

    /**
     * This is the caller's own list, held by reference; deleteEntry removes from it, so the caller
     * sees each removal too.
     */
    public ArrayList<BetResult> entries;
    public Context context;
    public ProgressDialog progressDialog;
    public String baseUrl;
    /**
     * Each createApi call overwrites this field, so it holds only the latest Retrofit instance.
     */
    public Retrofit retrofit;

    public MatchEntriesAdapter(Context applicationContext, ArrayList<BetResult> betResults, String baseUrl) {
        this.entries = betResults;
        this.context = applicationContext;
        this.baseUrl = baseUrl;
    }

    /**
     * Builds a fresh OkHttp client and Retrofit instance on every call, using Gson for JSON
     * bodies, and returns a SessionApi proxy for baseUrl; nothing is reused between deletes.
     */
    public SessionApi createApi(String baseUrl) {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Connect and read may each wait up to 180 seconds, so the progress dialog can stay up
        // that long before onFailure runs.
        httpClient.connectTimeout(180, TimeUnit.SECONDS);
        httpClient.readTimeout(180, TimeUnit.SECONDS);
        httpClient.addInterceptor(logging);
        httpClient.retryOnConnectionFailure(true);

        OkHttpClient client = httpClient.build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        builder.addConverterFactory(Objects.requireNonNull(converterFactory, "factory == null"));
        builder.client(client);
        retrofit = builder.build();
        return retrofit.create(SessionApi.class);

    }


    /**
     * Deletes an entry on the server and then, only after a successful reply, removes it from the
     * list at position. Any exception here is swallowed. With no active network the method returns
     * without sending a request or showing a message.
     */
    public final void deleteEntry(String id, final int position) {
        try {
            Context context = this.context;
            boolean isConnected = false;

            if (context != null) {

                ConnectivityManager cm =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                if (cm != null) {
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    // The device counts as connected only when there is an active network that
                    // reports itself connected; a null context or ConnectivityManager counts as
                    // offline.
                    isConnected = activeNetwork != null &&
                            activeNetwork.isConnected();
                }

            }
            if (isConnected) {

                showProgress("Please wait..");

                HashMap<String, String> map = new HashMap<>();
                map.put("Id", id);

                SessionApi api = createApi(baseUrl);
                Call<StatusResponse> call = api.deleteMatchEntry(map);
                // Retrofit runs the call in the background and delivers these callbacks on the
                // main thread; both callbacks dismiss the progress dialog.
                call.enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onFailure(Call<StatusResponse> call, Throwable t) {

                        // A network failure is only logged: the entry stays and the user sees no
                        // message.
                        Log.e("onFailure ", "" + t.getMessage());

                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                    }

                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                        // A null body or a false success flag leaves the list unchanged, and the
                        // dialog is still dismissed.
                        if (response.body() != null && response.body().getSuccess()) {
                            // position is the value captured when the row was bound.
                            // notifyDataSetChanged rebinds every row, so each delete listener gets
                            // its new position: after row 2 of 5 is removed, the old row 3 is
                            // rebound as row 2.
                            entries.remove(position);
                            notifyDataSetChanged();
                            Toast.makeText(MatchEntriesAdapter.this.context, "Deleted !",
                                    Toast.LENGTH_LONG).show();
                        }
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                });
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onBindViewHolder(EntryViewHolder holder, int position) {
        BetResult item = entries.get(position);
        holder.amount.setText("Rs. " + item.getAmount());
        holder.rateB.setText("" + item.getRateB());
        holder.rateA.setText(item.getRateA() + " / ");
        holder.favouriteButton.setText(item.getFavourite() + "");
        // Taken is matched case-insensitively: K shows KHAI, L shows LGAI, and any other value
        // shows DONO.
        if (item.getTaken().equalsIgnoreCase("K")) {
            holder.sideLabel.setText("KHAI");
        } else if (item.getTaken().equalsIgnoreCase("L")) {
            holder.sideLabel.setText("LGAI");
        } else {
            holder.sideLabel.setText("DONO");
        }

        // No value, an empty string, a literal "null" or "0" all show as "--".
        if (TextUtils.isEmpty(item.getMatchWon()) || item.getMatchWon().equalsIgnoreCase("null")
                || item.getMatchWon().equalsIgnoreCase("0")) {
            holder.result.setText("--");
        } else {
            holder.result.setText("" + item.getMatchWon());
        }
        // A new listener is set on each bind, replacing the one left from the holder's previous
        // row.
        holder.deleteButton.setOnClickListener(new ItemDeleteClickListener(this, item, position));
    }


    @Override
    public EntryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adpter_match_entries, viewGroup, false);
        return new EntryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.entries.size();
    }

    /**
     * Asks the user to confirm before deleting: Yes closes the dialog and calls deleteEntry, while
     * No only closes it; setCancelable(true) also lets Back dismiss it.
     */
    public final void confirmDelete(final String id, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Alert !");
        builder.setMessage("You want to delete entry.");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        deleteEntry(id + "", position);
                    }
                });
        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Keeps at most one progress dialog: any existing one is dismissed and dropped before a new
     * indeterminate one is shown with the given text, and touches outside it do not close it.
     */
    public void showProgress(String text) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(text);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Holds a row's views, looked up once per inflated layout, so binding only sets text and
     * listeners.
     */
    public static class EntryViewHolder extends RecyclerView.ViewHolder {

        public TextView result, amount, rateA, rateB, sideLabel;
        public ImageView deleteButton;
        public TextView favouriteButton;

        public EntryViewHolder(View itemView) {
            super(itemView);

            result = itemView.findViewById(R.id.resultAd);
            TextView overs = itemView.findViewById(R.id.ad_overs);
            amount = itemView.findViewById(R.id.ad_ammount);
            rateA = itemView.findViewById(R.id.ad_rateA);
            rateB = itemView.findViewById(R.id.ad_rateB);
            sideLabel = itemView.findViewById(R.id.khaiLgai);
            deleteButton = itemView.findViewById(R.id.matchDeleteEntry);
            favouriteButton = itemView.findViewById(R.id.adFavourite);
        }
    }
}
