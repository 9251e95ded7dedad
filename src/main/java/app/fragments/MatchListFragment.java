/*
 * Shows finished matches in a vertical list and live matches in a swipeable pager, and runs a
 * once-a-second poll that refreshes the live matches and the saved footer settings. onCreateView
 * builds the views, sends one request for results 1 to 10 whose reply MatchListCallback handles,
 * and gives the shared liveMatches list to the pager adapter. startPolling runs loadMatches every
 * second on one background thread and counts the ticks in pollCount; onPause cancels that task and
 * drops the scheduler. Each live reply refills liveMatches, stores the footer fields through
 * savePref and, for the third tick, calls showFooter.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.diamond.liveline.R;
import com.diamond.liveline.activities.MultiHomeActivity;
import com.diamond.liveline.fragments.BaseFragment;
import com.diamond.liveline.utility.DiamondCricket;
import com.google.android.material.tabs.TabLayout;

import app.match.adapters.LiveMatchPagerAdapter;
import app.match.adapters.ResultsAdapter;
import app.cricket.live.listeners.ItemClickListener;
import app.cricket.model.LiveScoreData;
import app.cricket.model.MatchListResponse;
import app.cricket.model.ScoreWrapper;
import app.cricket.live.model.match.LiveMatchEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.DefaultItemAnimator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchListFragment extends BaseFragment {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ResultsAdapter adapter;

    /**
     * Replaced by MatchListCallback on each reply; ResultClickListener indexes it by the tapped
     * position.
     */
    public ArrayList<MatchListResponse.MatchListEntry> resultMatches;

    /**
     * One list object, shared with the pager adapter and cleared and refilled in place by
     * loadMatches.
     */
    public ArrayList<LiveMatchEntry> liveMatches;
    public LiveMatchPagerAdapter pagerAdapter;
    public ViewPager viewPager;

    public View rootView;
    /**
     * Incremented on the scheduler thread before each loadMatches. The shown code never resets it,
     * so it counts ticks across pauses and resumes.
     */
    public int pollCount = 0;

    /**
     * A null scheduler means no polling is running. startPolling and onPause both rely on this.
     */
    public ScheduledExecutorService scheduler;
    /**
     * Handle of the repeating poll task; onPause cancels it before shutting down the scheduler.
     */
    public ScheduledFuture<?> pollFuture;
    /**
     * Set in onCreateView; savePref and showFooter do nothing while it is null.
     */
    public SharedPreferences prefs;

    @Override
    public void onResume() {
        // On the first resume the scheduler started in onCreateView is still running, so this call
        // does nothing; after a pause it starts a new scheduler, and pollCount keeps counting from
        // its old value.
        startPolling();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scheduler != null) {
            // cancel(true) may interrupt a tick that is running; shutdownNow then stops the
            // thread, and clearing the field lets the next startPolling build a new one.
            pollFuture.cancel(true);
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.activity_multiple_match, container, false);

        prefs = DiamondCricket.getInstance().getPreferences();
        liveMatches = new ArrayList<>();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerUpcommingMatches);

        //setting up match recyclerview
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addOnItemTouchListener(new ItemClickListener(getActivity(), recyclerView, new ResultClickListener(this)));

        //setup of refresh layout
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        // Swipe gestures are switched off, so the indicator moves only from code: startRefreshing
        // below and stopRefreshing in the reply handlers.
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(false);

        refreshLayout.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);

        startRefreshing(refreshLayout);

        // Polling starts here as well as in onResume. The null check in startPolling keeps it to one
        // scheduler.
        startPolling();

        dismissProgress();

        try {
            if (isNetworkAvailable()) {

                HashMap<String, String> hashMap = new HashMap<>();
                // The bounds are sent as the strings "1" and "10"; the reply goes to
                // MatchListCallback with tab position 1.
                hashMap.put("start", 1 + "");
                hashMap.put("end", 10 + "");

                // When offline no request is sent, and nothing else is shown.
                createApiService(baseURL()).getResultMatches(hashMap).enqueue(new MatchListCallback(this, 1));

            }
        } catch (Exception e) {
        }

        //setting up the pager and its tab indicator
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);

        // The pager adapter gets the same liveMatches list that loadMatches clears and
        // refills.
        pagerAdapter = new LiveMatchPagerAdapter(getActivity(), liveMatches, teamURL());
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        // Passing true makes the tab indicator rebuild itself when the pager adapter's data
        // changes, so it follows each refill of liveMatches.
        tabLayout.setupWithViewPager(viewPager, true);

        return rootView;
    }

    /**
     * Reloads the pager's matches and the saved footer settings from the backend.
     */
    public final void loadMatches() {
        // Copied into a final local so that the anonymous callback can read the tick number.
        final int poll = pollCount;

        try {

            if (isNetworkAvailable()) {
                // Called from the scheduler thread every second; enqueue returns at once, so a
                // reply slower than a second can overlap the next request.
                createApiService(baseURL()).getLiveMatches().enqueue(new Callback<ArrayList<LiveMatchEntry>>() {

                    @Override
                    public void onResponse(Call<ArrayList<LiveMatchEntry>> call, Response<ArrayList<LiveMatchEntry>> response) {

                        try {

                            if (response.code() == 200) {

                                // Clearing and refilling keeps this the same list object the pager
                                // adapter was built with.
                                liveMatches.clear();

                                for (int i = 0; i < response.body().size(); i++) {

                                    // An entry with empty JSON text is still added below; only the
                                    // footer parsing is skipped for it.
                                    if (response.body().get(i).getJson().length() > 0) {

                                        Gson gson = new Gson();
                                        ScoreWrapper scoreWrapper = gson.fromJson(response.body().get(i).getJson(), ScoreWrapper.class);
                                        if (scoreWrapper != null) {
                                            LiveScoreData scoreData = scoreWrapper.getJsonData();

                                            // Each footer field is stored only when it is
                                            // non-empty, so an empty value leaves the earlier
                                            // saved one in place.
                                            if (!TextUtils.isEmpty(scoreData.getDiamondFooter())) {
                                                savePref(MatchListFragment.this, "footer", scoreData.getDiamondFooter());
                                            }

                                            if (!TextUtils.isEmpty(scoreData.getDiamondFooterUrl())) {
                                                savePref(MatchListFragment.this, "footerURL", scoreData.getDiamondFooterUrl());
                                                // the footer is shown on the third poll only
                                                if (poll == 3) {
                                                    // poll is the tick that sent this request, so a
                                                    // reply that comes after later ticks still counts.
                                                    showFooter();
                                                }
                                            }

                                            if (!TextUtils.isEmpty(scoreData.getDiamondFooterRedirect())) {
                                                savePref(MatchListFragment.this, "footerRedirect", scoreData.getDiamondFooterRedirect());
                                            }
                                        }
                                    }

                                    liveMatches.add(response.body().get(i));
                                }

                                // Passes the same liveMatches list the adapter was constructed
                                // with.
                                pagerAdapter.setMatches(liveMatches);
                                pagerAdapter.notifyDataSetChanged();

                                stopRefreshing(refreshLayout);
                            }
                        } catch (Exception ignored) {
                        }

                    }

                    @Override
                    public void onFailure(Call<ArrayList<LiveMatchEntry>> call, Throwable t) {
                        Log.e("onFailure ", "" + t.getMessage());
                    }
                });
            }
        } catch (Exception ignored) {

        }
    }

    public static void savePref(MatchListFragment fragment, String pref, String data) {
        if (fragment.prefs != null) {
            // Writes only when the stored value is empty or differs. For example, with "footer"
            // stored as "1", data "1" skips the write and data "2" writes. apply() saves in the
            // background without blocking.
            if (TextUtils.isEmpty(fragment.prefs.getString(pref, "")) || !fragment.prefs.getString(pref, "").equals(data)) {
                SharedPreferences.Editor editor = fragment.prefs.edit();
                editor.putString(pref, data);
                editor.apply();
            }
        }
    }

    public final void startPolling() {

        try {

            if (scheduler == null) {

                // A single-thread scheduler runs the ticks one after another, never at the same
                // time.
                scheduler = Executors.newSingleThreadScheduledExecutor();

                // Initial delay 0 and period 1 second: the first tick runs at once, then one every
                // second, and a late tick delays the next one.
                pollFuture = scheduler.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        // The first tick sets the count to 1, so the third tick is the one that
                        // sends poll 3.
                        pollCount++;
                        loadMatches();

                    }
                }, 0, 1, TimeUnit.SECONDS);

            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the footer image or the ad view, as the saved "footer" setting says.
     */
    public final void showFooter() {

        try {

            // Does nothing unless a non-empty "footer" value has been saved.
            if (prefs != null && !TextUtils.isEmpty(prefs.getString("footer", ""))) {

                // A "footer" value of "1" shows the footer image loaded from footerURL and hides
                // adView; any other non-empty value shows adView and hides the footer. Both paths
                // change views, so they are posted to the UI thread.
                getActivity().runOnUiThread(prefs.getString("footer", "").equals("1") ? new Runnable() {
                    @Override
                    public void run() {
                        try {
                            MultiHomeActivity.adFooter.setVisibility(View.VISIBLE);
                            MultiHomeActivity.adView.setVisibility(View.GONE);

                            FragmentActivity act = getActivity();
                            // The memory and disk caches are both skipped, so each call loads the
                            // footer image again from footerURL.
                            Glide.with(act).load(prefs.getString("footerURL", "")).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(MultiHomeActivity.adFooter);
                            MultiHomeActivity.adFooter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The redirect is read on each tap, so a newer saved
                                    // footerRedirect takes effect without binding the listener
                                    // again.
                                    if (!TextUtils.isEmpty(prefs.getString("footerRedirect", ""))) {
                                        if (getActivity() != null) {
                                            openUrl(prefs.getString("footerRedirect", ""));
                                        }
                                    }

                                }
                            });
                        } catch (Exception ignored) {
                        }
                    }
                } : new Runnable() {
                    @Override
                    public void run() {
                        MultiHomeActivity.adView.setVisibility(View.VISIBLE);
                        MultiHomeActivity.adFooter.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

}
