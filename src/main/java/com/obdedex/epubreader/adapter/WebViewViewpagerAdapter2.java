/*
 * Feeds a ViewPager from a list of fragments that it holds by reference, so the caller's list and
 * this adapter see the same items. addFragment inserts into that list and notifies the pager.
 * getItemPosition then makes the pager rebuild every page, so the pages follow the new order.
 */
package com.obdedex.epubreader.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class WebViewViewpagerAdapter2 extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<Integer> indexList = new ArrayList<>();

    public WebViewViewpagerAdapter2(FragmentManager fm, List<Fragment> myFrags) {
        super(fm);
        fragmentList = myFrags;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public Fragment getItem(int pos) {
        return fragmentList.get(pos);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Position is used as-is as an index into titleList, and addFragment never fills that
        // list, so a position without a title gives no title.
        int titlePos = getFragmentPosition(position);
        if (titlePos < 0 || titlePos >= titleList.size()) {
            return null;
        }
        return titleList.get(titlePos);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE marks every existing page as gone on each notifyDataSetChanged,
        // so an insert shifts later pages instead of leaving stale ones in place.
        return POSITION_NONE;
    }

    public void addFragment(Integer position, Integer index, Fragment fragment) {
        // Both fragmentList and indexList insert at position, so it must lie within 0 to the size
        // of each list, or List.add throws IndexOutOfBoundsException.
        fragmentList.add(position, fragment);
        indexList.add(position, index);
        notifyDataSetChanged();
    }

    private Integer getFragmentPosition(Integer position) {
        return position;
    }
}
