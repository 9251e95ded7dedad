/*
 * Builds the screen for one match. It fetches the user's entries for the current match into
 * matchList, shows them through MatchEntriesAdapter, and sends new entries and favourite-team
 * edits to the API. onCreateView wires the views and listeners and then calls loadMatches; the
 * refresh listener and the edit hook reach loadMatches and showEditDialog through the static
 * methods. Each network call shows a progress indicator before enqueuing and dismisses it in both
 * Retrofit callbacks. The match id, team names, type and format are read from static fields on
 * MatchActivity, and these must be non-null before this view is created.
 */
package app.fragments;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.match.adapters.MatchEntriesAdapter;
import app.cricket.model.BetListResponse;
import app.cricket.model.MatchDetails;
import app.cricket.model.MatchDetails.BetResult;
import app.cricket.model.StatusResponse;

import com.diamond.liveline.R;
import com.diamond.liveline.activities.MatchActivity;
import com.diamond.liveline.fragments.BaseFragment;
import com.diamond.liveline.utility.DiamondCricket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;

import androidx.recyclerview.widget.DefaultItemAnimator;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one match: lists the user's entries for MatchActivity.matchId, shows a win or lose
 * banner, and for live matches lets the user add an entry or change the favourite team.
 */
public class MatchFragment extends BaseFragment {
    LinearLayout entryLayout;
    EditText enterAmount, enterOvers, enterRateA, enterRateB;
    MultiStateToggleButton valueToggle, takenToggle;
    Button submitRate;
    MatchEntriesAdapter adapter;
    /**
     * The adapter holds this same list instance. loadMatches and submitBet change it in place and
     * then call notifyDataSetChanged rather than handing the adapter a new list.
     */
    ArrayList<BetResult> matchList;
    RecyclerView entryList;
    SwipeRefreshLayout swipeRefresh;
    //wrappers
    LinearLayout editMatch, winAmmount,resultText;
    public ImageView resultImg;
    public TextView imgText,resultAmmount;
    /**
     * Supplies the stored "phone" value that is sent with every request made here.
     */
    SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.layout_match_frg, container, false);
        preferences = DiamondCricket.getInstance().getPreferences();
        matchList = new ArrayList<>();
        swipeRefresh = (SwipeRefreshLayout) convertView.findViewById(R.id.swipeRefreshLayout);
        entryLayout = (LinearLayout) convertView.findViewById(R.id.ll_entry);
        // The comparison is exact and case-sensitive. Only "Live" shows the entry form; any other
        // type hides it, leaving just the list and the banner.
        if (MatchActivity.matchType.equals("Live")) {
            entryLayout.setVisibility(View.VISIBLE);
        } else {
            entryLayout.setVisibility(View.GONE);
        }
        winAmmount = (LinearLayout) convertView.findViewById(R.id.ll_winAmmount);
        resultImg = (ImageView) convertView.findViewById(R.id.imageRes);
        resultText = (LinearLayout) convertView.findViewById(R.id.ll_result);
        resultAmmount = (TextView) convertView.findViewById(R.id.ammountWonn);
        imgText = (TextView) convertView.findViewById(R.id.imgText);
        editMatch = (LinearLayout) convertView.findViewById(R.id.editMatch);
        entryList = (RecyclerView) convertView.findViewById(R.id.recyclerSession);
        RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        entryList.setLayoutManager(recyclerViewLayoutManager);
        entryList.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives matchList and the same base URL that the API calls use.
        adapter = new MatchEntriesAdapter(getActivity(), matchList, baseURLCal());
        entryList.setAdapter(adapter);
        valueToggle = (MultiStateToggleButton) convertView.findViewById(R.id.mstb_value);
        takenToggle = (MultiStateToggleButton) convertView.findViewById(R.id.mstb_khlg);
        CharSequence[] teams;
        // A Test match (format trimmed, case ignored) gets a third "Draw" choice at index 2, which
        // submitBet maps to "Draw". Other formats offer only the two teams.
        if (MatchActivity.matchFormat.trim().equalsIgnoreCase("Test"))
            teams = new CharSequence[]{MatchActivity.teamA, MatchActivity.teamB, "Draw"};
        else
            teams = new CharSequence[]{MatchActivity.teamA, MatchActivity.teamB};
        valueToggle.setElements(teams);
        // Sets the starting selections: favourite index 1, which submitBet sends as teamB, and
        // taken index 0, which it sends as "K".
        valueToggle.setValue(1);
        takenToggle.setValue(0);
        enterOvers = (EditText) convertView.findViewById(R.id.enterObvers);
        enterAmount = (EditText) convertView.findViewById(R.id.enterAmount);
        enterRateA = (EditText) convertView.findViewById(R.id.enterRateA);
        enterRateB = (EditText) convertView.findViewById(R.id.enterRateB);
        submitRate = (Button) convertView.findViewById(R.id.btn_submit_log);
        submitRate.setOnClickListener(new SubmitRateListener(this));
        editMatch.setOnClickListener(new EditFavouriteClickListener(this));
        // The same four hint strings are restored in submitBet after a successful save, so a
        // change to these hints must be made in both places.
        getActivity().runOnUiThread(() -> {
            enterAmount.setHint(getString(R.string.hnt_amount));
            enterOvers.setHint(getString(R.string.hnt_over));
            enterRateA.setHint(getString(R.string.hnt_rateA));
            enterRateB.setHint(getString(R.string.hnt_rateB));
        });
        getActivity().runOnUiThread(new UpdateTextRunnable(this));
        // A pull-to-refresh goes through ReloadRefreshListener, which can reach loadMatches
        // through the static reloadMatches.
        swipeRefresh.setOnRefreshListener(new ReloadRefreshListener(this));
        // Configure the refreshing colors
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorAccent,
                R.color.colorPrimary);
        // This is the first fetch. It runs only when the network is available; otherwise the list
        // stays empty and no message is shown.
        loadMatches();
        return convertView;
    }

    /**
     * Static hooks for EditFavouriteClickListener and ReloadRefreshListener.
     */
    public static void triggerEditDialog(MatchFragment fragment) {
        fragment.showEditDialog();
    }

    /**
     * Runs loadMatches. matchList is replaced only when the reply reports success.
     */
    public static void reloadMatches(MatchFragment fragment) {
        fragment.loadMatches();
    }

    /**
     * Posts the phone, app name and match id to getMatchEntries. Any exception raised while
     * building or enqueuing the call is caught and ignored, and an offline device gets no message.
     */
    private void loadMatches() {
        try {
            if (isNetworkAvailable()) {
                showProgress("Fetching Data..");
                Map<String, String> jsonParams = new HashMap<>();
                jsonParams.put("Phone", preferences.getString("phone", ""));
                jsonParams.put("Appname", "Diamond");
                jsonParams.put("MatchId", MatchActivity.matchId);
                createApiService(baseURLCal()).getMatchEntries(jsonParams).enqueue(new Callback<MatchDetails>() {
                    @Override
                    public void onResponse(final Call<MatchDetails> call, final Response<MatchDetails> response) {
                        // A null body or a false success flag leaves matchList as it is and only
                        // hides the edit-favourite control.
                        if (response.body() != null && response.body().getSuccess()) {
                            matchList.clear();

                            // Only the first entry's result drives the banner. "0" hides it; "P"
                            // shows the won amount, the win image and the win text; "M" shows the
                            // lose text without an image. Any other value leaves the banner views
                            // as they were.
                            if (response.body().getMatches().size() > 0) {
                                if (!response.body().getMatches().get(0).getResult().equalsIgnoreCase("0") ) {

                                    if (response.body().getMatches().get(0).getResult().equalsIgnoreCase("P")) {
                                        winAmmount.setVisibility(View.VISIBLE);
                                        // Appending "" turns the value into a string, so setText
                                        // displays it as text.
                                        resultAmmount.setText(response.body().getMatches().get(0).getWonAmount() + "");
                                        resultImg.setVisibility(View.VISIBLE);
                                        resultText.setVisibility(View.VISIBLE);
                                        resultImg.setBackgroundResource(R.drawable.ic_win);
                                        imgText.setText("Congratulation you have won");
                                    } else if (response.body().getMatches().get(0).getResult().equalsIgnoreCase("M")) {
                                        resultText.setVisibility(View.VISIBLE);
                                        resultImg.setVisibility(View.GONE);
                                        imgText.setText("Better Luck Next Time you lose");
                                    }
                                }else {
                                    resultText.setVisibility(View.GONE);
                                    resultImg.setVisibility(View.GONE);
                                }

                                // Every returned entry is appended, including the first one whose
                                // result set the banner.
                                matchList.addAll(response.body().getMatches());
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty reply hides the edit control. The adapter is still
                                // notified because matchList was cleared above and the old rows
                                // must disappear.
                                editMatch.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            editMatch.setVisibility(View.GONE);
                        }
                        // Reached on every reply path, so the indicator never stays up after a
                        // response.
                        dismissProgress();
                    }

                    @Override
                    public void onFailure(final Call<MatchDetails> call, final Throwable t) {
                        Log.e("onFailure ", t.getMessage() + "");
                        dismissProgress();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds a dialog that offers only the two teams, with no "Draw" even for a Test match. It
     * posts the chosen team to editFavourite with the phone and match id: index 0 sends teamA and
     * any other index sends teamB.
     */
    private void showEditDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_edit_match);
        final MultiStateToggleButton favouriteToggle = (MultiStateToggleButton) dialog.findViewById(R.id.mstb_value);
        favouriteToggle.setElements(new CharSequence[]{MatchActivity.teamA, MatchActivity.teamB});
        Button cancelBtn = dialog.findViewById(R.id.btnClosePo);
        Button editBtn = dialog.findViewById(R.id.btnSubEdit);
        // Cancel closes the dialog without any request.
        cancelBtn.setOnClickListener(view -> dialog.dismiss());
        editBtn.setOnClickListener(view -> {
            try {
                if (isNetworkAvailable()) {
                    showProgress("Please Wait..");
                    Map<String, String> jsonParams = new HashMap<>();
                    jsonParams.put("Phone", preferences.getString("phone", ""));
                    jsonParams.put("MatchId", MatchActivity.matchId);
                    // The favourite is read when Submit is tapped, not when the dialog opens, so
                    // the latest selection is the one sent.
                    jsonParams.put("Favourite", (favouriteToggle.getValue() == 0) ? MatchActivity.teamA : MatchActivity.teamB);
                    createApiService(baseURLCal()).editFavourite(jsonParams).enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(final Call<StatusResponse> call, final Response<StatusResponse> response) {
                            // The dialog closes only when the response reports success; the
                            // progress indicator is dismissed on every reply and on a failure.
                            if (response.body() != null && response.body().getSuccess()) {
                                Toast.makeText(context, "Submitted !", Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                            }
                            dismissProgress();
                        }

                        @Override
                        public void onFailure(final Call<StatusResponse> call, final Throwable t) {
                            Log.e("onFailure ", t.getMessage() + "");
                            dismissProgress();
                        }
                    });
                }
            } catch (Exception e) {
            }
        });
        dialog.show();
    }

    /**
     * Sends the form as a new entry. The four text fields go out as typed, without trimming, and
     * the two toggles are mapped to codes. Unlike loadMatches, an offline device gets the
     * no_internet toast, and exceptions are logged instead of being ignored.
     */
    void submitBet() {
        try {
            if (isNetworkAvailable()) {
                showProgress("Please wait..");
                Map<String, String> mapValues = new HashMap<>();
                mapValues.put("Phone", preferences.getString("phone", ""));
                mapValues.put("Appname", "Diamond");
                mapValues.put("MatchId", MatchActivity.matchId);
                // The taken toggle maps 0 to "K", 1 to "L" and any other index to "D"; for
                // example, index 1 sends "L".
                mapValues.put("Taken", (takenToggle.getValue() == 0) ? "K" : (takenToggle.getValue() == 1) ? "L" : "D");
                mapValues.put("Amount", enterAmount.getText().toString());
                mapValues.put("RateA", enterRateA.getText().toString());
                mapValues.put("RateB", enterRateB.getText().toString());
                // The favourite toggle maps 0 to teamA, 1 to teamB and anything else to "Draw",
                // which only a Test match offers.
                mapValues.put("Favourite", (valueToggle.getValue() == 0) ? MatchActivity.teamA : (valueToggle.getValue() == 1) ? MatchActivity.teamB : "Draw");
                createApiService(baseURLCal()).saveMatchEntry(mapValues).enqueue(new Callback<BetListResponse>() {
                    @Override
                    public void onResponse(final Call<BetListResponse> call, final Response<BetListResponse> response) {
                        // On success the new row is built locally. The amount and both rates are
                        // parsed from the fields as integers, while the id, favourite, taken, won
                        // amount and match-won values come from the first element of the
                        // response's matches.
                        if (response.body() != null && response.body().getSuccess()) {
                            BetResult currentMatch = new BetResult();
                            currentMatch.setId(response.body().getMatches().get(0).getId());
                            currentMatch.setAmount(Integer.parseInt(enterAmount.getText().toString()));
                            currentMatch.setRateA(Integer.parseInt(enterRateA.getText().toString()));
                            currentMatch.setRateB(Integer.parseInt(enterRateB.getText().toString()));
                            currentMatch.setFavourite(response.body().getMatches().get(0).getFavourite() + "");
                            currentMatch.setTaken(response.body().getMatches().get(0).getTaken() + "");
                            currentMatch.setWonAmount(response.body().getMatches().get(0).getWonAmount() + "");
                            currentMatch.setMatchWon(response.body().getMatches().get(0).getMatchWon() + "");
                            // The row is added at the end of the shared list, so it appears last
                            // without a reload from the server.
                            matchList.add(currentMatch);
                            adapter.notifyDataSetChanged();
                            Toast.makeText(context, "Saved !", Toast.LENGTH_LONG).show();
                            // The fields are cleared and the hints restored only after a
                            // successful save, so a failed request leaves the typed values in
                            // place for another attempt.
                            enterAmount.setText("");
                            enterOvers.setText("");
                            enterRateA.setText("");
                            enterRateB.setText("");
                            enterAmount.setHint(MatchFragment.this.getString(R.string.hnt_amount));
                            enterOvers.setHint(MatchFragment.this.getString(R.string.hnt_over));
                            enterRateA.setHint(MatchFragment.this.getString(R.string.hnt_rateA));
                            enterRateB.setHint(MatchFragment.this.getString(R.string.hnt_rateB));
                        }
                        // Runs for both successful and unsuccessful replies. onFailure dismisses
                        // separately.
                        dismissProgress();
                    }

                    @Override
                    public void onFailure(final Call<BetListResponse> call, final Throwable t) {
                        Log.e("onFailure ", t.getMessage() + "");
                        dismissProgress();
                    }
                });
            } else {
                // Without a network connection no request is built and the form stays unchanged.
                showLongToast(getString(R.string.no_internet));
            }
        } catch (Exception e) {
            Log.e("  Exception ", e.getMessage() + "");
        }
    }


}
