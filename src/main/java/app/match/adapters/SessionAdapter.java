/*
 * RecyclerView adapter that lists session bets and lets the user delete or edit them. Binding
 * turns each bet into row text and attaches per-row listeners carrying the bet and its index. Edit
 * opens a popup whose submit listener sends a close request. deleteEntry checks connectivity,
 * shows a progress dialog and posts the bet id through a newly built SessionApi; on success it
 * removes the bet from the shared list and rebinds all rows. Both request paths share the single
 * progressDialog field through showProgress and hideProgress.
 */
package app.match.adapters;

import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.diamond.liveline.R;

import app.cricket.api.SessionApi;

import app.cricket.model.MatchSummaryResponse;
import app.cricket.model.StatusResponse;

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

public class SessionAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * At most one progress dialog is referenced here: showProgress dismisses and replaces any
     * earlier one, and hideProgress only dismisses it.
     */
    public ProgressDialog progressDialog;
    /**
     * The constructor keeps the caller's list itself, so a successful delete also removes the bet
     * from the caller's list.
     */
    public ArrayList<MatchSummaryResponse.SessionBet> entries;
    public String baseUrl;

    public Retrofit retrofit;

    /**
     * Builds a new OkHttp client and Retrofit instance each time it is called, with 180-second
     * connect and read timeouts. Retrofit rejects a base URL whose path does not end in "/", so in
     * that case this throws.
     */
    public SessionApi buildApi(String baseUrl) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the headers and full bodies of every request and response.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(180L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(180L, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(httpLoggingInterceptor);
        clientBuilder.retryOnConnectionFailure(true);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        // adds the converter factory
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        builder.addConverterFactory(Objects.requireNonNull(converterFactory, "factory == null"));
        builder.client(client);
        retrofit = builder.build();
        return retrofit.create(SessionApi.class);
    }

    /**
     * Looks up each row view once, when the row is inflated, so binding only sets text and
     * listeners.
     */
    public static class SessionViewHolder extends RecyclerView.ViewHolder {
        public TextView result;
        public TextView overs;
        public TextView amount;
        public TextView sessionA;
        public TextView sessionB;
        public TextView sessionYesNo;
        public Button deleteButton;
        public Button editButton;

        public SessionViewHolder(View itemView) {
            super(itemView);
            result = itemView.findViewById(R.id.resultAd);
            overs = itemView.findViewById(R.id.ad_overs);
            amount = itemView.findViewById(R.id.ad_ammount);
            sessionA = itemView.findViewById(R.id.ad_sesA);
            sessionB = itemView.findViewById(R.id.ad_sesB);
            sessionYesNo = itemView.findViewById(R.id.sessionYN);
            deleteButton = itemView.findViewById(R.id.btnDelteSession);
            editButton = itemView.findViewById(R.id.btnEditSession);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SessionViewHolder sessionViewHolder = (SessionViewHolder) holder;
        MatchSummaryResponse.SessionBet entry = entries.get(position);
        sessionViewHolder.overs.setText(""+ entry.getOverSession());
        sessionViewHolder.amount.setText("Rs. "+ entry.getAmount());
        sessionViewHolder.sessionB.setText(""+ entry.getSessionB());
        sessionViewHolder.sessionA.setText(entry.getSessionA()+" / ");
        // Only the exact uppercase "N" shows NO; any other value, such as "Y" or a lowercase "n",
        // shows YES.
        if(entry.getSessionTaken().equals("N")) {
            sessionViewHolder.sessionYesNo.setText("NO");
        }else {
            sessionViewHolder.sessionYesNo.setText("YES");
        }
        // The literal text "null", in any case, counts as no result, the same as an empty or missing one.
        // Only "P", in any case, is Pass; every other value is Fail.
        if(TextUtils.isEmpty(entry.getSessionResult()) || entry.getSessionResult().equalsIgnoreCase("null")){
            sessionViewHolder.result.setText("--");
        } else if(entry.getSessionResult().equalsIgnoreCase("P")) {
            sessionViewHolder.result.setText("Pass");
        } else {
            sessionViewHolder.result.setText("Fail");
        }

        // New listeners are attached on every bind and replace those from the row's earlier use,
        // so a reused row never acts on an older bet.
        sessionViewHolder.deleteButton.setOnClickListener(new SessionDeleteClickListener(this,entry,position));

        sessionViewHolder.editButton.setOnClickListener(new SessionEditListener(this,entry,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_session_entries, parent, false);
        return new SessionViewHolder(view);
    }

    public SessionAdapter(Context context,ArrayList<MatchSummaryResponse.SessionBet> entries, String baseUrl) {
        this.entries = entries;
        this.context = context;
        this.baseUrl = baseUrl;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Asks for confirmation before deleting. Yes closes the dialog and calls deleteEntry with the
     * given id and index; No or back just closes it.
     */
    public final void confirmDelete(final String id, final int position){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Alert !");
        alertDialogBuilder.setMessage("You want to delete entry.");
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                deleteEntry(id+"",position);
            }
        });
        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Opens the edit popup for one bet id. Close dismisses it with no request; Submit hands the
     * text field, id and this dialog to SessionSubmitListener.
     */
    public final void showEditDialog(final String id){
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.popup_edit);
        EditText entPop = (EditText) dialog.findViewById(R.id.entPop);
        Button btnClose = (Button) dialog.findViewById(R.id.btnClosePo);
        Button btnSubmit = (Button) dialog.findViewById(R.id.btnSubEdit);
        btnClose.setOnClickListener(new DialogDismissListener(this,dialog));
        btnSubmit.setOnClickListener(new SessionSubmitListener(this,entPop,id,dialog));
        dialog.show();
    }

    /**
     * Returns with no message when offline. The request is asynchronous, so this returns before
     * the outcome is known; the bet is later removed by index, not by id, so the index must still
     * point at the same bet when the response arrives.
     */
    public final void deleteEntry(String id, final int position){
        try {
            if (!isNetworkAvailable()) {
                return;
            }
            showProgress("Deleting Please Wait..");
            HashMap<String,String> params = new HashMap<String, String>();
            params.put("Id", id);
            Call<StatusResponse> deleteCall = buildApi(baseUrl).deleteSessionEntry(params);
            // Retrofit on Android delivers these callbacks on the main thread, so the list, toast
            // and dialog can be touched here.
            deleteCall.enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    // Only a body whose success flag is true removes the row; an error status,
                    // which gives no body, or success false leaves the list as it was and just
                    // hides the progress.
                    if (response.body() != null && response.body().getSuccess()) {
                        entries.remove(position);
                        // Rebinds every row, not just the removed one, so later rows get listeners
                        // with their new, lower indexes: deleting index 2 moves the bet at 3 to 2.
                        notifyDataSetChanged();
                        Toast.makeText(context, "Deleted !", Toast.LENGTH_LONG).show();
                    }
                    hideProgress();
                }
                @Override
                public void onFailure(Call<StatusResponse> call, Throwable t) {
                    Log.e("onFailure ", t.getMessage() + "");
                    hideProgress();
                }
            });
        }catch (Exception ex){

        }
    }

    /**
     * Any dialog still referenced is dismissed first, so repeated calls leave one on screen. It is
     * indeterminate and does not close on an outside tap.
     */
    public void showProgress(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Returns false when there is no context, no connectivity service or no connected active
     * network; a network that is still connecting counts as unavailable.
     */
    public boolean isNetworkAvailable() {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    /**
     * Dismisses only when showing; the reference is kept and replaced on the next showProgress.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
