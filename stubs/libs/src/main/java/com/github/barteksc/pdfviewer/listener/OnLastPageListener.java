// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): told when the last page is shown.
package com.github.barteksc.pdfviewer.listener;


public interface OnLastPageListener {
    void onLastPage();
}
