package co.obdedex.pinto.ui.epub

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import co.obdedex.database.MyDatabase
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.PintoApplication
import co.obdedex.pinto.ui.library.SignedInLibrary
import co.obdedex.stubs.server.StubServer
import com.obdedex.epubreader.util.EpubConstant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Tapping "The Quiet Garden" (e1, EPUB, owned by "reader") in the library before it is downloaded
 * opens the EPUB reader with the library's extras; the reader has the download work fetch the
 * book from the stand-in server and opens the downloaded file.
 */
@RunWith(RobolectricTestRunner::class)
class EpubReaderOpensDownloadedBookTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() {
        server.stop()
        MyDatabase.mDatabase?.close()
        MyDatabase.mDatabase = null
        stopKoin()
    }

    @Test
    fun libraryOpensTheDownloadedEpub() {
        val app = ApplicationProvider.getApplicationContext<PintoApplication>()
        SignedInLibrary.prepare(app)
        val book = SignedInLibrary.tap("e1") { it.intentHaveNoEBook }

        // Its one file is an EPUB: LibraryMainComposableFragment opens it with these extras (main tab, position 0).
        val file = book.ebookFiles.single()
        assertEquals(EbookFileType.Epub, file.type)
        val intent = Intent(app, EpubReaderActivity::class.java)
            .putExtra("ebookID", book.id).putExtra("title", book.title).putExtra("fileName", "${book.id}_epub")
            .putExtra("url", file.epubFileUrl).putExtra("isSample", false).putExtra("isExample", false)
            .putExtra("type", "epub").putExtra("hasFile", false)
            .putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret").putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
            .putExtra("writerUserId", book.user?.id).putExtra("writerUserName", book.user?.username)
            .putExtra("productSetId", book.productSet?.id).putExtra("category", book.category?.name)
            .putExtra("purchased", book.purchased).putExtra("isFree", book.isFree)
            .putExtra("freeType", book.freeType.rawValue).putExtra("googleFreeType", book.googleFreeType.rawValue)
            .putExtra("freeEndedAt", book.discount?.endedAt?.time)
        val activity = Robolectric.buildActivity(EpubReaderActivity::class.java, intent).setup().get()

        SignedInLibrary.idleUntil { runCatching { activity.fragmentEpubReader!!.shareViewModel.listHtml.size == 2 }.getOrDefault(false) }
        assertTrue(app.getFileStreamPath("e1_epub.ficepub").length() > 500)
        val chapters = activity.fragmentEpubReader!!.shareViewModel.listHtml.sortedBy { it.chapterNumber }
        assertEquals(listOf("Chapter 1", "Chapter 2"), chapters.map { it.title })
        assertTrue(chapters[0].childNodes.any { it.text.startsWith("The Quiet Garden, chapter 1.") })
    }
}
