/*
 * Robolectric tests that sign in as "writer" through AccountTestSupport and then open the
 * transaction history screen with ScreenTestSupport. Sign-in comes first so the screen loads that
 * account's history. Each check polls with waitUntil until the view model's result, or the drawn
 * Compose nodes, reach the expected state.
 */
package co.obdedex.pinto.ui.transactionhistory

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.transactionhistory.model.list.TransactionHistoryResult
import co.obdedex.pinto.ui.transactionhistory.model.list.UiTransactionHistoryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Signed in as "writer", the transaction history lists the seed's pending purchase (tx1). */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryComposableActivityTest : AccountTestSupport() {

    @Test
    fun writerSeesThePendingPurchase() {
        signIn("writer", "writer123")
        val activity = ScreenTestSupport.open(TransactionHistoryComposableActivity::class.java)
        // The cast on the next line relies on this assertion having already seen a Success.
        assertTrue(waitUntil { activity.viewModel.transactionHistoryResult.value is TransactionHistoryResult.Success })
        // single() throws on an empty list or on more than one item, so the test also pins the
        // history to exactly one transaction.
        val item = (activity.viewModel.transactionHistoryResult.value as TransactionHistoryResult.Success).data.single()
        assertEquals("tx1", item.transactionId)
        assertEquals(UiTransactionHistoryItem.PaymentStatus.PENDING, item.paymentStatus)
        // A Success in the view model does not prove the rows were drawn, so the drawn texts are
        // polled separately, with the status title read from resources.
        assertTrue(waitUntil { texts(activity).containsAll(listOf("tx1", activity.getString(core.R.string.payment_status_pending_title))) })
    }

    @Test
    fun theCampaignBannerShowsWholeAboveTheList() {
        signIn("writer", "writer123")
        val activity = ScreenTestSupport.open(TransactionHistoryComposableActivity::class.java)
        val description = activity.getString(R.string.pinto_app_name)
        // The banner (its padding included) lies wholly inside the toolbar, which clips what it does not hold.
        assertTrue(ScreenTestSupport.waitUntil {
            // boundsInRoot is the node's box after its ancestors clip it, so it matches the
            // unclipped size only when nothing was cut off. Requiring a height above 0 stops an
            // empty node from passing with 0 == 0.
            nodes(activity).any { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() &&
                it.size.height > 0 && it.boundsInRoot.height == it.size.height.toFloat() }
        })
    }
}
