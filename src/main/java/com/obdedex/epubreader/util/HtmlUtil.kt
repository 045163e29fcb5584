/*
 * Turns a chapter's XHTML into the page the reader's web view loads. Jsoup parses it, and three
 * elements go into the head: a viewport meta tag, one of two style sheets and the page script. The
 * serialized document is then returned. The script's functions are called by the host. They report
 * back through window.FolioPageFragment, and on load they pull the reader's settings from that
 * same interface. The style's class names (light, dark, night, sepia, gray, bold, search_result,
 * data-highlight) are the ones the script switches on the body or on marked elements.
 */
package com.obdedex.epubreader.util

import android.content.Context
import org.jsoup.Jsoup

/**
 * Prepares a chapter's XHTML for the reader's web view: adds the viewport, the reader's style and
 * the page script that the reader drives (font, size, line height, colour scheme, paging, progress
 * and position), which reports back through the "FolioPageFragment" interface.
 */
object HtmlUtil {

    /**
     * Jsoup.parse always builds an html, head and body, so head() exists even for a chapter
     * without one. isFullPageImages only chooses the style sheet; the script is added in both
     * cases.
     */
    fun getHtmlContent(context: Context?, htmlContent: String, isFullPageImages: Boolean): String {
        val document = Jsoup.parse(htmlContent)
        val head = document.head()
        // prependElement puts the viewport tag first in the head, ahead of the chapter's own head
        // content.
        head.prependElement("meta").attr("name", "viewport")
            .attr("content", "width=device-width, height=device-height, initial-scale=1, user-scalable=no")
        // Appended after the chapter's own styles, so in a tie of equal specificity these rules
        // come later in the cascade and win.
        head.appendElement("style").attr("type", "text/css")
            .appendText(if (isFullPageImages) FULL_PAGE_IMAGE_STYLE else READER_STYLE)
        // The script sits in the head, so it runs before the body is parsed. Its top-level
        // statements therefore only read window.FolioPageFragment and register the click and load
        // listeners. Everything that touches document.body runs later, from the load handler or
        // from calls by the host.
        head.appendElement("script").attr("type", "text/javascript").appendText(READER_SCRIPT)
        // Serializes the changed document back into one HTML string for the web view.
        return document.outerHtml()
    }

    /**
     * Theme classes are swapped on the body by setColorSchema, and .bold is toggled by makeBold
     * and removeBold. .search_result is the class of the span that goToElement wraps around a
     * match. [data-highlight] matches the elements that setHighlightStyle marks.
     */
    private const val READER_STYLE = """
html, body { margin: 0; padding: 0; }
body { padding: 16px 20px; word-wrap: break-word; -webkit-text-size-adjust: none; }
img { max-width: 100%; height: auto; }
body.bold p, body.bold span, body.bold div { font-weight: bold; }
body.light { background: #ffffff; color: #1c1c1e; }
body.dark { background: #2d292a; color: #e5e5ea; }
body.night { background: #211e1f; color: #d1d1d6; }
body.sepia { background: #f8f1e5; color: #5b4636; }
body.gray { background: #eaeaea; color: #2c2c2e; }
.highlight_blue, [data-highlight] { background: rgba(0, 122, 255, 0.3); }
.search_result { background: rgba(255, 204, 0, 0.6); }
"""

    /**
     * Stretches each image to the full width and keeps its aspect ratio. It has no theme or bold
     * rules, so setColorSchema and makeBold change classes here without visible effect.
     */
    private const val FULL_PAGE_IMAGE_STYLE = """
html, body { margin: 0; padding: 0; }
img, svg { display: block; width: 100%; height: auto; }
"""

