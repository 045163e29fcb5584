// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): lets the caller draw over the current page.
package com.github.barteksc.pdfviewer.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
