// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): told of a tap in the middle of the page.
package com.github.barteksc.pdfviewer.listener;


public interface OnClickCenterListener {
    void onClickCenter();
}
