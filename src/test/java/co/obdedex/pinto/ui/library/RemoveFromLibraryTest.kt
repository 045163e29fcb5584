package co.obdedex.pinto.ui.library

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.obdedex.core.base.CallbackResult
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.PintoApplication
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.repository.repo.library.LibraryRepository
import co.obdedex.stubs.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * "reader" holds "Winter Almanac" (e8) from an ended free offer, unpurchased: a long press on it in the library tab
 * opens its options, "Remove from library" asks, "Confirm" takes it off the list and out of the server's library.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class RemoveFromLibraryTest {
    /**
     * Port 0 takes any free port. The app's calls go to this server's URL.
     */
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = ScreenTestSupport.stopApp(server)

    /** Taps the view [id] of the dialog shown last, as a user can: only where it shows. */
    private fun tapInLatestDialog(id: Int) {
        val view = ShadowDialog.getLatestDialog().findViewById<View>(id)
        assertTrue(view.isShown)
        view.performClick()
        ScreenTestSupport.settle(500)
    }

    @Test
    fun removedBookLeavesTheListAndTheServersLibrary() {
        // No free ebooks or voucher are needed: the server's library already holds e8.
        val main = SignedInLibrary.libraryTab(ApplicationProvider.getApplicationContext<PintoApplication>(), "Winter Almanac")
        // A long press opens the book's options sheet.
        SignedInLibrary.book(main, "Winter Almanac").config[SemanticsActions.OnLongClick].action!!()
        ScreenTestSupport.settle(500)
        tapInLatestDialog(R.id.btn_remove_from_library)
        // btnRight is the confirmation dialog's "Confirm".
        tapInLatestDialog(R.id.btnRight)

        assertTrue(ScreenTestSupport.waitUntil { "Winter Almanac" !in ScreenTestSupport.texts(main) })
        // This polls the server until its library entry for e8 is marked deleted.
        assertTrue(ScreenTestSupport.waitUntil {
            val library = runBlocking { GlobalContext.get().get<LibraryRepository>().downloadSingleItemLibrary("e8") }
            (library as? CallbackResult.Success)?.data?.libraryByEbookId?.isDeleted == true
        })
    }
}
