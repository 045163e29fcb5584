// Stand-in for UltraViewPager (com.tmall.ultraviewpager): a RelativeLayout holding a ViewPager, with a row
// of page dots (the indicator) drawn over it once initIndicator()...build() has run.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class UltraViewPager extends RelativeLayout {
  public enum ScrollMode { HORIZONTAL, VERTICAL }

  public enum Orientation { HORIZONTAL, VERTICAL }

  private final ViewPager viewPager;
  private ScrollMode scrollMode = ScrollMode.HORIZONTAL;
  private Indicator indicator;

  public UltraViewPager(Context context) {
    this(context, null);
  }

  public UltraViewPager(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UltraViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setWillNotDraw(false);
    viewPager = new ViewPager(context);
    viewPager.setId(generateViewId());
    addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        invalidate();
      }
    });
  }

  public ViewPager getViewPager() {
    return viewPager;
  }

  public ScrollMode getScrollMode() {
    return scrollMode;
  }

  public void setScrollMode(ScrollMode scrollMode) {
    // Only stored in this stub; UltraViewPager makes paging vertical when VERTICAL is set.
    this.scrollMode = scrollMode;
  }

  public PagerAdapter getAdapter() {
    return viewPager.getAdapter();
  }

  public void setAdapter(PagerAdapter adapter) {
    viewPager.setAdapter(adapter);
    invalidate();
  }

  public int getCurrentItem() {
    return viewPager.getCurrentItem();
  }

  public void setCurrentItem(int item) {
    viewPager.setCurrentItem(item);
  }

  public void setCurrentItem(int item, boolean smoothScroll) {
    viewPager.setCurrentItem(item, smoothScroll);
  }

  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    viewPager.addOnPageChangeListener(listener);
  }

  public IUltraIndicatorBuilder initIndicator() {
    indicator = new Indicator();
    return indicator;
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (indicator != null && indicator.built && getAdapter() != null) {
      indicator.draw(canvas, getAdapter().getCount(), getCurrentItem());
    }
  }

  private class Indicator implements IUltraIndicatorBuilder {
    int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    Orientation orientation = Orientation.HORIZONTAL;
    int radius = 4;
    int focusColor = 0xFF000000;
    int normalColor = 0xFF888888;
    boolean built;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public IUltraIndicatorBuilder setGravity(int gravity) {
      this.gravity = gravity;
      return this;
    }

    @Override
    public IUltraIndicatorBuilder setOrientation(Orientation orientation) {
      this.orientation = orientation;
      return this;
    }

    @Override
    public IUltraIndicatorBuilder setRadius(int radius) {
      this.radius = radius;
      return this;
    }

    @Override
    public IUltraIndicatorBuilder setFocusColor(int focusColor) {
      this.focusColor = focusColor;
      return this;
    }

    @Override
    public IUltraIndicatorBuilder setNormalColor(int normalColor) {
      this.normalColor = normalColor;
      return this;
    }

    @Override
    public void build() {
      built = true;
      invalidate();
    }

    void draw(Canvas canvas, int count, int current) {
      if (count <= 1) {
        return;
      }
      float gap = radius * 3f;
      float length = gap * (count - 1);
      boolean horizontal = orientation == Orientation.HORIZONTAL;
      // Only Gravity.TOP is read from the gravity. Horizontal dots are always centred, and
      // vertical dots always sit at the right edge, while UltraViewPager places the indicator by
      // the whole gravity.
      float x = horizontal ? (getWidth() - length) / 2f : getWidth() - radius * 2f;
      float y = horizontal ? ((gravity & Gravity.TOP) == Gravity.TOP ? radius * 2f : getHeight() - radius * 2f)
          : (getHeight() - length) / 2f;
      for (int i = 0; i < count; i++) {
        paint.setColor(i == current ? focusColor : normalColor);
        canvas.drawCircle(horizontal ? x + gap * i : x, horizontal ? y : y + gap * i, radius, paint);
      }
    }
  }
}
