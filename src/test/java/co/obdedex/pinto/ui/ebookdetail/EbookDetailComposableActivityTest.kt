package co.obdedex.pinto.ui.ebookdetail

import android.content.Intent
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.database.MyDatabase
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.network.model.ebook.checkPurchased
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.signIn
import co.obdedex.pinto.ui.ScreenTestSupport.texts
import co.obdedex.pinto.ui.ScreenTestSupport.validatedNetwork
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The ebook detail screen, opened with the extras the store's lists send, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class EbookDetailComposableActivityTest {
    /**
     * Port 0 takes any free port. The URL is set as the field is built, before any screen opens.
     * JUnit builds a new instance for each test, so each test gets a new server.
     */
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() {
        // Screens close before the server stops. The database is then closed and cleared and Koin
        // stopped, so the next test starts the app afresh.
        ScreenTestSupport.closeAll()
        server.stop()
        MyDatabase.mDatabase?.close()
        MyDatabase.mDatabase = null
        stopKoin()
    }

    /**
     * Opened with the user profile as its source.
     */
    private fun open(ebookId: String) = ScreenTestSupport.open(
        EbookDetailComposableActivity::class.java,
        Intent().putExtra(EbookDetailComposableActivity.EXTRA_EBOOK_ID, ebookId).putExtra("extra-source", AmplitudeSource.USERPROFILE.rawValue)
    )

    @Test
    fun showsTheSeedEbooksTitleAndPrice() {
        validatedNetwork()
        val activity = open("e2")
        // The title and price follow the cover, below the first screen: a user scrolls down to them.
        waitUntil { ScreenTestSupport.scrollTo(activity, "Rivers of Glass") && texts(activity).contains("Rivers of Glass") }
        val shown = texts(activity)
        assertTrue("shown: $shown", shown.contains("Rivers of Glass") && shown.contains("80.00 THB"))
    }

    /** A book the store no longer has (an old link): the full-page loader gives way to the error. */
    @Test
    fun aMissingEbooksLoaderGivesWayToTheError() {
        validatedNetwork()
        val missing = open("e-removed").viewModel
        // The loader flag goes false even though no detail ever arrives.
        assertTrue(waitUntil { missing.showEBookLoadingFragment.value == false })
        assertEquals(null, missing.initBookDetail.value)
    }

    @Test
    fun aPaidEbookIsNotGrantedWithoutPaymentWhileAFreeOneGoesToTheLibrary() {
        validatedNetwork()
        signIn()
        val activity = open("e2")
        val paid = activity.viewModel
        assertTrue(waitUntil { paid.initBookDetail.value?.id == "e2" })
        paid.onClickPurchaseEbook()
        // The click opens a store transaction and hands it to the billing library, which answers unpaid.
        val purchase = activity.purchaseViewModel
        // A transaction id shows the server opened the transaction; the message shows any error
        // instead.
        assertTrue("error: ${purchase.showError.value}", waitUntil { purchase.mPurchaseEventRequestModel?.transactionId != null })
        // A new screen reloads the book from the server, which still holds it unpaid.
        val again = open("e2").viewModel
        assertTrue(waitUntil { again.initBookDetail.value?.id == "e2" })
        assertFalse(again.initBookDetail.value!!.checkPurchased())

        val freeScreen = open("e3")
        val free = freeScreen.viewModel
        assertTrue(waitUntil { free.initBookDetail.value?.id == "e3" })
        assertFalse(free.initBookDetail.value!!.checkPurchased())
        free.onClickConfirmToAddBookToLibrary("e3")
        // The "added to library" dialog shows once the server has added it.
        val added = freeScreen.getString(co.obdedex.pinto.R.string.in_app_purchase_success_add_to_library_title)
        assertTrue(waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && added in texts(it.window!!.decorView) } })
        // Reloads without the loading overlay to pick up the library state.
        free.initData(showLoading = false)
        assertTrue(waitUntil { free.initBookDetail.value?.checkPurchased() == true })
    }
}
