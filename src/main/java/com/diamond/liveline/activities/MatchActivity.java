/*
 * Shows one match screen. onCreate copies the intent extras into static fields, sets the title and
 * the exit button, and then adds one tab for each entry of the match_tabs string array. Selecting
 * a tab calls showTab, which picks a fragment by position and swaps it into main_container. The
 * statics are read by the tab fragments, as TestPlayingXiFragment reads matchId, so they hold
 * whichever match was opened last.
 */
package com.diamond.liveline.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.diamond.liveline.R;
import com.diamond.liveline.utility.DiamondCricket;
import com.google.android.material.tabs.TabLayout;

import app.fragments.CalculatorHomeFragment;
import app.fragments.MatchStatsFragment;
import app.fragments.PlayingXiFragment;
import app.fragments.TestPlayingXiFragment;
import app.fragments.LiveRatesFragment;
import app.fragments.RegisterFragment;
import app.fragments.TabsFragment;
import app.home.ui.ExitClickListener;

/**
 * One match: its tabs Live, Odds, Stats, Playing XI and Calculator, each shown in main_container.
 * The match comes from the intent extras, kept in statics that the tabs read.
 */
public class MatchActivity extends AppCompatActivity {

    public static String matchId, matchType, matchFormat, teamA, teamB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The statics are set before super.onCreate, so fragments restored during that call
        // already see this intent's match.
        matchId = intent.getStringExtra("MatchId");
        matchType = intent.getStringExtra("MatchType");
        matchFormat = intent.getStringExtra("MatchT");
        teamA = intent.getStringExtra("TeamA");
        teamB = intent.getStringExtra("TeamB");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ((TextView) findViewById(R.id.matchTitle)).setText(intent.getStringExtra("Match"));
        findViewById(R.id.btnExit).setOnClickListener(new ExitClickListener(this));

        TabLayout tabLayout = findViewById(R.id.matchTabs);
        // The listener is added before any tab. Adding the first tab to an empty TabLayout selects
        // it, and that selection must reach showTab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab added is selected, which shows it.
        for (String title : getResources().getStringArray(R.array.match_tabs)) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
    }

    public void showTab(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = new LiveRatesFragment();
        } else if (position == 1) {
            fragment = new TabsFragment();
        } else if (position == 2) {
            fragment = new MatchStatsFragment();
        } else if (position == 3) {
            // matchFormat is trimmed and compared ignoring case. For example, " test " picks
            // TestPlayingXiFragment, while "T20" picks PlayingXiFragment.
            fragment = matchFormat.trim().equalsIgnoreCase("Test") ? new TestPlayingXiFragment() : new PlayingXiFragment();
        } else if (TextUtils.isEmpty(DiamondCricket.getInstance().getPreferences().getString("phone", ""))) {
            fragment = new RegisterFragment();
        } else {
            fragment = new CalculatorHomeFragment();
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The tabs' pagers keep their pages in this manager too: they go with their tab.
        for (Fragment old : manager.getFragments()) {
            // Fragments with id 0 were added without a container and are kept. Every other
            // fragment, including the current tab, is removed in the same transaction that adds
            // the new one.
            if (old.getId() != 0) {
                transaction.remove(old);
            }
        }
        // commit is asynchronous, so the swap takes effect on a later pass of the main thread.
        transaction.add(R.id.main_container, fragment).commit();
    }
}
