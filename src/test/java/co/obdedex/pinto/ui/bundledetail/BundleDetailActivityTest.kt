/*
 * Checks the bundle detail screen and its ebook list against a test server, then the "Read for
 * free" path for a free bundle. Each test opens screens through ScreenTestSupport, waits on the
 * texts they show, and clicks the way a user would. One test ends in the purchase-success dialog
 * and the library tab. Another ends in the detail screen's changed footer. A third claims the
 * bundle first through the app's own PurchaseRepository, so the screen's own claim comes second.
 */
package co.obdedex.pinto.ui.bundledetail

import android.content.Intent
import android.view.View
import co.obdedex.database.MyDatabase
import co.obdedex.network.api.type.ClientPlatform
import co.obdedex.network.api.type.ProductType
import co.obdedex.network.api.type.PurchaseProductWithoutPaymentInput
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.click
import co.obdedex.pinto.ui.ScreenTestSupport.open
import co.obdedex.pinto.ui.ScreenTestSupport.signIn
import co.obdedex.pinto.ui.ScreenTestSupport.texts
import co.obdedex.pinto.ui.ScreenTestSupport.validatedNetwork
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import co.obdedex.pinto.ui.bundleebook.BundleEbooksActivity
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.repository.repo.purchase.PurchaseRepository
import co.obdedex.stubs.server.StubServer
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The bundle detail screen and its "see all" ebook list, opened with the extras the code sends. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class BundleDetailActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own server, and the app's
     * server URL points at it before any screen opens.
     */
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() {
        // Screens close before the server stops and the database closes, so no open screen is left
        // reading from them.
        ScreenTestSupport.closeAll()
        server.stop()
        MyDatabase.mDatabase?.close()
        // Clearing the static database reference makes the next test open a fresh database instead
        // of the closed one.
        MyDatabase.mDatabase = null
        // Koin refuses to start while a context is already running, so the next test's app could
        // not start without this.
        stopKoin()
    }

    @Test
    fun showsTheSeedBundleAndItsEbooks() {
        validatedNetwork()
        val detail = open(BundleDetailActivity::class.java, Intent().putExtra("bundleId", "b1"))
        // The wait's result is not asserted here; the assertion below carries the shown texts, so
        // a failure says what the screen held.
        waitUntil { texts(detail).contains("Starter Pack") }
        val shown = texts(detail)
        assertTrue("shown: $shown", shown.contains("Starter Pack"))

        // The list screen is opened directly with the extras the detail screen passes: the same
        // bundle id and the title to show.
        val ebooks = open(BundleEbooksActivity::class.java, Intent().putExtra("bundleId", "b1").putExtra("title", "Starter Pack"))
        waitUntil { texts(ebooks).contains("Practical Bread") }
        val listed = texts(ebooks)
        assertTrue("listed: $listed", listed.contains("Rivers of Glass") && listed.contains("Practical Bread"))
    }

    /** "reader" takes the free bundle "Weekend Papers" (b2): the purchase-success dialog, whose "Go to library" ends on the library tab. */
    @Test
    fun aFreeBundleReadForFreeShowsThePurchaseSuccessDialog() {
        validatedNetwork()
        signIn()
        val detail = open(BundleDetailActivity::class.java, Intent().putExtra("bundleId", "b2"))
        // The label comes from resources, so the test follows the app's own wording.
        val readFree = detail.getString(R.string.read_free_label)
        assertTrue(waitUntil { readFree in texts(detail) })
        click(detail, readFree)
        val title = detail.getString(R.string.in_app_purchase_success_title)
        // With no dialog yet, the let gives null, the comparison with true is false, and the wait
        // keeps polling.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.let { title in texts(it.window!!.decorView) } == true })

        // In this dialog, btn_top is "Go to library".
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_top).performClick()
        assertTrue(waitUntil { detail.isFinishing })
        // The main screen underneath starts again, on the library tab.
        ScreenTestSupport.signPackage()
        val main = open(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Index 2 of the bottom navigation is the library tab.
        assertTrue(waitUntil { main.findViewById<AHBottomNavigation>(R.id.bottom_navigation).currentItem == 2 })
    }

    /** After "Read for free" and the success dialog's Close, the footer of "Weekend Papers" offers the library. */
    @Test
    fun aFreeBundleReadForFreeLeavesTheBoughtFooter() {
        validatedNetwork()
        signIn()
        val detail = open(BundleDetailActivity::class.java, Intent().putExtra("bundleId", "b2"))
        val readFree = detail.getString(R.string.read_free_label)
        assertTrue(waitUntil { readFree in texts(detail) })
        click(detail, readFree)
        val title = detail.getString(R.string.in_app_purchase_success_title)
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.let { title in texts(it.window!!.decorView) } == true })

        // In this dialog, btn_bottom is Close.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_bottom).performClick()
        // A lambda, so each poll reads the screen again rather than one snapshot.
        val shown = { texts(detail) }
        // Both must hold: the library offer appears and "Read for free" is gone.
        assertTrue("shown: ${shown()}", waitUntil { detail.getString(R.string.go_to_library) in shown() && readFree !in shown() })
    }

    /** "Weekend Papers" (b2) claimed on the server (another device) after the screen loaded: "Read for free" shows the server's refusal, not "Purchase complete". */
    @Test
    fun aFreeBundleClaimedElsewhereShowsTheServersRefusal() {
        validatedNetwork()
        signIn()
        val detail = open(BundleDetailActivity::class.java, Intent().putExtra("bundleId", "b2"))
        val readFree = detail.getString(R.string.read_free_label)
        assertTrue(waitUntil { readFree in texts(detail) })
        // The repository call blocks on the IO dispatcher, so the server already counts b2 as
        // claimed before the click. The screen, loaded earlier, still offers "Read for free".
        runBlocking(Dispatchers.IO) {
            GlobalContext.get().get<PurchaseRepository>().purchaseProductWithoutPay(
                PurchaseProductWithoutPaymentInput(platform = ClientPlatform.Google, productId = "b2", productType = ProductType.EbookBundle)
            )
        }
        click(detail, readFree)
        // The server's error code is shown as raw text, so the check looks for it inside a dialog
        // text.
        val refusal = "cannot_purchase_purchased_or_currently_purchasing_ebook_bundle"
        // With no dialog shown, orEmpty gives an empty list, and the wait keeps going.
        val dialog = { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }.orEmpty() }
        assertTrue("shown: ${dialog()}", waitUntil { dialog().any { refusal in it } })
        // Checked after the refusal appears, so the success title has no later chance to show in
        // that same dialog.
        assertFalse(detail.getString(R.string.in_app_purchase_success_title) in dialog())
    }
}
