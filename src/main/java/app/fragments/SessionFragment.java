/*
 * onCreateView binds the views and builds a SessionAdapter over the sessions list. It decides from
 * MatchActivity.matchType whether the form is shown, and wires the submit button, the prefill step
 * and pull-to-refresh before the first load. loadSessions and submitSession each send the stored
 * phone, a fixed app name and MatchActivity.matchId to baseURLCal() through an asynchronous
 * Retrofit call, with a progress dialog shown while it runs. Their callbacks change sessions in
 * place and notify the adapter, so the adapter is never replaced. Neither method sends anything
 * when isNetworkAvailable is false.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cricket.model.MatchSummaryResponse;
import app.cricket.model.MatchSummaryResponse.SessionBet;
import app.match.adapters.SessionAdapter;

import com.diamond.liveline.R;
import com.diamond.liveline.activities.MatchActivity;
import com.diamond.liveline.fragments.BaseFragment;
import com.diamond.liveline.utility.DiamondCricket;

import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;

/**
 * Shows the session entries for MatchActivity.matchId and, for live matches, a form that saves a
 * new entry.
 */
public class SessionFragment extends BaseFragment {
    public SwipeRefreshLayout swipeRefreshLayout;

    public LinearLayout entryLayout;
    public RecyclerView sessionList;
    public SessionAdapter adapter;
    /**
     * Created once per view and passed to SessionAdapter; the callbacks clear and add to it and
     * then call notifyDataSetChanged instead of assigning a new list.
     */
    public ArrayList<SessionBet> sessions;
    /**
     * Taken from the DiamondCricket singleton; the "phone" key is read on each request and falls
     * back to "" when absent.
     */
    public SharedPreferences prefs;

