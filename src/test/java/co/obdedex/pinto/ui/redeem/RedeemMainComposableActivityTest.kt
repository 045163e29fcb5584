package co.obdedex.pinto.ui.redeem

import android.content.Intent
import co.obdedex.core.extension.toJson
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.redeem.detail.RedeemDetailComposableActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Signed in as "reader", the redeem screen takes a gift voucher code; its detail lists the books it granted. */
@RunWith(RobolectricTestRunner::class)
class RedeemMainComposableActivityTest : AccountTestSupport() {

    @Test
    fun readerRedeemsGiftMoonlitAndGetsBothVolumes() {
        signIn()
        val activity = ScreenTestSupport.open(RedeemMainComposableActivity::class.java)
        val viewModel = activity.getViewModel<RedeemComposableViewModel>()
        typeText(activity, "GIFT-MOONLIT")
        click(activity, activity.getString(core.R.string.redeem_label))
        assertTrue(waitUntil { viewModel.showDialogSuccess.value == true })
        val redeemed = viewModel.dialogSuccessContent.value!!
        assertEquals("GIFT-MOONLIT" to "2", redeemed.redeemCode to redeemed.itemsCount)

        // The detail screen, opened with the extras the success dialog's detail link sends.
        val intent = Intent(activity, RedeemDetailComposableActivity::class.java)
            .putExtra("redeem_id", redeemed.redeemId).putExtra("uiRedeemHistoryItem", redeemed.toJson())
        val detail = ScreenTestSupport.open(RedeemDetailComposableActivity::class.java, intent)
        assertTrue(waitUntil { texts(detail).containsAll(listOf("Moonlit Harbor Vol. 1", "Moonlit Harbor Vol. 2")) })
    }

    @Test
    fun aUsedUpVoucherAndAnEmptyCodeAreRefused() {
        signIn()
        val activity = ScreenTestSupport.open(RedeemMainComposableActivity::class.java)
        val viewModel = activity.getViewModel<RedeemComposableViewModel>()
        typeText(activity, "GIFT-BREAD")
        click(activity, activity.getString(core.R.string.redeem_label))
        assertTrue(waitUntil { viewModel.isRedeemError.value == true })
        assertTrue(activity.getString(core.R.string.redeem_error_redeemed) in texts(activity))

        typeText(activity, "  ")
        click(activity, activity.getString(core.R.string.redeem_label))
        assertTrue(waitUntil { activity.getString(core.R.string.redeem_error_code_empty) in texts(activity) })
        assertTrue(viewModel.showDialogSuccess.value != true)
    }
}
