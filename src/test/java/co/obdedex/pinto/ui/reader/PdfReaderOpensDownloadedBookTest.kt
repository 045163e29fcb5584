package co.obdedex.pinto.ui.reader

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import co.obdedex.database.MyDatabase
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.PintoApplication
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.library.SignedInLibrary
import co.obdedex.stubs.server.StubServer
import com.github.barteksc.pdfviewer.PDFView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * "reader" adds the free PDF "Field Notes on Clouds" (e3) to the library; tapping it there before
 * it is downloaded opens the PDF reader with the library's extras, which has the download work
 * fetch the full file (two pages; the sample has one) from the stand-in server and opens it.
 */
@RunWith(RobolectricTestRunner::class)
class PdfReaderOpensDownloadedBookTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() {
        server.stop()
        MyDatabase.mDatabase?.close()
        MyDatabase.mDatabase = null
        stopKoin()
    }

    @Test
    fun libraryOpensTheDownloadedPdf() {
        val app = ApplicationProvider.getApplicationContext<PintoApplication>()
        SignedInLibrary.prepare(app, "e3")
        val book = SignedInLibrary.tap("e3") { it.intentHaveNoEBook }

        assertEquals(EbookFileType.Pdf, book.ebookFiles.single().type)
        // Its one file is a PDF: LibraryMainComposableFragment opens it with this extra.
        val intent = Intent(app, PdfReaderActivity::class.java).putExtra("bookId", book.id.toString())
        val activity = Robolectric.buildActivity(PdfReaderActivity::class.java, intent).setup().get()

        val pdfView = activity.findViewById<PDFView>(R.id.pdfView)
        SignedInLibrary.idleUntil { pdfView.pageCount > 0 }
        assertTrue(app.getFileStreamPath("e3_pdf.pdf").length() > 500)
        assertEquals(2, pdfView.pageCount)
    }
}
