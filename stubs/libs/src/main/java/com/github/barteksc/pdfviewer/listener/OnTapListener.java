// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer, the app's variant): told of a
// single tap on the view, and of taps on the left or right part of the screen.
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);

    void onLeftScreenTab(MotionEvent e);

    void onRightScreenTab(MotionEvent e);
}
