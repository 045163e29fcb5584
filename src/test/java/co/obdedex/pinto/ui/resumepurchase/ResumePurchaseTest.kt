package co.obdedex.pinto.ui.resumepurchase

import android.content.Intent
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.open
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A Play purchase handed back without a store transaction id (what the billing manager reports for an unfinished
 * purchase) is checked against the server's refundable transactions: the reader paid for "Rivers of Glass" but never got
 * it, so the resume dialog offers it; the writer has paid for nothing, so he gets the remaining-credit notice instead.
 */
@RunWith(RobolectricTestRunner::class)
class ResumePurchaseTest : AccountTestSupport() {
    /**
     * Opens the detail of ebook e2, then hands back a purchase without a transaction id. The
     * signature "receipt-signature" is also the tag the resume fragment is found by.
     */
    private fun handBack(user: String, id: String) = open(EbookDetailComposableActivity::class.java, Intent().putExtra("ebookId", "e2"))
        .also { it.onCallPurchaseWithoutTransactionId("OK", "{}", "receipt-signature", user, id, "80.00") }

    @Test
    fun thePaidButUngrantedEbookIsOfferedToResume() {
        signIn()
        val activity = handBack("reader", "u1")
        // Null until the resume fragment is added.
        fun dialog() = activity.supportFragmentManager.findFragmentByTag("receipt-signature") as? ResumePurchaseComposableFragment
        assertTrue(waitUntil { dialog()?.view != null && "Rivers of Glass" in ScreenTestSupport.texts(dialog()!!.requireView()) })
    }

    @Test
    fun nothingToResumeWithoutAPaidTransaction() {
        signIn("writer", "writer123")
        val activity = handBack("writer", "u2")
        // Gathers the texts of every dialog still showing.
        val notice = { ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { ScreenTestSupport.texts(it.window!!.decorView) } }
        // The notice quotes the handed-back amount, "80.00".
        assertTrue("dialogs: ${notice()}", waitUntil { notice().any { it.contains("80.00") } })
        // With nothing paid, no resume fragment is added.
        assertNull(activity.supportFragmentManager.findFragmentByTag("receipt-signature"))
    }
}
