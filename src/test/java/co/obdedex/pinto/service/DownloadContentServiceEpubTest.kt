/*
 * Starts DownloadContentServiceEpub through Robolectric with an intent whose URL points at a path
 * on the local stub server. It waits up to ten seconds for the service to stop itself, then checks
 * the app's files directory for a file named after the intent's name extra.
 */
package co.obdedex.pinto.service

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An epub download the server answers with 404 leaves no "<name>.ficepub" behind. */
@RunWith(RobolectricTestRunner::class)
class DownloadContentServiceEpubTest {
    /**
     * Port 0 lets the stub server pick a free port, which port() reads back to build the URL.
     */
    private val server = StubServer.start(0)

    @After
    fun stop() = ScreenTestSupport.stopApp(server)

    @Test
    fun aFailedDownloadLeavesNoPartialFile() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, DownloadContentServiceEpub::class.java).putExtra("ebookId", "e9")
            .putExtra("name", "e9_epub").putExtra("url", "http://127.0.0.1:${server.port()}/files/none.epub")
        val service = Robolectric.buildService(DownloadContentServiceEpub::class.java, intent).create().startCommand(0, 1).get()
        // The intent is handled on the service's own thread, which stops the service when done.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms; if the deadline passes first, the assertion after the loop fails.
        while (!shadowOf(service).isStoppedBySelf && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(shadowOf(service).isStoppedBySelf)
        // getFileStreamPath resolves the name inside the app's private files directory.
        assertFalse(app.getFileStreamPath("e9_epub.ficepub").exists())
    }
}
