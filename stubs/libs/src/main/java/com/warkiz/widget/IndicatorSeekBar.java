// Stand-in for IndicatorSeekBar (com.warkiz.widget): a horizontal bar from 0 to max, dragged with a
// finger (right to left when setR2L(true)), that reports to its OnSeekChangeListener.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
  /**
   * The range here always starts at 0, while the library's bar also has a settable minimum
   * (setMin, isb_min), which this stub lacks.
   */
  private float max = 100f;
  private float progress;
  private boolean r2l;
  private int tickCount;
  private OnSeekChangeListener listener;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public IndicatorSeekBar(Context context) {
    this(context, null);
  }

  public IndicatorSeekBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Reads none of the library's isb_ layout attributes, such as isb_max, isb_progress or
   * isb_ticks_count, which the library's bar applies when it is built; here such values take
   * effect only through the setters.
   */
  public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public int getProgress() {
    return Math.round(progress);
  }

  public float getProgressFloat() {
    return progress;
  }

  public synchronized void setProgress(float progress) {
    this.progress = Math.max(0f, Math.min(progress, max));
    invalidate();
  }

  public float getMax() {
    return max;
  }

  public synchronized void setMax(float max) {
    this.max = max;
    if (progress > max) {
      progress = max;
    }
    invalidate();
  }

  public void setR2L(boolean isR2L) {
    this.r2l = isR2L;
    invalidate();
  }

  public synchronized void setTickCount(int tickCount) {
    this.tickCount = tickCount;
    invalidate();
  }

  public void setOnSeekChangeListener(OnSeekChangeListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    }
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        getParent().requestDisallowInterceptTouchEvent(true);
        if (listener != null) {
          listener.onStartTrackingTouch(this);
        }
        seekTo(event.getX());
        return true;
      case MotionEvent.ACTION_MOVE:
        seekTo(event.getX());
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        seekTo(event.getX());
        if (listener != null) {
          listener.onStopTrackingTouch(this);
        }
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }

  private void seekTo(float x) {
    float width = getWidth() - getPaddingLeft() - getPaddingRight();
    if (width <= 0) {
      return;
    }
    float fraction = Math.max(0f, Math.min((x - getPaddingLeft()) / width, 1f));
    if (r2l) {
      fraction = 1f - fraction;
    }
    float value = fraction * max;
    if (tickCount > 1) {
      float step = max / (tickCount - 1);
      value = Math.round(value / step) * step;
    }
    progress = value;
    invalidate();
    if (listener != null) {
      SeekParams params = new SeekParams(this);
      params.progress = getProgress();
      params.progressFloat = progress;
      params.fromUser = true;
      listener.onSeeking(params);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float left = getPaddingLeft();
    float right = getWidth() - getPaddingRight();
    float y = getHeight() / 2f;
    float fraction = max > 0 ? progress / max : 0f;
    float thumb = r2l ? right - (right - left) * fraction : left + (right - left) * fraction;
    paint.setStrokeWidth(4f);
    paint.setColor(0xFFCCCCCC);
    canvas.drawLine(left, y, right, y, paint);
    paint.setColor(0xFFE53935);
    canvas.drawLine(r2l ? right : left, y, thumb, y, paint);
    canvas.drawCircle(thumb, y, 12f, paint);
  }
}