    public MultiStateToggleButton mstb_value;
    public EditText enterOvers, enterAmount, enterSessionA, enterSessionB;
    public Button submitButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_session_frg, container, false);
        prefs = DiamondCricket.getInstance().getPreferences();

        sessions = new ArrayList<>();

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        entryLayout = (LinearLayout) view.findViewById(R.id.ll_entry);
        sessionList = (RecyclerView) view.findViewById(R.id.recyclerSession);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        sessionList.setLayoutManager(linearLayoutManager);
        sessionList.setItemAnimator(new DefaultItemAnimator());

        adapter = new SessionAdapter(getActivity(), sessions, baseURLCal());
        sessionList.setAdapter(adapter);

        mstb_value = (MultiStateToggleButton) view.findViewById(R.id.mstb_value);
        // Starts the toggle at state 1, which submitSession sends as "Y" because every value other
        // than 0 maps to "Y".
        mstb_value.setValue(1);

        enterOvers = (EditText) view.findViewById(R.id.enterObvers);
        enterAmount = (EditText) view.findViewById(R.id.enterAmount);
        enterSessionA = (EditText) view.findViewById(R.id.enterSessionA);
        enterSessionB = (EditText) view.findViewById(R.id.enterSessionB);
        submitButton = (Button) view.findViewById(R.id.btn_submit_log);

        // The entry form is only shown for live matches
        if (MatchActivity.matchType.equals("Live"))
            entryLayout.setVisibility(View.VISIBLE);
        else
            entryLayout.setVisibility(View.GONE);

        // Button presses go to BetFormClickListener, which holds this fragment.
        submitButton.setOnClickListener(new BetFormClickListener(this));

        // onCreateView already runs on the UI thread, so runOnUiThread runs PrefillRunnable at
        // once, before the refresh listener is set and before the first load.
        getActivity().runOnUiThread(new PrefillRunnable(this));
        swipeRefreshLayout.setOnRefreshListener(new SessionRefreshListener(this));
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorAccent,
                R.color.colorPrimary);
        // First load as soon as the view exists; later loads come from the pull-to-refresh
        // listener through refresh.
        loadSessions();
        return view;
    }

    /**
     * Replaces the shown entries with the server's list for the current match.
     */
    public final void loadSessions() {
        try {

            if (isNetworkAvailable()) {

                showProgress("Fetching Data..");

                HashMap<String, String> input = new HashMap<String, String>();
                input.put("Phone", prefs.getString("phone", ""));
                input.put("Appname", "Diamond");
                input.put("MatchId", MatchActivity.matchId);
                Call<MatchSummaryResponse> call = createApiService(baseURLCal()).getSessions(input);

                //calling the api
                call.enqueue(new Callback<MatchSummaryResponse>() {
                    @Override
                    public void onResponse(Call<MatchSummaryResponse> call, Response<MatchSummaryResponse> response) {
                        MatchSummaryResponse resp = response.body();
                        // A null body or a false success flag leaves the current list untouched.
                        if (resp != null && resp.getSuccess()) {
                            // Cleared before adding so a refresh replaces entries instead of
                            // appending; an empty server list leaves the view empty.
                            sessions.clear();
                            if (resp.getMatches().size() > 0) {
                                sessions.addAll(resp.getMatches());
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // Dismissed on every reply, successful or not, and in onFailure, so the
                        // dialog from showProgress always closes once the call ends.
                        dismissProgress();
                    }

                    @Override
                    public void onFailure(Call<MatchSummaryResponse> call, Throwable t) {
                        Log.e("onFailure ", "" + t.getMessage());
                        dismissProgress();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends the form fields exactly as typed and, once the server accepts them, adds a matching
     * entry locally instead of reloading the whole list.
     */
    public final void submitSession() {
        try {

            if (isNetworkAvailable()) {

                showProgress("Please wait..");

                HashMap<String, String> input = new HashMap<String, String>();
                input.put("Phone", prefs.getString("phone", ""));
                input.put("Appname", "Diamond");
                input.put("MatchId", MatchActivity.matchId);
                input.put("OverSession", enterOvers.getText().toString());
                input.put("Amount", enterAmount.getText().toString());
                input.put("SessionA", enterSessionA.getText().toString());
                input.put("SessionB", enterSessionB.getText().toString());
                // Toggle state 0 is sent as "N"; any other state, such as the default 1, is sent
                // as "Y".
                input.put("SessionTaken", mstb_value.getValue() == 0 ? "N" : "Y");
                Call<MatchSummaryResponse> call = createApiService(baseURLCal()).saveSession(input);

                //calling the api
                call.enqueue(new Callback<MatchSummaryResponse>() {
                    @Override
                    public void onResponse(Call<MatchSummaryResponse> call, Response<MatchSummaryResponse> response) {
                        MatchSummaryResponse resp = response.body();
                        if (resp != null && resp.getSuccess()) {
                            // Only the id comes from the server reply, taken from its first match;
                            // the other values are read again from the form, so the fields must
                            // still hold what was sent.
                            SessionBet session = new SessionBet();
                            session.setId(resp.getMatches().get(0).getId());
                            session.setAmount(Integer.parseInt(enterAmount.getText().toString()));
                            session.setOverSession(Integer.parseInt(enterOvers.getText().toString()));
                            session.setSessionA(Integer.parseInt(enterSessionA.getText().toString()));
                            session.setSessionB(Integer.parseInt(enterSessionB.getText().toString()));
                            // A new entry has no result yet, so it gets an empty result string.
                            session.setSessionResult("");
                            session.setSessionTaken(mstb_value.getValue() == 0 ? "N" : "Y");
                            sessions.add(session);
                            adapter.notifyDataSetChanged();

                            // The fields are cleared only after the entry has been built from
                            // them; clearing them earlier would leave nothing to parse.
                            enterAmount.setText("");
                            enterOvers.setText("");
                            enterSessionA.setText("");
                            enterSessionB.setText("");
                            // Hints are set again from string resources so the empty fields show
                            // their prompts.
                            enterAmount.setHint(SessionFragment.this.getString(R.string.hnt_amount));
                            enterOvers.setHint(SessionFragment.this.getString(R.string.hnt_over));
                            enterSessionA.setHint(SessionFragment.this.getString(R.string.hnt_sessA));
                            enterSessionB.setHint(SessionFragment.this.getString(R.string.hnt_sessB));

                            Toast.makeText(context, "Saved !", Toast.LENGTH_LONG).show();
                        } else {
                            // A null body gives the generic api_error text; otherwise the server's
                            // own message is shown.
                            showLongToast(resp == null ? getString(R.string.api_error) : "" + resp.getMessage());
                        }
                        dismissProgress();
                    }

                    @Override
                    public void onFailure(Call<MatchSummaryResponse> call, Throwable t) {
                        Log.e("onFailure ", "" + t.getMessage());
                        dismissProgress();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Static entry point that reloads the list for the given fragment by calling loadSessions.
     */
    public static void refresh(SessionFragment sessionFragment) {
        sessionFragment.loadSessions();
    }
}
