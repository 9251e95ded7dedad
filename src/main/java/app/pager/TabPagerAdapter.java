/*
 * Pager pages come from a list given up front: getItem returns the list entry at the requested
 * position. getCount returns the separate count argument, not the list's size.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages for a tab strip: count pages (the tab count), page i being fragments.get(i).
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    public final int count;
    public final List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, int count, List<Fragment> fragments) {
        super(fm);
        this.count = count;
        this.fragments = fragments;
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public int getCount() {
        // count is never checked against the list. If it exceeds fragments.size(), getItem fails
        // for the extra positions.
        return count;
    }
}
