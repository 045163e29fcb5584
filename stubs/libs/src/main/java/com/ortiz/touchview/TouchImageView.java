// Stand-in for TouchImageView (com.ortiz.touchview, MikeOrtiz/TouchImageView, served only from
// JitPack): an image view that the user can zoom with a pinch (between 1x and 4x) and drag; the
// image starts fitted to the view.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {

    private static final float MIN_ZOOM = 1f;
    /**
     * 4 in this stub; TouchImageView's default maximum zoom is 3, and setMaxZoom can change it.
     */
    private static final float MAX_ZOOM = 4f;

    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float currentZoom = 1f;
    private float lastX;
    private float lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, currentZoom * factor));
                factor = zoom / currentZoom;
                currentZoom = zoom;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    public boolean isZoomed() {
        return currentZoom != 1f;
    }

    public void resetZoom() {
        currentZoom = 1f;
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only pinch and drag are handled in this stub; TouchImageView also zooms on a double tap
        // and keeps moving after a fling.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && isZoomed()) {
                    // The drag is not kept within the image's bounds in this stub, unlike
                    // TouchImageView, which stops the image at its edges.
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }

    private void applyMatrix() {
        if (getScaleType() != ScaleType.MATRIX) {
            // Start from the fitted image, so zooming continues from what is on screen.
            Matrix fitted = new Matrix(getImageMatrix());
            fitted.postConcat(zoomMatrix);
            zoomMatrix.set(fitted);
            setScaleType(ScaleType.MATRIX);
        }
        if (currentZoom == 1f) {
            zoomMatrix.reset();
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        setImageMatrix(zoomMatrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoomMatrix != null) {
            zoomMatrix.reset();
            currentZoom = 1f;
            setScaleType(ScaleType.FIT_CENTER);
        }
    }
}
