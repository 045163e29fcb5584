// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): told the shown page and the page count.
package com.github.barteksc.pdfviewer.listener;


public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
