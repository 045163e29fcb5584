package co.obdedex.pinto.ui.transactionhistory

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
        // This is the seed's "writer" account. Its history holds exactly one transaction.
        signIn("writer", "writer123")
        val activity = ScreenTestSupport.open(TransactionHistoryComposableActivity::class.java)
        // An error state never ends this wait, so the assertion fails on timeout instead of
        // reading a wrong state.
        assertTrue(waitUntil { activity.viewModel.transactionHistoryResult.value is TransactionHistoryResult.Success })
        // single() also asserts that there is exactly one transaction.
        val item = (activity.viewModel.transactionHistoryResult.value as TransactionHistoryResult.Success).data.single()
        assertEquals("tx1", item.transactionId)
        assertEquals(UiTransactionHistoryItem.PaymentStatus.PENDING, item.paymentStatus)
        // The view model can hold the data before the screen draws it, so the drawn text is
        // awaited separately.
        assertTrue(waitUntil { texts(activity).containsAll(listOf("tx1", activity.getString(core.R.string.payment_status_pending_title))) })
    }
}
