// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): told when the first pages are shown.
package com.github.barteksc.pdfviewer.listener;


public interface OnRenderListener {
    void onInitiallyRendered(int nbPages);
}
