package co.obdedex.pinto.ui.epub

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.PintoApplication
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.views
import co.obdedex.pinto.ui.library.SignedInLibrary
import co.obdedex.pinto.view.EpubStyleSizeDialog
import co.obdedex.stubs.server.StubServer
import com.obdedex.epubreader.cache.EpubModuleCache
import com.obdedex.epubreader.fragment.ChapterEpubFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.readium.r2.shared.Publication
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * "reader" taps "The Quiet Garden" (EPUB, two chapters) in the library tab; the reader downloads it and gives each
 * chapter's HTML to its web view. The host draws no web view and runs no page script: the tests read the HTML and the
 * script calls the reader sends, and call the reader's script interface as the page would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class EpubReaderTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = ScreenTestSupport.stopApp(server)

    private fun open(): EpubReaderActivity {
        val app = ApplicationProvider.getApplicationContext<PintoApplication>()
        val reader = ScreenTestSupport.open(EpubReaderActivity::class.java, SignedInLibrary.openFromLibrary(app, "The Quiet Garden"))
        SignedInLibrary.idleUntil { chapters(reader).size == 2 && chapters(reader).all { html(it).isNotEmpty() } }
        return reader
    }

    private fun chapters(reader: EpubReaderActivity) = reader.fragmentEpubReader?.takeIf { it.isAdded }?.childFragmentManager?.fragments.orEmpty()
        .filterIsInstance<ChapterEpubFragment>().sortedBy { it.spineIndex }

    private fun html(chapter: ChapterEpubFragment) = shadowOf(chapter.mWebview).lastLoadDataWithBaseURL?.data.orEmpty()


    private fun tap(root: View, text: String) = views(root).first { it is TextView && it.text.toString() == text && it.isShown }
        .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() }.performClick() }
        .also { ScreenTestSupport.settle(1_000) }

    private fun lastDialogTexts() = ScreenTestSupport.texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun libraryOpensTheBookAtItsFirstChapter() {
        val reader = open()
        val (first, second) = chapters(reader)
        assertTrue(html(first).contains("The Quiet Garden, chapter 1. The evening was quiet"))
        assertTrue(html(second).contains("The Quiet Garden, chapter 2."))
        assertTrue(ScreenTestSupport.texts(reader).containsAll(listOf("The Quiet Garden", "Contents", "Text", "Bookmarks")))

        // At chapter 1 the close button leaves without the end-of-book question.
        reader.binding.btnClose.performClick()
        ScreenTestSupport.settle(1_000)
        assertTrue(reader.isFinishing)
    }

    @Test
    fun bookmarkAfterAContentsJumpNamesThatChapter() {
        val reader = open()
        reader.binding.btnList.performClick()
        ScreenTestSupport.settle(1_000)
        assertTrue(ScreenTestSupport.texts(reader).containsAll(listOf("Contents", "Bookmark", "Chapter 1", "Chapter 2")))
        tap(reader.findViewById<RecyclerView>(R.id.rvToc), "Chapter 2")
        assertEquals(1, reader.viewModel.epubSpineIndex)

        reader.binding.btnBookmark.performClick()
        ScreenTestSupport.settle(1_000)
        reader.binding.btnList.performClick()
        ScreenTestSupport.settle(1_000)
        tap(reader.window.decorView, "Bookmark")
        assertTrue(ScreenTestSupport.texts(reader).contains("Chapter 2 - 0%"))

        // Reached the last chapter: closing asks whether the book is finished.
        reader.onBackPressed() // closes the index
        shadowOf(Looper.getMainLooper()).idle()
        reader.binding.btnClose.performClick()
        ScreenTestSupport.settle(1_000)
        assertTrue(lastDialogTexts().containsAll(listOf("The end", "You have reached the end of this book.")))
    }

    @Test
    fun contentsOfABookWithoutChaptersSayItHasNone() {
        val reader = open()
        reader.binding.btnList.performClick()
        ScreenTestSupport.settle(1_000)
        // A publication with no contents and no reading order gives the contents page an empty list.
        reader.mEpubViewModel.setPublication(Publication())
        ScreenTestSupport.settle(500)
        assertTrue(ScreenTestSupport.texts(reader).contains("This book has no table of contents."))
    }

    @Test
    fun textDialogKeepsTheSizeUntilAStepIsTapped() {
        val reader = open()
        EpubModuleCache.textSize = 16 // the reader's default, which is none of the dialog's steps
        val size = EpubModuleCache.textSize
        reader.binding.btnChar.performClick()
        ScreenTestSupport.settle(1_000)
        val dialog = reader.supportFragmentManager.fragments.filterIsInstance<EpubStyleSizeDialog>().single()
        dialog.binding.btnBold.performClick()
        assertEquals(size, EpubModuleCache.textSize)
        assertEquals("javascript:makeBold()", shadowOf(chapters(reader)[0].mWebview).lastLoadedUrl)

        dialog.binding.btnFontSize2.performClick()
        ScreenTestSupport.settle(500)
        assertEquals(24, EpubModuleCache.textSize)
        assertEquals("javascript:setFontSize('24')", shadowOf(chapters(reader)[0].mWebview).lastLoadedUrl)
    }

    @Test
    fun noteTapShowsTheNote() {
        val chapter = chapters(open())[0]
        assertTrue(html(chapter).contains("href=\"#note1\""))
        // The page script hands a tapped note link over with its chapter's file name.
        chapter.clickUrlFootNote("ch1.xhtml#note1", true)
        ScreenTestSupport.settle(500)
        assertTrue(lastDialogTexts().contains("A note on chapter 1."))
    }

    @Test
    fun searchFindsATypedWordAndHighlightsTheTappedHit() {
        val reader = open()
        reader.binding.btnSearch.performClick()
        // The sheet's own first text event (its restored text) comes 300 ms later, in real time; a user types after it.
        ScreenTestSupport.settle(1_000)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        views(sheet).filterIsInstance<TextView>().first { it.id == R.id.edt_search }.setText("line after")
        assertTrue(ScreenTestSupport.waitUntil { ScreenTestSupport.texts(sheet).containsAll(listOf("Chapter 1", "Chapter 2")) })
        // Each hit's line starts at the word where the typed words begin.
        assertTrue(ScreenTestSupport.texts(sheet).toString(), ScreenTestSupport.texts(sheet).any { it.startsWith("line after line.") })

        tap(sheet, "Chapter 1")
        // The reader waits for the page to be ready (the page answers), then marks the hit.
        val webView = shadowOf(chapters(reader)[0].mWebview)
        for (answer in listOf("true", "\"complete\"", "true")) {
            webView.lastEvaluatedJavascriptCallback.onReceiveValue(answer)
            ScreenTestSupport.settle(200)
        }
        assertEquals("javascript:goToElement('p', 1, 'line after', 12, 22, 12)", webView.lastEvaluatedJavascript)

        // The page keeps the paragraph's text before marking it; a tap on the title takes the mark off again.
        chapters(reader)[0].storeLastOriginalInnerHtml("p", "1", "It went on, line after line.")
        reader.binding.tvTitle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:removeHighlight('p', 1, 'It went on, line after line.')", webView.lastLoadedUrl)
    }
}
