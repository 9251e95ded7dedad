/*
 * Builds a two-tab strip over a ViewPager holding one odds list per innings, then fetches the odds
 * history on creation and on pull-to-refresh. The static refresh splits the reply's entries
 * between the tabs and gives each child fragment a new OddsAdapter; it needs onCreateView to have
 * set pagerAdapter and swipeRefreshLayout first.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.diamond.liveline.R;
import com.diamond.liveline.activities.MatchActivity;
import com.diamond.liveline.fragments.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.cricket.model.MatchScoreResponse;
import app.match.adapters.OddsAdapter;
import app.pager.TabPagerAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Odds tab: the match's odds history, first innings (isfirstinning "1") in the first tab and
 * the rest in the second.
 */
public class TabsFragment extends BaseFragment {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TabPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs, container, false);
        tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("1st Innings"));
        tabLayout.addTab(tabLayout.newTab().setText("2nd Innings"));
        // The list order must match the tab order: refresh casts page 0 to
        // FirstInningsOddsFragment and page 1 to SecondInningsOddsFragment.
        List<Fragment> fragments = Arrays.asList(new FirstInningsOddsFragment(), new SecondInningsOddsFragment());
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount(), fragments);
        viewPager = view.findViewById(R.id.viewPager);
        viewPager.setAdapter(pagerAdapter);
        // This listener moves the tab strip when the page is swiped, and OddsTabSelectedListener
        // moves the pager when a tab is tapped, keeping the two in step both ways.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new OddsTabSelectedListener(this));

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new OddsRefreshListener(this));
        // Loads at once, before the user pulls.
        refresh(this);
        return view;
    }

    /**
     * Loads the odds history of MatchActivity.matchId into the two tabs.
     */
    public static void refresh(final TabsFragment fragment) {
        // Offline, no request is sent and the tabs keep whatever lists they had.
        if (!fragment.isNetworkAvailable()) {
            fragment.stopRefreshing(fragment.swipeRefreshLayout);
            fragment.showShortToast(fragment.context, fragment.context.getString(R.string.no_internet));
            return;
        }
        fragment.startRefreshing(fragment.swipeRefreshLayout);
        HashMap<String, String> params = new HashMap<>();
        params.put("MatchId", "" + MatchActivity.matchId);
        fragment.createApiService(fragment.baseURL()).getOddsHistory(params).enqueue(new Callback<MatchScoreResponse>() {
            @Override
            public void onResponse(Call<MatchScoreResponse> call, Response<MatchScoreResponse> response) {
                fragment.stopRefreshing(fragment.swipeRefreshLayout);
                // Boolean.TRUE.equals treats a missing success flag as failure without unboxing
                // null.
                if (response.body() == null || !Boolean.TRUE.equals(response.body().getSuccess())) {
                    fragment.showShortToast(fragment.context, fragment.context.getString(R.string.api_error));
                    return;
                }
                ArrayList<MatchScoreResponse.MatchScoreEntry> first = new ArrayList<>();
                ArrayList<MatchScoreResponse.MatchScoreEntry> second = new ArrayList<>();
                // Entries go by their isfirstinning string: with values "1", "2" and null, the
                // first goes to the 1st-innings tab and the other two to the 2nd, since anything
                // but exactly "1" counts as second.
                for (MatchScoreResponse.MatchScoreEntry entry : response.body().getMatches()) {
                    ("1".equals(entry.getIsFirstInning()) ? first : second).add(entry);
                }
                // Each refresh builds new adapters for both tabs, replacing their lists outright
                // rather than merging.
                FirstInningsOddsFragment firstTab = (FirstInningsOddsFragment) fragment.pagerAdapter.getFragment(0);
                firstTab.teamAdapter = new OddsAdapter(fragment.context, first);
                firstTab.teamRecycler.setAdapter(firstTab.teamAdapter);
                SecondInningsOddsFragment secondTab = (SecondInningsOddsFragment) fragment.pagerAdapter.getFragment(1);
                secondTab.teamAdapter = new OddsAdapter(fragment.context, second);
                secondTab.teamRecycler.setAdapter(secondTab.teamAdapter);
            }

            @Override
            public void onFailure(Call<MatchScoreResponse> call, Throwable t) {
                // On failure the lists from the last successful load stay on screen.
                fragment.stopRefreshing(fragment.swipeRefreshLayout);
                fragment.showShortToast(fragment.context, fragment.context.getString(R.string.inter_conn_weak));
            }
        });
    }
}
