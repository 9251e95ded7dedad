/*
 * Shows the playing eleven of the current match as two team tabs backed by a pager. onCreateView
 * wires the views and pull-to-refresh, starts an asynchronous fetch, then builds the pager over a
 * team A and a team B fragment. Pull-to-refresh and refresh() rerun the same fetch. When the
 * response arrives, loadPlayingXi splits the players by their team flag, renames the tabs and
 * hands each list to a new PlayerAdapter on the matching team fragment's RecyclerView. Empty data
 * swaps the content for a no-data layout, and failures only stop the spinner and may show a toast.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cricket.model.match.PlayingXiResponse;
import app.match.adapters.PlayerAdapter;
import app.pager.TabPagerAdapter;

import com.diamond.liveline.R;
import com.diamond.liveline.activities.MatchActivity;
import com.diamond.liveline.fragments.BaseFragment;
import com.diamond.liveline.utility.DiamondCricket;
import com.diamond.liveline.utility.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayingXiFragment extends BaseFragment {
    /*Content Views*/
    public TabLayout tabLayout;
    public NonSwipeableViewPager viewPager;
    /**
     * Rebuilt on every successful load; every player whose team flag is not "Team A" lands in
     * teamBPlayers.
     */
    public ArrayList<PlayingXiResponse.PlayerItem> teamAPlayers;
    public ArrayList<PlayingXiResponse.PlayerItem> teamBPlayers;
    public LinearLayout contentLayout, noDataLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    /*Context*/
    public Context activityContext;
    /*FragmentPager*/
    public TabPagerAdapter pagerAdapter;
    /**
     * The field outlives view recreation, which is why onCreateView clears it before adding the
     * team fragments. Index 0 is team A and index 1 is team B, matching the getFragment calls in
     * loadPlayingXi.
     */
    public List<Fragment> fragments = new Vector<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.playing_xi_fragment, container, false);
        DiamondCricket diamondCricket = DiamondCricket.getInstance();
        diamondCricket.init();
        // Kept for the toasts in the response callbacks, which run after this method has returned.
        activityContext = getActivity();
        /*Fetch Elements*/
        contentLayout = (LinearLayout) view.findViewById(R.id.mainLL);
        noDataLayout = (LinearLayout) view.findViewById(R.id.noDataLy);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (NonSwipeableViewPager) view.findViewById(R.id.pager);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);

        /*OnSwipeLister*/
        swipeRefreshLayout.setOnRefreshListener(new PlayingXiRefreshListener(this));
        /*Pull Refresher*/
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark,
                R.color.colorPrimary, R.color.colorAccent);
        /*Load Playing Xi*/
        loadPlayingXi();

        // Without this clear, a second onCreateView on the same fragment would leave four
        // fragments in the list instead of two.
        fragments.clear();
        /*Init Team Fragments*/
        fragments.add(new TeamAPlayersFragment());
        fragments.add(new TeamBPlayersFragment());
        /*Init Fragment Adapter*/
        pagerAdapter = new TabPagerAdapter(getActivity().getSupportFragmentManager(), tabLayout.getTabCount(), fragments);

        /*Set Adapter*/
        viewPager.setAdapter(pagerAdapter);
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        return view;
    }

    /**
     * Static entry point that reruns the full fetch, tab renaming included, on the given fragment.
     */
    public static void refresh(PlayingXiFragment fragment) {
        fragment.loadPlayingXi();
    }

    /**
     * Does nothing when getActivity() returns null. Offline, it stops a pull's spinner and shows a toast.
     * Any exception thrown here is swallowed.
     */
    public final void loadPlayingXi() {
        try {
            if ((getActivity() != null)) {
                if (isNetworkAvailable()) {
                    /*Start Refreshing*/
                    startRefreshing(swipeRefreshLayout);
                    /*Request*/
                    HashMap<String, String> params = new HashMap<>();
                    // The id is sent as the string form of the static MatchActivity.matchId, so
                    // the match fetched is whichever one that field holds at call time.
                    params.put("MatchId", "" + MatchActivity.matchId);
                    /*Api Client*/
                    ApiInterface apiInterface = createApiService(baseURL());
                    Call<PlayingXiResponse> call = apiInterface.getPlayingXi(params);
                    // enqueue performs the request off the main thread. Exactly one of onResponse
                    // or onFailure then runs on the main thread, where the views below can be
                    // touched.
                    call.enqueue(new Callback<PlayingXiResponse>() {
                        @Override
                        public void onResponse(Call<PlayingXiResponse> call, Response<PlayingXiResponse> response) {
                            // Retrofit returns a null body for non-2xx responses, so such a
                            // response throws on the next call and ends in the catch below. That
                            // catch stops the spinner without a toast.
                            try {
                                // When isSuccess is false, nothing on screen changes; the
                                // spinner stops and the error is shown.
                                if (response.body().isSuccess()) {
                                    /*Show Views*/
                                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                                    contentLayout.setVisibility(View.VISIBLE);
                                    noDataLayout.setVisibility(View.GONE);

                                    /*List of Players*/
                                    teamAPlayers = new ArrayList<>();
                                    teamBPlayers = new ArrayList<>();

                                    /*Set Playing Players*/
                                    int responseSize = response.body().getData().size();
                                    String teamNameA = null;
                                    String teamNameB = null;
                                    if (responseSize > 0) {
                                        for (int i = 0; i < responseSize; i++) {
                                            if (response.body().getData().get(i).getTeam().equalsIgnoreCase("Team A")) {
                                                // The label is overwritten for each player, so the
                                                // tab shows the last matching entry's name with its
                                                // short name in brackets and a trailing space. A
                                                // team with no entries keeps a null label.
                                                teamNameA = response.body().getData().get(i).getTeamName() + " (" + response.body().getData().get(i).getTeamShortName() + ") ";
                                                teamAPlayers.add(response.body().getData().get(i));
                                            } else {
                                                teamNameB = response.body().getData().get(i).getTeamName() + " (" + response.body().getData().get(i).getTeamShortName() + ") ";
                                                teamBPlayers.add(response.body().getData().get(i));
                                            }
                                        }
                                        // Reached only for non-empty data, so when a reload
                                        // returns no players the tabs keep their previous titles.
                                        updateTabTitles(teamNameA, teamNameB);
                                        /*Team Fragments*/
                                        TeamAPlayersFragment teamAFragment = (TeamAPlayersFragment) pagerAdapter.getFragment(0);
                                        TeamBPlayersFragment teamBFragment = (TeamBPlayersFragment) pagerAdapter.getFragment(1);

                                        /*Set Team Adapters*/
                                        teamAFragment.teamAdapter = new PlayerAdapter(teamAFragment.getActivity(), teamAPlayers, teamAFragment.imageURL());
                                        teamAFragment.teamRecycler.setAdapter(teamAFragment.teamAdapter);
                                        teamBFragment.teamAdapter = new PlayerAdapter(teamBFragment.getActivity(), teamBPlayers, teamBFragment.imageURL());
                                        teamBFragment.teamRecycler.setAdapter(teamBFragment.teamAdapter);
                                        // The spinner stops only after both team adapters are in
                                        // place.
                                        stopRefreshing(swipeRefreshLayout);
                                    } else {
                                        // Empty data hides the swipe layout along with the
                                        // content, leaving only the no-data layout visible.
                                        stopRefreshing(swipeRefreshLayout);
                                        noDataLayout.setVisibility(View.VISIBLE);
                                        contentLayout.setVisibility(View.GONE);

                                        /*Hide Views*/
                                        swipeRefreshLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    stopRefreshing(swipeRefreshLayout);
                                    showShortToast(activityContext, getString(R.string.api_error));
                                }
                            } catch (Exception ex) {
                                stopRefreshing(swipeRefreshLayout);
                            }
                        }

                        @Override
                        public void onFailure(Call<PlayingXiResponse> call, Throwable t) {
                            /*Stop Refreshing*/
                            stopRefreshing(swipeRefreshLayout);
                            // Network-level failures get the weak-connection message, while the
                            // offline branch below uses the no-internet message.
                            showShortToast(activityContext, getString(R.string.inter_conn_weak));
                        }
                    });
                } else {
                    // No request is sent, but the spinner is still stopped because a pull may
                    // already have started it.
                    stopRefreshing(swipeRefreshLayout);
                    showShortToast(activityContext, getString(R.string.no_internet));
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Creates the two team tabs on the first load and renames them in place afterwards, so
     * repeated refreshes never add tabs. Tab 0 holds team A's label and tab 1 team B's.
     */
    public void updateTabTitles(String teamNameA, String teamNameB) {
        try {
            if ((tabLayout.getTabCount() == 0)) {
                tabLayout.addTab(tabLayout.newTab().setText(teamNameA));
                tabLayout.addTab(tabLayout.newTab().setText(teamNameB));
            } else {
                if ((tabLayout.getTabCount() >= 0)) {
                    // getTabAt returns null for a missing index, so with only one tab present just
                    // the first title is updated.
                    TabLayout.Tab teamATab = tabLayout.getTabAt(0);
                    if ((teamATab != null))
                        teamATab.setText(teamNameA);
                    TabLayout.Tab teamBTab = tabLayout.getTabAt(1);
                    if ((teamBTab != null))
                        teamBTab.setText(teamNameB);
                }
            }
        } catch (Exception e) {

        }
        // Placed outside the try, so fill gravity is applied even if creating or renaming the tabs
        // threw.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }
}
