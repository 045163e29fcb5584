package co.obdedex.pinto.ui.reader

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.PintoApplication
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.views
import co.obdedex.pinto.ui.library.SignedInLibrary
import co.obdedex.stubs.server.StubServer
import com.github.barteksc.pdfviewer.PDFView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * "reader" adds the free PDF "Field Notes on Clouds" (e3) and taps it in the library tab; the PDF reader downloads
 * the full file (two pages; the sample has one) and opens it. A bookmark on page 2 is listed by the bookmark button
 * of the bottom bar, and a tap there turns back to page 2.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class PdfReaderTest {
    /**
     * Port 0 lets the system choose a free port. The app's server URL is pointed at it before any
     * screen opens.
     */
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = ScreenTestSupport.stopApp(server)

    @Test
    fun libraryOpensThePdfAndItsBookmarkListTurnsToThePage() {
        val app = ApplicationProvider.getApplicationContext<PintoApplication>()
        val reader = ScreenTestSupport.open(PdfReaderActivity::class.java, SignedInLibrary.openFromLibrary(app, "Field Notes on Clouds", "e3"))
        val pdfView = reader.findViewById<PDFView>(R.id.pdfView)
        // pageCount stays 0 until the downloaded document has loaded.
        SignedInLibrary.idleUntil { pdfView.pageCount > 0 }
        // Two pages means the full file was opened, not the one-page sample.
        assertEquals(2, pdfView.pageCount)

        val bottomBar = reader.findViewById<View>(R.id.bottomBar)
        // Pages are zero-based: index 1 is the page listed as "Page 2".
        pdfView.jumpTo(1)
        ScreenTestSupport.settle(500)
        bottomBar.findViewById<View>(R.id.btn_bookmark).performClick()
        ScreenTestSupport.settle(1_000)
        // Turn away to the first page, so the tap in the list has to move back.
        pdfView.jumpTo(0)
        bottomBar.findViewById<View>(R.id.btn_list).performClick()
        ScreenTestSupport.settle(1_000)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(ScreenTestSupport.texts(sheet).toString(), ScreenTestSupport.texts(sheet).containsAll(listOf("Bookmarks", "Page 2")))

        views(sheet).first { it is TextView && it.text == "Page 2" }.performClick()
        ScreenTestSupport.settle(500)
        // Index 1 is "Page 2", the bookmarked page.
        assertEquals(1, pdfView.currentPage)
    }
}
