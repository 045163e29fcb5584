package co.obdedex.pinto.ui.transactionhistory.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import co.obdedex.core.base.CallbackResult
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.open
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.ui.profile.ProfileFragment
import co.obdedex.pinto.ui.transactionhistory.TransactionHistoryComposableActivity
import co.obdedex.repository.repo.library.LibraryRepository
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * From the profile tab's transaction history, the reader opens a cancelled purchase of a book now free (the seed's tx3):
 * the row's "Free" price asks to add it to the library, and confirming adds it on the server; a discounted book's price
 * goes on to a purchase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class TransactionDetailComposableActivityTest : AccountTestSupport() {

    @Test
    fun aFreeItemsPriceOnItsRowAddsItToTheLibrary() {
        // The first detail row shows the book's position and title.
        val detail = openTransaction("tx3", "1. Field Notes on Clouds")

        // The row shows the free label in place of a price because the book now costs nothing.
        click(detail, detail.getString(core.R.string.free_label))
        // Lets the dialog appear before the latest dialog is looked up. Without the pause an older
        // dialog, or none, would be found.
        ScreenTestSupport.settle(500)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRight).performClick() // the add-to-library dialog's Confirm
        assertTrue(ScreenTestSupport.waitUntil {
            // The library is read back from the server through the repository, not from the
            // screen. runBlocking is needed because the call suspends. A row with isDeleted false
            // means the book is in the library.
            val library = runBlocking { GlobalContext.get().get<LibraryRepository>().downloadSingleItemLibrary("e3") }
            (library as? CallbackResult.Success)?.data?.libraryByEbookId?.isDeleted == false
        })
    }

    /** tx2's Rivers of Glass (e2), which the reader doesn't own, has a Google price with a 20% discount: its price goes on to a purchase. */
    @Test
    fun aDiscountedItemsPriceOnItsRowStartsAPurchase() {
        val detail = openTransaction("tx2", "1. Rivers of Glass")

        // 80.00 is the discounted price drawn on the row.
        click(detail, "80.00")
        // The purchase shows up as a Pending transaction stored on the server for buyer u1 and
        // product e2.
        assertTrue(ScreenTestSupport.waitUntil { transactions().any { it["buyerId"] == "u1" && it["productId"] == "e2" && it["status"] == "Pending" } })
    }

    /** Signed in as the reader, from the launcher to the profile tab's transaction history, then [transactionId]'s detail. */
    private fun openTransaction(transactionId: String, firstRow: String): TransactionDetailComposableActivity {
        signIn()
        ScreenTestSupport.signPackage()
        val main = open(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Child 4 is the fifth bottom-navigation item, the profile tab.
        main.findViewById<AHBottomNavigation>(R.id.bottom_navigation).getChildAt(4).performClick()
        // Runs the tab switch's queued work, so the profile fragment exists before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the holder shows any fragment other than the profile.
        val profile = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.holderFrame) as ProfileFragment
        assertTrue(waitUntil { profile.binding.btnTransactionHistory.isShown })
        profile.binding.btnTransactionHistory.performClick()
        // The intent that the tap fired from main is opened here as its own activity. The !! fails
        // the test if no such intent was fired.
        val history = open(TransactionHistoryComposableActivity::class.java, ScreenTestSupport.started(main, TransactionHistoryComposableActivity::class.java)!!)
        assertTrue(ScreenTestSupport.waitUntil { transactionId in texts(history) })
        click(history, transactionId)
        val detail = open(TransactionDetailComposableActivity::class.java, ScreenTestSupport.started(history, TransactionDetailComposableActivity::class.java)!!)
        // Waits for the first row before returning, so callers click on a drawn detail screen.
        assertTrue(ScreenTestSupport.waitUntil { firstRow in texts(detail) })
        return detail
    }

    /** The transactions the stand-in server holds. */
    private fun transactions(): List<Map<String, Any?>> = ScreenTestSupport.stored<List<Map<String, Any?>>>(server, "transactions").toList()
}
