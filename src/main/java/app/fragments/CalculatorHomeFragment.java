/*
 * Builds a two-page screen with a tab strip. onCreateView inflates the layout and gives the pager
 * an adapter that creates a SessionFragment for page 0 and a MatchFragment for page 1. It then
 * links the TabLayout to the pager, so the tab labels come from the adapter's getPageTitle. The
 * pages are built only when the adapter asks for them.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.diamond.liveline.R;
import com.diamond.liveline.fragments.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class CalculatorHomeFragment extends BaseFragment {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public CalculatorPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.calculator_home_frg, container, false);
        viewPager = v.findViewById(R.id.pager);
        // The adapter is given the activity's support fragment manager, so the page fragments are
        // added to the activity rather than held as children of this fragment.
        pagerAdapter = new CalculatorPagerAdapter(getActivity().getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        tabLayout = v.findViewById(R.id.tabLayout);
        // This runs after setAdapter, so the TabLayout reads the adapter's count and titles and
        // makes one tab per page: "Session Entry" and "Match Entry".
        tabLayout.setupWithViewPager(viewPager);

        return v;
    }

    public class CalculatorPagerAdapter extends FragmentPagerAdapter {

        public CalculatorPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count is fixed at 2, and getPageTitle and getItem each handle only positions 0
            // and 1, so adding a page means raising this number and adding a branch to both.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "Session Entry";
            } else if (position == 1) {
                return "Match Entry";
            }
            return null;
        }

        /**
         * Each call builds a new instance; FragmentPagerAdapter calls this only when no fragment
         * for that position is already attached.
         */
        @Override
        public Fragment getItem(int pos) {
            if (pos == 0) {
                return new SessionFragment();
            } else if (pos == 1) {
                return new MatchFragment();
            }
            return null;
        }
    }
}
