// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation, served only built on the old
// support library): a plain bottom bar. A horizontal LinearLayout with one cell (icon over title) per
// item; tapping a cell, or setCurrentItem, reports the tab to the OnTabSelectedListener (while
// getCurrentItem still gives the old tab) and then marks it selected in the accent colour.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {

    public enum TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private Typeface titleTypeface;
    private int accentColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private int defaultBackgroundColor = Color.WHITE;
    private int itemDisableColor = Color.LTGRAY;
    private int currentItem = 0;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(defaultBackgroundColor);
    }

    public void addItem(AHBottomNavigationItem item) {
        item.owner = this;
        items.add(item);
        render();
    }

    public AHBottomNavigationItem getItem(int position) {
        return items.get(position);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        if (tabSelectedListener != null) {
            // The listener's boolean answer is ignored here, so the tab is selected even when the
            // listener returns false. AHBottomNavigation instead keeps the old tab selected when
            // the listener returns false.
            tabSelectedListener.onTabSelected(position, position == currentItem);
        }
        currentItem = position;
        render();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int color) {
        accentColor = color;
        render();
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        render();
    }

    public int getDefaultBackgroundColor() {
        return defaultBackgroundColor;
    }

    public void setDefaultBackgroundColor(int color) {
        defaultBackgroundColor = color;
        setBackgroundColor(color);
    }

    /** Colour of disabled items; every item here stays enabled. */
    public void setItemDisableColor(int color) {
        itemDisableColor = color;
    }

    public void setTitleTypeface(Typeface typeface) {
        titleTypeface = typeface;
        render();
    }

    public TitleState getTitleState() {
        return titleState;
    }

    public void setTitleState(TitleState state) {
        titleState = state;
        render();
    }

    void render() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            AHBottomNavigationItem item = items.get(i);
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;

            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(item.drawableRes);
            icon.setColorFilter(color);
            cell.addView(icon);
            TextView title = new TextView(getContext());
            title.setText(item.title);
            title.setTextColor(color);
            if (titleTypeface != null) title.setTypeface(titleTypeface);
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState == TitleState.SHOW_WHEN_ACTIVE && selected);
            title.setVisibility(showTitle ? VISIBLE : GONE);
            cell.addView(title);
            cell.setOnClickListener(v -> setCurrentItem(position));
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
