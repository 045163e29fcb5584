/*
 * Writes a two-chapter EPUB 3 zip into the app's files directory and attaches EpubReaderFragment
 * to a bare activity. It then drives the main looper until two things have happened: the
 * listener's initToc has handed over the parsed publication, and the shared view model holds the
 * indexed HTML of both chapters. After that it checks the title, the reading order, the nested
 * table of contents, the search index of chapter two, the pager's page count, and what the first
 * chapter loaded into its WebView. Every wait goes through idleUntil.
 */
package com.obdedex.epubreader

import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.obdedex.epubreader.fragment.ChapterEpubFragment
import com.obdedex.epubreader.fragment.EpubReaderFragment
import com.obdedex.epubreader.fragment.EpubReaderListener
import com.obdedex.epubreader.view.DirectionalViewpager
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.readium.r2.shared.Publication
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Opens a small EPUB 3 book (built here) the way the reader does: the downloaded archive is
 * unpacked, parsed into spine and table of contents, the chapters are indexed for search, and the
 * first chapter is loaded into its web view.
 */
@RunWith(RobolectricTestRunner::class)
class EpubReaderFragmentTest {

    private fun writeSampleBook(file: File) {
        // linkedMapOf keeps insertion order, so mimetype is written as the zip's first entry. The
        // OPF lists two spine items, while nav.xhtml nests one anchor entry under the first
        // chapter.
        val entries = linkedMapOf(
            "mimetype" to "application/epub+zip",
            "META-INF/container.xml" to """<?xml version="1.0"?>
<container version="1.0" xmlns="urn:oasis:names:tc:opendocument:xmlns:container">
  <rootfiles><rootfile full-path="OEBPS/content.opf" media-type="application/oebps-package+xml"/></rootfiles>
</container>""",
            "OEBPS/content.opf" to """<?xml version="1.0" encoding="UTF-8"?>
<package xmlns="http://www.idpf.org/2007/opf" version="3.0" unique-identifier="bookid">
  <metadata xmlns:dc="http://purl.org/dc/elements/1.1/">
    <dc:identifier id="bookid">urn:uuid:moonlit-harbour</dc:identifier>
    <dc:title>The Moonlit Harbour</dc:title>
    <dc:language>th</dc:language>
  </metadata>
  <manifest>
    <item id="nav" href="nav.xhtml" media-type="application/xhtml+xml" properties="nav"/>
    <item id="ch1" href="text/chapter1.xhtml" media-type="application/xhtml+xml"/>
    <item id="ch2" href="text/chapter2.xhtml" media-type="application/xhtml+xml"/>
  </manifest>
  <spine><itemref idref="ch1"/><itemref idref="ch2"/></spine>
</package>""",
            "OEBPS/nav.xhtml" to """<html xmlns="http://www.w3.org/1999/xhtml" xmlns:epub="http://www.idpf.org/2007/ops"><body>
<nav epub:type="toc"><ol>
  <li><a href="text/chapter1.xhtml">Arrival</a>
    <ol><li><a href="text/chapter1.xhtml#night">The First Night</a></li></ol></li>
  <li><a href="text/chapter2.xhtml">Departure</a></li>
</ol></nav></body></html>""",
            "OEBPS/text/chapter1.xhtml" to """<html xmlns="http://www.w3.org/1999/xhtml"><head><title>Arrival</title></head><body>
<h1>Arrival</h1><p>The ferry reached the harbour at dusk.</p><p id="night">Lanterns glowed along the pier.</p></body></html>""",
            "OEBPS/text/chapter2.xhtml" to """<html xmlns="http://www.w3.org/1999/xhtml"><head><title>Departure</title></head><body>
<h1>Departure</h1><p>At dawn the boats left for the open sea.</p></body></html>"""
        )
        // use closes the zip stream, and with it the file stream, even if a write throws.
        ZipOutputStream(file.outputStream()).use { zip ->
            entries.forEach { (name, text) ->
                zip.putNextEntry(ZipEntry(name))
                // toByteArray encodes in UTF-8, the encoding the package document declares.
                zip.write(text.toByteArray())
                // Each entry is closed before the next putNextEntry opens another.
                zip.closeEntry()
            }
        }
    }

    /**
     * Polls the condition for at most 10 seconds from the first call, idling the main looper
     * between checks. On timeout it returns without failing, leaving the assertions after it to
     * report the problem.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The 20 ms sleep gives other threads time to make progress between looper drains.
            Thread.sleep(20)
        }
        // One last idle runs any tasks posted by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun opensBookReadsSpineTocAndFirstChapter() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val name = "book42_sample"
        // The book sits in the app's files directory under the same base name passed to
        // newInstance below, with the .ficepub extension.
        writeSampleBook(context.getFileStreamPath("$name.ficepub"))

        var opened: Publication? = null
        // initToc is the only callback overridden, and it just records the parsed publication for
        // the assertions.
        val fragment = EpubReaderFragment.newInstance(name, 0.0, 0, "", "", object : EpubReaderListener {
            override fun initToc(publication: Publication) {
                opened = publication
            }
        })
        // setup drives the activity to resumed, so commitNow attaches the fragment and creates its
        // view at once.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The wait ends only once both have arrived: the publication through initToc and both
        // chapters in the search index.
        idleUntil { opened != null && fragment.shareViewModel.listHtml.size == 2 }

        val publication = opened
        assertNotNull(publication)
        assertEquals("The Moonlit Harbour", publication!!.metadata.title)
        // Reading-order hrefs are absolute paths from the archive root. For example,
        // text/chapter1.xhtml listed in OEBPS/content.opf becomes /OEBPS/text/chapter1.xhtml.
        assertEquals(
            listOf("/OEBPS/text/chapter1.xhtml", "/OEBPS/text/chapter2.xhtml"),
            publication.readingOrder.map { it.href }
        )
        assertEquals(listOf("Arrival", "Departure"), publication.tableOfContents.map { it.title })
        // The nested entry keeps its #night fragment, which points at the second paragraph of
        // chapter one.
        assertEquals("/OEBPS/text/chapter1.xhtml#night", publication.tableOfContents[0].children[0].href)

        // Each chapter is indexed for the in-book search.
        val chapter2 = fragment.shareViewModel.listHtml.first { it.chapterNumber == 1 }
        // chapterNumber counts from zero, so 1 picks the second spine item, Departure.
        assertEquals("Departure", chapter2.title)
        // The text must equal one whole child node, here the only paragraph of chapter two.
        assertTrue(chapter2.childNodes.any { it.text == "At dawn the boats left for the open sea." })

        // The pager holds one page a chapter, and the first one loads its chapter into the web view.
        val pager = fragment.requireView().findViewById<DirectionalViewpager>(R.id.rcWebView)
        // The pager has two pages, one per spine item; the table of contents has three entries,
        // but its nested anchor adds no page.
        assertEquals(2, pager.adapter!!.count)
        val firstChapter = fragment.mAdapter!!.getItem(0) as ChapterEpubFragment
        val webView: WebView = firstChapter.mWebview!!
        // The chapter may be loaded after its page is created, so the test waits for
        // loadDataWithBaseURL instead of reading it at once.
        idleUntil { shadowOf(webView).lastLoadDataWithBaseURL != null }
        val loaded = shadowOf(webView).lastLoadDataWithBaseURL
        assertNotNull(loaded)
        // The loaded data must hold chapter one's first paragraph, which shows the first page got
        // the first spine item.
        assertTrue(loaded.data.contains("The ferry reached the harbour at dusk."))
        assertTrue(fragment.isPublicationHasEpub)
    }
}
