/*
 * Shows statistics for the match whose id is in MatchActivity.matchId as tabs, with one web view
 * page for each named stat. onCreateView inflates the layout, links the tab strip to the pager,
 * shows a progress dialog and sends a stats request carrying a MatchId parameter; the reply goes
 * to MatchStatsCallback, which is given this fragment. addTabs is static and reads tabData, which
 * must hold at least one entry, and builds up to three WebViewDataFragment pages on a
 * TabsPagerAdapter.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.diamond.liveline.R;
import com.diamond.liveline.activities.MatchActivity;
import com.diamond.liveline.fragments.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import app.match.adapters.TabsPagerAdapter;
import app.cricket.model.MatchInfoResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class MatchStatsFragment extends BaseFragment {

    /**
     * addTabs reads only the first entry.
     */
    public ArrayList<MatchInfoResponse.MatchInfoEntry> tabData;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public LinearLayout mainLayout;
    public LinearLayout noDataLayout;

    public TextView matchDetail;

    public Context activityContext;

    public MatchStatsFragment() {
        new Vector<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_stats, container, false);

        // Kept for the toasts shown when offline.
        activityContext = getActivity();

        mainLayout = (LinearLayout) view.findViewById(R.id.mainLy);
        noDataLayout = (LinearLayout) view.findViewById(R.id.noDataLy);

        tabLayout = (TabLayout) view.findViewById(R.id.sliding_tabs);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        // Linked before any adapter exists; the tabs fill in when addTabs later sets the adapter.
        tabLayout.setupWithViewPager(viewPager);

        matchDetail = (TextView) view.findViewById(R.id.matchDetail);


        // With no activity attached nothing is requested; when offline a toast is shown instead.
        if (getActivity() != null) {
            try {
                if (isNetworkAvailable()) {

                    showProgress("Loading..");

                    HashMap<String, String> hashMap = new HashMap<>();
                    // The id is read from MatchActivity's static field when the view is created.
                    hashMap.put("MatchId", "" + MatchActivity.matchId);

                    // The response is handled by MatchStatsCallback, which is given this fragment.
                    createApiService(baseURL()).getMatchStats(hashMap).enqueue(new MatchStatsCallback(this));

                } else {
                    showShortToast(activityContext, getString(R.string.no_internet));
                }
            } catch (Exception e) {
            }
        }
        return view;
    }

    /**
     * Builds one web view tab for each named stat of the first entry and sets the pager adapter.
     */
    public static void addTabs(MatchStatsFragment statsFragment) {

        // Needs the fragment to be attached, since it uses the activity's support fragment
        // manager.
        TabsPagerAdapter adapter = new TabsPagerAdapter(statsFragment.getActivity().getSupportFragmentManager());

        // A stat becomes a tab only if its name is non-null and non-empty. For example, names
        // "Batting", "" and "Bowling" give two tabs, Batting and then Bowling.
        if (statsFragment.tabData.get(0).getStat1Name() != null && statsFragment.tabData.get(0).getStat1Name().length() > 0) {
            Fragment myFragment = new WebViewDataFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", statsFragment.tabData.get(0).getStat1Descr());
            myFragment.setArguments(bundle);
            String title = statsFragment.tabData.get(0).getStat1Name();
            // Pages and titles are appended together, so index i of both lists refers to the same
            // tab.
            adapter.fragments.add(myFragment);
            adapter.titles.add(title);

            Log.e(" addFragment ", " addFragment ");
        }


        if (statsFragment.tabData.get(0).getStat2Name() != null && statsFragment.tabData.get(0).getStat2Name().length() > 0) {
            Fragment myFragment = new WebViewDataFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", statsFragment.tabData.get(0).getStat2Descr());
            myFragment.setArguments(bundle);
            String title = statsFragment.tabData.get(0).getStat2Name();
            adapter.fragments.add(myFragment);
            adapter.titles.add(title);
            Log.e(" addFragment ", " addFragment ");
        }


        if (statsFragment.tabData.get(0).getStat3Name() != null && statsFragment.tabData.get(0).getStat3Name().length() > 0) {
            Fragment myFragment = new WebViewDataFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", statsFragment.tabData.get(0).getStat3Descr());
            myFragment.setArguments(bundle);
            String title = statsFragment.tabData.get(0).getStat3Name();
            adapter.fragments.add(myFragment);
            adapter.titles.add(title);
            Log.e(" addFragment ", " addFragment ");
        }


        // If no stat name qualifies, the adapter has no pages and the pager stays empty.
        statsFragment.viewPager.setAdapter(adapter);
    }
}
