/*
 * Hands the pager one chapter fragment per spine link and keeps them in a position-indexed list.
 * getItem fills an empty slot, instantiateItem records the fragment the superclass attaches, and
 * destroyItem empties the slot. POSITION_NONE together with the list cleared in
 * notifyDataSetChanged makes every page rebuild afresh.
 */
package com.obdedex.epubreader.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obdedex.epubreader.fragment.ChapterEpubFragment;

import org.readium.r2.shared.Link;

import java.util.ArrayList;
import java.util.List;

/**
 * One ChapterEpubFragment a spine item. getItem hands back the page already made for a position,
 * so the reader can reach the chapter on screen; notifyDataSetChanged rebuilds every page (used
 * when the reading direction changes).
 */
public class FolioPageFragmentAdapter extends FragmentStatePagerAdapter {

    private final List<Link> mSpineReferences;
    private final String mRootPath;
    private final String mBookTitle;
    private final String mKey;
    /**
     * A null slot means no fragment yet; asking for position 3 on an empty list first pads it with
     * four nulls.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    public FolioPageFragmentAdapter(FragmentManager fm, List<Link> spineReferences, String rootPath,
                                    String bookTitle, String key) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        // A null spine gives an empty list, so getCount returns 0.
        this.mSpineReferences = spineReferences == null ? new ArrayList<Link>() : spineReferences;
        this.mRootPath = rootPath;
        this.mBookTitle = bookTitle;
        this.mKey = key;
    }

    @Override
    public int getCount() {
        return mSpineReferences.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        while (mFragments.size() <= position) {
            mFragments.add(null);
        }
        Fragment fragment = mFragments.get(position);
        if (fragment == null) {
            fragment = ChapterEpubFragment.Companion.newInstance(position, mSpineReferences.get(position),
                    mRootPath, mBookTitle, mKey);
            mFragments.set(position, fragment);
        }
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass may return a fragment restored from saved state instead of calling
        // getItem, so the slot takes the one actually attached.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        while (mFragments.size() <= position) {
            mFragments.add(null);
        }
        mFragments.set(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // The identity check keeps a slot that already holds a different fragment for that
        // position.
        if (position < mFragments.size() && mFragments.get(position) == object) {
            mFragments.set(position, null);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        // Cleared first, so when POSITION_NONE makes the pager recreate pages, getItem builds new
        // fragments instead of returning cached ones.
        mFragments.clear();
        super.notifyDataSetChanged();
    }
}
