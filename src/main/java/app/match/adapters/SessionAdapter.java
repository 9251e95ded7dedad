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

import j.a0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import m.c0;
import m.d0;
import m.d_2;
import m.f_2;

/**
 * Lists session bets from the caller's own list. Deletes and edits go to the server, and only a
 * successful delete changes the list.
 */
public class SessionAdapter extends RecyclerView.Adapter {
    public Context context;
    public ProgressDialog progressDialog;
    public ArrayList<MatchSummaryResponse.SessionBet> entries;
    public String baseUrl;

    public d0 retrofit;

    /**
     * Builds a new client and service on every call and overwrites the retrofit field each time,
     * so no instance is shared between requests.
     */
    public SessionApi buildApi(String baseUrl) {
        j.l0.a httpLoggingInterceptor = new j.l0.a();
        httpLoggingInterceptor.a(j.l0.a.a_2.BODY);
        a0.a clientBuilder = new a0.a();
        clientBuilder.a(180L, TimeUnit.SECONDS);
        clientBuilder.b(180L, TimeUnit.SECONDS);
        clientBuilder.a(httpLoggingInterceptor);
        clientBuilder.f = true;
        a0 client = new a0(clientBuilder);
        d0.b builder = new d0.b();
        builder.a(baseUrl);
        // adds the converter factory
        m.i0.a.a converterFactory = m.i0.a.a.b();
        // A null factory throws NullPointerException with the message "factory == null".
        builder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
        builder.a(client);
        retrofit = builder.a();
        return retrofit.a(SessionApi.class);
    }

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
        // The cast holds because onCreateViewHolder only ever creates SessionViewHolder.
        SessionViewHolder sessionViewHolder = (SessionViewHolder) holder;
        MatchSummaryResponse.SessionBet entry = entries.get(position);
        sessionViewHolder.overs.setText(""+ entry.getOvers());
        sessionViewHolder.amount.setText("Rs. "+ entry.getAmount());
        sessionViewHolder.sessionB.setText(""+ entry.getSessionB());
        sessionViewHolder.sessionA.setText(entry.getSessionA()+" / ");
        // Only an exact "N" shows NO; any other value, lowercase "n" included, shows YES.
        if(entry.getYesNo().equals("N")) {
            sessionViewHolder.sessionYesNo.setText("NO");
        }else {
            sessionViewHolder.sessionYesNo.setText("YES");
        }
        // The literal text "null", in any case, counts as no result, the same as an empty one.
        // Only "P", in any case, is Pass; every other value is Fail.
        if(entry.getResult().equalsIgnoreCase("null") || TextUtils.isEmpty(entry.getResult())){
            sessionViewHolder.result.setText("--");
        } else if(entry.getResult().equalsIgnoreCase("P")) {
            sessionViewHolder.result.setText("Pass");
        } else {
            sessionViewHolder.result.setText("Fail");
        }

        // Listeners are made anew on each bind so they carry the entry and position of the row as
        // it is bound now.
        sessionViewHolder.deleteButton.setOnClickListener(new EntryClickListener(this,entry,position));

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
     * Deletes only on "Yes"; "No", back or a tap outside just close the dialog.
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
     * A new dialog is made each time; submit closes it only after the server accepts the value.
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

    public final void deleteEntry(String id, final int position){
        try {
            // With no connection the delete is dropped without any message.
            if (!isNetworkAvailable()) {
                return;
            }
            showProgress("Deleting Please Wait..");
            HashMap<String,String> params = new HashMap<String, String>();
            params.put("Id", id);
            d_2<StatusResponse> deleteCall = buildApi(baseUrl).deleteSessionEntry(params);
            deleteCall.a(new f_2<StatusResponse>() {
                @Override
                public void a(d_2<StatusResponse> call, c0<StatusResponse> response) {
                    if (response.b.b()) {
                        // Removes by the index captured at bind time, so it matches only if the
                        // list has not changed since then. notifyDataSetChanged rebinds every row
                        // so later clicks carry the shifted positions.
                        entries.remove(position);
                        notifyDataSetChanged();
                        Toast.makeText(context, "Deleted !", Toast.LENGTH_LONG).show();
                    }
                    // Runs on both outcomes; a rejected delete leaves the row in place and shows
                    // no message.
                    hideProgress();
                }
                @Override
                public void a(d_2<StatusResponse> call, Throwable t) {
                    // Appending "" logs "null" when the throwable has no message.
                    Log.e("onFailure ", t.getMessage() + "");
                    hideProgress();
                }
            });
        }catch (Exception ex){

        }
    }

    public void showProgress(String message) {
        // Dismisses any earlier dialog first so only one is ever on screen and the field always
        // points at the one showing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        // Touches outside cannot close it while the call runs.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public boolean isNetworkAvailable() {
        // A null context, no connectivity service or no connected active network all count as
        // offline.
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

    public void hideProgress() {
        // Keeps the reference; the next showProgress replaces it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
