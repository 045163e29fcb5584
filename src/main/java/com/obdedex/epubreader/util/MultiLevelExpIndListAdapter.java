package com.obdedex.epubreader.util;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a tree of items shown as a flat, indented list. An item with children
 * starts collapsed (a group); toggleGroup expands it, putting its children right after it, or
 * collapses it again, taking out every row below it.
 */
public abstract class MultiLevelExpIndListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * An item of the tree.
     */
    public interface ExpIndData {
        List<? extends ExpIndData> getChildren();

        /**
         * True means the item has children that are not shown (collapsed). False means a leaf or
         * an expanded item.
         */
        boolean isGroup();

        void setIsGroup(boolean value);
    }

    private final List<ExpIndData> mData = new ArrayList<>();

    /**
     * Only the given top level is listed at first, and every item with children starts collapsed.
     */
    public MultiLevelExpIndListAdapter(List<? extends ExpIndData> data) {
        for (ExpIndData item : data) {
            item.setIsGroup(hasChildren(item));
            mData.add(item);
        }
    }

    public ExpIndData getItemAt(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void toggleGroup(int position) {
        ExpIndData item = mData.get(position);
        if (item.isGroup()) {
            List<ExpIndData> children = new ArrayList<>();
            for (ExpIndData child : item.getChildren()) {
                // Every child is reset to collapsed, so grandchildren that were expanded earlier
                // do not reappear.
                child.setIsGroup(hasChildren(child));
                children.add(child);
            }
            mData.addAll(position + 1, children);
            item.setIsGroup(false);
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, children.size());
        } else {
            // Counted before any row is removed and while the item still reads as expanded. A
            // group counts as 0, so this count must come before setIsGroup(true).
            int removed = countVisibleDescendants(item);
            for (int i = 0; i < removed; i++) {
                mData.remove(position + 1);
            }
            item.setIsGroup(true);
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, removed);
        }
    }

    private int countVisibleDescendants(ExpIndData item) {
        if (item.isGroup() || item.getChildren() == null) {
            return 0;
        }
        int count = 0;
        for (ExpIndData child : item.getChildren()) {
            count += 1 + countVisibleDescendants(child);
        }
        return count;
    }

    private static boolean hasChildren(ExpIndData item) {
        return item.getChildren() != null && !item.getChildren().isEmpty();
    }
}
