/*
 * Submit handler for the session edit popup. On tap it checks connectivity, shows the adapter's
 * progress dialog, and posts the typed text as SessionClosed with the bet Id through a SessionApi
 * built from the adapter's base URL. The response callbacks close the popup only on success and
 * hide the progress in every outcome.
 */
package app.match.adapters;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.cricket.model.StatusResponse;

import java.util.HashMap;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class SessionSubmitListener implements View.OnClickListener {
    public final SessionAdapter adapter;
    public final EditText input;
    public final String id;
    public final Dialog dialog;

    public SessionSubmitListener(SessionAdapter adapter, EditText input, String id, Dialog dialog) {
        this.adapter = adapter;
        this.input = input;
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            if (!adapter.isNetworkAvailable()) {
                return;
            }
            adapter.showProgress("Please Wait..");
            HashMap<String, String> params = new HashMap<String, String>();
            // The text is sent exactly as typed, with no trimming or check, so an empty field
            // sends an empty value.
            params.put("SessionClosed", input.getText().toString());
            params.put("Id", id);
            Call<StatusResponse> updateCall = adapter.buildApi(adapter.baseUrl).closeSession(params);
            updateCall.enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    // On failure or success false the popup stays open with its text, so the user
                    // can submit again.
                    if (response.body() != null && response.body().getSuccess()) {
                        Toast.makeText(adapter.context, "Submitted !", Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    }
                    adapter.hideProgress();
                }
                @Override
                public void onFailure(Call<StatusResponse> call, Throwable t) {
                    Log.e("onFailure ", t.getMessage() + "");
                    adapter.hideProgress();
                }
            });
        }catch (Exception ex){
        }
    }
}
