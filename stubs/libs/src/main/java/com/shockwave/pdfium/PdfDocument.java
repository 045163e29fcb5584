// Stand-in for PdfiumAndroid (com.shockwave.pdfium): an opened PDF, kept as its bytes with the page
// count read from its page objects; only the members the app calls.
package com.shockwave.pdfium;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    final byte[] bytes;
    final int pageCount;

    PdfDocument(byte[] bytes, int pageCount) {
        this.bytes = bytes;
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public static class Meta {
        String title = "";
        String author = "";

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }
    }

    public static class Bookmark {
        private final List<Bookmark> children = new ArrayList<>();
        String title = "";
        long pageIdx;

        public List<Bookmark> getChildren() {
            return children;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public String getTitle() {
            return title;
        }

        public long getPageIdx() {
            return pageIdx;
        }
    }
}
