package com.diamond.liveline.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.diamond.liveline.R;
import com.diamond.liveline.utility.DiamondCricket;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import app.fragments.MatchListFragment;
import app.fragments.MatchResultFragment;
import app.fragments.SignUpFragment;
import app.fragments.UpcomingMatchesFragment;
import app.home.ui.FooterLoader;
import app.home.ui.ShowAdViewRunnable;
import app.pager.TabPagerAdapter;

/**
 * The home screen: tabs Home (live and recent), Upcoming, Results and Register, with the footer
 * image or the ad slot below them.
 */
public class MultiHomeActivity extends AppCompatActivity {

    /**
     * The ad slot (a plain view: no ad SDK) and the footer image; one of them shows.
     */
    public static View adView;
    public static ImageView adFooter;

    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_home);
        prefs = DiamondCricket.getInstance().getPreferences();
        adView = findViewById(R.id.adView);
        adFooter = findViewById(R.id.adFooter);

        TabLayout tabLayout = findViewById(R.id.homeTabs);
        for (String title : getResources().getStringArray(R.array.home_tabs)) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        List<Fragment> fragments = Arrays.asList(new MatchListFragment(), new UpcomingMatchesFragment(),
                new MatchResultFragment(), new SignUpFragment());
        ViewPager viewPager = findViewById(R.id.homePager);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), fragments));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // The footer setting saved by the last live poll decides what shows at start.
        runOnUiThread(prefs.getString("footer", "").equals("1") ? new FooterLoader(this) : new ShowAdViewRunnable(this));
    }

    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
