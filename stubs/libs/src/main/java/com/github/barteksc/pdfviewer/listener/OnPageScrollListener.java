// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): told of scrolling within the pages.
package com.github.barteksc.pdfviewer.listener;


public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
