/*
 * Shows the playing XI of the current match as an expandable list, grouped by team and innings.
 * onCreateView attaches a pull-to-refresh listener built with this fragment and calls
 * loadPlayingXi. loadPlayingXi sends a request with the match id and, on success, rebuilds all the
 * grouping fields from the reply and refills the placeholder view. Each group is written as a
 * header item, then its player rows, then a TeamPlayerHeader. The refresh indicator is stopped
 * after success, an API error, an exception while handling the reply, a network failure, and when
 * offline.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.diamond.liveline.R;
import com.diamond.liveline.activities.MatchActivity;
import com.diamond.liveline.fragments.BaseFragment;
import com.diamond.liveline.utility.DiamondCricket;
import com.mindorks.placeholderview.ExpandablePlaceHolderView;

import app.match.adapters.PlayerHeaderItem;
import app.match.adapters.PlayerRowItem;
import app.match.adapters.TeamPlayerHeader;
import app.cricket.model.match.PlayingXiResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestPlayingXiFragment extends BaseFragment {

    public ExpandablePlaceHolderView placeholderView;

    public ArrayList<PlayingXiResponse.PlayerItem> allPlayers;
    /**
     * Keyed by team and inning, for example "Team A-1". A later player with the same key
     * overwrites an earlier one, so it holds one player per group, which is used for that group's
     * header.
     */
    public HashMap<String, PlayingXiResponse.PlayerItem> playersByKey;

    /**
     * These four group lists are filled in reply order and reversed before they are shown.
     */
    public ArrayList<PlayingXiResponse.PlayerItem> teamAFirstInnings;
    public ArrayList<PlayingXiResponse.PlayerItem> teamASecondInnings;
    public ArrayList<PlayingXiResponse.PlayerItem> teamBFirstInnings;
    public ArrayList<PlayingXiResponse.PlayerItem> teamBSecondInnings;
    public SwipeRefreshLayout refreshLayout;
    public Context activityContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.test_playing_xi, container, false);

        DiamondCricket.getInstance().getPreferences();

        activityContext = getActivity();

        placeholderView = (ExpandablePlaceHolderView) view.findViewById(R.id.expandableView);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new TestPlayingXiRefreshListener(this));
        loadPlayingXi();

        return view;
    }

    /**
     * Reloads the playing XI of the given fragment.
     */
    public static void reload(TestPlayingXiFragment fragment) {
        fragment.loadPlayingXi();
    }

    /**
     * Fetches the playing XI of the current match from the backend and fills the list,
     * grouped by team and innings.
     */
    public final void loadPlayingXi() {
        try {
            // Nothing is requested while getActivity() returns null.
            if (getActivity() != null) {
                if (isNetworkAvailable()) {

                    startRefreshing(refreshLayout);

                    HashMap<String, String> map = new HashMap<>();
                    // The match id is read from the static MatchActivity.matchId at call time.
                    // Concatenating with "" makes it text, e.g. 42 becomes "42".
                    map.put("MatchId", "" + MatchActivity.matchId);

                    createApiService(baseURL()).getPlayingXi(map).enqueue(new Callback<PlayingXiResponse>() {
                        @Override
                        public void onResponse(Call<PlayingXiResponse> call, Response<PlayingXiResponse> response) {
                            try {
                                // A null body throws here and lands in the catch below, which
                                // stops the indicator.
                                if (response.body().isSuccess()) {
                                    // Old rows are removed only on success, so an API error leaves
                                    // the previous list on screen.
                                    placeholderView.removeAllViews();

                                    // Every grouping collection is replaced with a new one on each
                                    // successful reply.
                                    allPlayers = new ArrayList<>();
                                    playersByKey = new HashMap<>();
                                    teamAFirstInnings = new ArrayList<>();
                                    teamASecondInnings = new ArrayList<>();
                                    teamBFirstInnings = new ArrayList<>();
                                    teamBSecondInnings = new ArrayList<>();

                                    if (response.body().getData().size() > 0) {
                                        for (int i = 0; i < response.body().getData().size(); i++) {
                                            allPlayers.add(response.body().getData().get(i));
                                            // Team names are compared ignoring case. Inning 1 goes
                                            // to the first-innings list and any other number goes
                                            // to the second, so Team A with inning 3 lands in
                                            // teamASecondInnings. A player of any other team is
                                            // kept in allPlayers and playersByKey but gets no
                                            // rows.
                                            if ((response.body().getData().get(i).getTeam().equalsIgnoreCase("Team A"))) {


                                                if (response.body().getData().get(i).getInning() == 1) {
                                                    teamAFirstInnings.add(response.body().getData().get(i));
                                                } else {
                                                    teamASecondInnings.add(response.body().getData().get(i));
                                                }
                                            } else if (response.body().getData().get(i).getTeam().equalsIgnoreCase("Team B")) {
                                                if (response.body().getData().get(i).getInning() == 1) {
                                                    teamBFirstInnings.add(response.body().getData().get(i));
                                                } else {
                                                    teamBSecondInnings.add(response.body().getData().get(i));
                                                }
                                            }

                                            // For example, team "Team B" with inning 2 gives the
                                            // key "Team B-2", which the split below turns back
                                            // into "Team B" and "2".
                                            playersByKey.put(response.body().getData().get(i).getTeam() + "-" + response.body().getData().get(i).getInning(), response.body().getData().get(i));
                                        }
                                    }
                                    // HashMap iteration order is not defined, so the order of the
                                    // groups on screen does not follow the reply.
                                    for (Map.Entry<String, PlayingXiResponse.PlayerItem> entry : playersByKey.entrySet()) {
                                        placeholderView.addView(new PlayerHeaderItem(getContext(), entry.getValue()));
                                        String key[] = entry.getKey().split("-");
                                        // Rows are added only for inning "1" or "2" with Team A or
                                        // Team B. A key such as "Team A-3" gets a header and a
                                        // TeamPlayerHeader but no rows, even though its players
                                        // went into teamASecondInnings.
                                        if (key[1].equals("1") && key[0].equalsIgnoreCase("Team A")) {
                                            // Reverses the list in place, so players received as
                                            // P1, P2, P3 are shown as P3, P2, P1. Each key appears
                                            // once, so each list is reversed once per build.
                                            Collections.reverse(teamAFirstInnings);
                                            for (PlayingXiResponse.PlayerItem playerItem : teamAFirstInnings) {
                                                placeholderView.addView(new PlayerRowItem(getContext(), playerItem));
                                            }
                                        } else if (key[1].equals("1") && key[0].equalsIgnoreCase("Team B")) {
                                            Collections.reverse(teamBFirstInnings);
                                            for (PlayingXiResponse.PlayerItem playerItem : teamBFirstInnings) {
                                                placeholderView.addView(new PlayerRowItem(getContext(), playerItem));
                                            }
                                        } else if (key[1].equals("2") && key[0].equalsIgnoreCase("Team A")) {
                                            Collections.reverse(teamASecondInnings);
                                            for (PlayingXiResponse.PlayerItem playerItem : teamASecondInnings) {
                                                placeholderView.addView(new PlayerRowItem(getContext(), playerItem));
                                            }
                                        } else if (key[1].equals("2") && key[0].equalsIgnoreCase("Team B")) {
                                            Collections.reverse(teamBSecondInnings);
                                            for (PlayingXiResponse.PlayerItem playerItem : teamBSecondInnings) {
                                                placeholderView.addView(new PlayerRowItem(getContext(), playerItem));
                                            }
                                        }
                                        // Added after every group, including a group that got no
                                        // rows.
                                        placeholderView.addView(new TeamPlayerHeader(getContext()));
                                    }

                                    stopRefreshing(refreshLayout);

                                } else {
                                    stopRefreshing(refreshLayout);
                                    // Shown when the reply arrives but reports no success.
                                    showShortToast(activityContext, TestPlayingXiFragment.this.getString(R.string.api_error));

                                }
                            } catch (Exception e) {
                                stopRefreshing(refreshLayout);
                            }
                        }

                        @Override
                        public void onFailure(Call<PlayingXiResponse> call, Throwable t) {
                            stopRefreshing(refreshLayout);
                            // Shown when the request itself fails, for example on a dropped
                            // connection.
                            showShortToast(activityContext, TestPlayingXiFragment.this.getString(R.string.inter_conn_weak));
                        }
                    });
                } else {
                    // When offline no request is made; a pull's spinner stops and a toast is shown.
                    stopRefreshing(refreshLayout);
                    showShortToast(activityContext, getString(R.string.no_internet));
                }
            }
        } catch (Exception ignored) {
        }
    }
}
