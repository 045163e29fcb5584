// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout): two children, the first (the actions)
// behind the second (the row); a horizontal drag slides the row open to show the actions, unless the drag
// is locked. The listener hears each slide, open and close.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
  public interface SwipeListener {
    void onClosed(SwipeRevealLayout view);

    void onOpened(SwipeRevealLayout view);

    void onSlide(SwipeRevealLayout view, float slideOffset);
  }

  private SwipeListener swipeListener;
  private boolean lockDrag;
  private boolean opened;
  private float downX;
  private float startOffset;
  ViewBinderHelper helper;

  public SwipeRevealLayout(Context context) {
    this(context, null);
  }

  public SwipeRevealLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setSwipeListener(SwipeListener listener) {
    this.swipeListener = listener;
  }

  public void setLockDrag(boolean lock) {
    this.lockDrag = lock;
  }

  public boolean isOpened() {
    return opened;
  }

  public void open(boolean animation) {
    moveTo(-secondaryWidth(), animation);
    setOpened(true);
  }

  public void close(boolean animation) {
    moveTo(0f, animation);
    setOpened(false);
  }

  private View mainView() {
    return getChildCount() > 1 ? getChildAt(1) : (getChildCount() == 1 ? getChildAt(0) : null);
  }

  private float secondaryWidth() {
    return getChildCount() > 1 ? getChildAt(0).getWidth() : 0f;
  }

  private void moveTo(float x, boolean animation) {
    View main = mainView();
    if (main == null) {
      return;
    }
    if (animation) {
      main.animate().translationX(x).start();
    } else {
      main.setTranslationX(x);
    }
  }

  private void setOpened(boolean open) {
    boolean changed = open != opened;
    opened = open;
    if (helper != null) {
      if (open) {
        helper.onOpened(this);
      } else {
        helper.onClosed(this);
      }
    }
    if (changed && swipeListener != null) {
      if (open) {
        swipeListener.onOpened(this);
      } else {
        swipeListener.onClosed(this);
      }
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (lockDrag) {
      return false;
    }
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      downX = ev.getX();
      View main = mainView();
      startOffset = main == null ? 0f : main.getTranslationX();
      return false;
    }
    return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 16f;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (lockDrag) {
      return super.onTouchEvent(ev);
    }
    float width = secondaryWidth();
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = ev.getX();
        View main = mainView();
        startOffset = main == null ? 0f : main.getTranslationX();
        return true;
      case MotionEvent.ACTION_MOVE:
        float x = Math.max(-width, Math.min(0f, startOffset + ev.getX() - downX));
        moveTo(x, false);
        if (swipeListener != null && width > 0) {
          swipeListener.onSlide(this, -x / width);
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        View m = mainView();
        // Whether the row opens depends only on where it is released, past half the actions' width
        // or not. SwipeRevealLayout also opens or closes on a fast fling.
        if (m != null && width > 0 && -m.getTranslationX() > width / 2f) {
          open(true);
        } else {
          close(true);
        }
        return true;
      default:
        return super.onTouchEvent(ev);
    }
  }
}