    /**
     * pageCount divides the scroll size by the viewport and is at least 1. For example, a
     * scrollWidth of 3200 at width 1000 gives 4 pages. In horizontal mode, columns are
     * pageWidth-40 wide with a 40px gap, so each column step equals pageWidth, which
     * horizontalScrollPage scrolls by. Vertical progress is
     * scrollY/(scrollHeight-innerHeight)*100; for example, 600/(2000-800) gives 50. Font size and
     * line height recount pages because reflow changes them. goToElement stores the block's
     * original innerHTML before flattening it to text around the marker span, and removeHighlight
     * writes saved HTML back. computeLastReadCfi writes "/index:scroll", and scrollToCfi reads
     * back only the index.
     */
    private const val READER_SCRIPT = """
var reader = window.FolioPageFragment;
function spineIndex() { try { return reader.getSpineIndex(); } catch (e) { return 0; } }
function isHorizontal() { return reader && reader.getOrientation() == 'horizontal'; }
function pageWidth() { return window.innerWidth; }
function pageHeight() { return window.innerHeight; }
function scrollRange() { return Math.max(1, document.body.scrollHeight - pageHeight()); }
function pageCount() {
  if (isHorizontal()) return Math.max(1, Math.ceil(document.body.scrollWidth / pageWidth()));
  return Math.max(1, Math.ceil(document.body.scrollHeight / pageHeight()));
}
function chapterTitle() { var h = document.querySelector('h1,h2,h3,title'); return h ? h.textContent.trim() : ''; }
function setColorSchema(mode) { document.body.className = document.body.className.replace(/\b(light|dark|night|sepia|gray)\b/g, '').trim() + ' ' + mode; }
function setFont(font) { document.body.style.fontFamily = font; }
function setFontSize(size) { document.body.style.fontSize = size + 'px'; countPages(); }
function setLineHeight(height) { document.body.style.lineHeight = height; countPages(); }
function makeBold() { document.body.classList.add('bold'); }
function removeBold() { document.body.classList.remove('bold'); }
function applyColumns() {
  if (!isHorizontal()) { document.body.style.columnWidth = ''; document.body.style.height = ''; return; }
  document.body.style.height = (pageHeight() - 32) + 'px';
  document.body.style.columnWidth = (pageWidth() - 40) + 'px';
  document.body.style.columnGap = '40px';
}
function countPages() {
  applyColumns();
  if (isHorizontal()) reader.setHorizontalPageCount(spineIndex(), pageCount(), chapterTitle());
  else reader.setVerticalPageCount(spineIndex(), pageCount(), chapterTitle());
}
function progress() {
  if (isHorizontal()) return Math.round(window.scrollX / Math.max(1, document.body.scrollWidth - pageWidth()) * 100);
  return Math.round(window.scrollY / scrollRange() * 100);
}
function computeProgressAndPageCount() { reader.storeProgress(progress(), pageCount()); }
function verticalScrollPage(percent) { window.scrollTo(0, scrollRange() * Math.min(100, Math.max(0, percent)) / 100); reader.storeProgress2(progress(), pageCount()); }
function horizontalScrollPage(page) { window.scrollTo(pageWidth() * page, 0); reader.storeProgress2(progress(), pageCount()); }
function horizontalScrollPageWithOutCountPage(percent) { horizontalScrollPage(Math.round(pageCount() * percent / 100)); }
function verticalScrollUp() { window.scrollBy(0, -pageHeight() * 0.9); }
function verticalScrollDown() { window.scrollBy(0, pageHeight() * 0.9); }
function scrollToFirst() { window.scrollTo(0, 0); reader.hideLoad(); }
function scrollToLast() { if (isHorizontal()) window.scrollTo(document.body.scrollWidth, 0); else window.scrollTo(0, document.body.scrollHeight); reader.hideLoad(); }
function goToAnchor(id) { var e = document.getElementById(id); if (e) e.scrollIntoView(); reader.hideLoad(); }
function blocks(tag) { var l = []; document.querySelectorAll('h').forEach(function (e) { l.push(e); }); document.querySelectorAll(tag).forEach(function (e) { l.push(e); }); return l; }
function computeLastReadCfi() {
  var l = blocks('p'), top = isHorizontal() ? window.scrollX : window.scrollY, index = 0;
  for (var i = 0; i < l.length; i++) { var r = l[i].getBoundingClientRect(); if ((isHorizontal() ? r.left : r.top) >= 0) { index = i; break; } }
  reader.storeLastReadCfi('/' + index + ':' + top);
}
function scrollToCfi(cfi) {
  var l = blocks('p'), index = parseInt(String(cfi).replace('/', '').split(':')[0]);
  if (l[index]) l[index].scrollIntoView(); reader.hideLoad();
}
function checkPosition() { if (progress() >= 100 || pageCount() <= 1) reader.setLastPage('true'); }
function checkCompatMode() { countPages(); }
function getReadingTime() { return Math.max(1, Math.round(document.body.textContent.split(/\s+/).length / 200)); }
function removeHighlight(tag, index, html) { var e = blocks(tag)[index]; if (e && html) e.innerHTML = html; }
function setHighlightStyle(style) { document.querySelectorAll('.highlight_blue, [data-highlight]').forEach(function (e) { e.setAttribute('data-highlight', ''); e.className = style; }); }
function goToElement(tag, index, text, start, end, matchIndex) {
  var e = blocks(tag)[index]; if (!e) return false;
  reader.storeLastOriginalInnerHtml(tag, String(index), e.innerHTML);
  var t = e.textContent; e.innerHTML = '';
  e.appendChild(document.createTextNode(t.substring(0, start)));
  var mark = document.createElement('span'); mark.className = 'search_result'; mark.textContent = t.substring(start, end); e.appendChild(mark);
  e.appendChild(document.createTextNode(t.substring(end)));
  mark.scrollIntoView(); return true;
}
document.addEventListener('click', function (ev) {
  var a = ev.target.closest ? ev.target.closest('a') : null;
  if (a && a.getAttribute('href')) { ev.preventDefault(); var h = a.getAttribute('href');
    if (h.charAt(0) == '#') h = location.pathname.split('/').pop() + h; // the note's file, as clickUrlFootNote resolves it
    if (/^https?:/.test(h)) reader.clickUrl(h); else if (h.indexOf('#') >= 0) reader.clickUrlFootNote(h, true); else reader.clickUrl(h); return; }
  if (ev.target.tagName == 'IMG') reader.showImage(ev.target.src);
});
window.addEventListener('load', function () {
  setColorSchema(reader.getThemeColor()); setFont(reader.getTextFont()); setFontSize(reader.getTextSize());
  setLineHeight(reader.getLineHeight()); if (reader.getTextIsBold()) makeBold();
  window.androidContentReady = true; window.androidPageReady = true; reader.hideLoad();
});
"""
}
