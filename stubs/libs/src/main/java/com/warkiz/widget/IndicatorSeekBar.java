// Stand-in for IndicatorSeekBar (com.warkiz.widget): a plain horizontal seek bar with float progress
// between 0 and max, optional ticks it snaps to, right-to-left direction, and a change listener.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    private float max = 100f;
    private float progress = 0f;
    private int tickCount = 0;
    private boolean r2l = false;
    private OnSeekChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        if (progress > max) progress = max;
        invalidate();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setProgress(float progress) {
        update(progress, false);
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
    }

    public void setR2L(boolean isR2L) {
        this.r2l = isR2L;
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void update(float value, boolean fromUser) {
        float v = Math.max(0f, Math.min(max, value));
        if (tickCount > 1 && max > 0f) {
            float step = max / (tickCount - 1);
            v = Math.round(v / step) * step;
        }
        if (v == progress) return;
        progress = v;
        invalidate();
        if (listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = progress;
            params.fromUser = fromUser;
            listener.onSeeking(params);
        }
    }

    private float valueAt(float x) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) return progress;
        float fraction = (x - getPaddingLeft()) / width;
        if (r2l) fraction = 1f - fraction;
        return fraction * max;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartTrackingTouch(this);
                update(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                update(valueAt(event.getX()), true);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float y = getHeight() / 2f;
        paint.setStrokeWidth(4f);
        paint.setColor(0xFFCCCCCC);
        canvas.drawLine(left, y, right, y, paint);
        float fraction = max > 0f ? progress / max : 0f;
        if (r2l) fraction = 1f - fraction;
        float x = left + (right - left) * fraction;
        paint.setColor(0xFF333333);
        canvas.drawCircle(x, y, 12f, paint);
    }
}
