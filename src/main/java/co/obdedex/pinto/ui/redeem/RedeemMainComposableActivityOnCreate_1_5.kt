/*
 * Builds the callback that closes the success dialog after a coupon code is redeemed. It clears
 * the code field, hides the dialog, scrolls the pager back to the first page and reloads the
 * gift-voucher redemptions shown on that page.
 */
package co.obdedex.pinto.ui.redeem

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.text.input.TextFieldValue
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalComposeUiApi
@ExperimentalMaterialApi
@ExperimentalPagerApi
fun redeemSuccessOkAction(
    redeemCode: MutableState<TextFieldValue>,
    activity: RedeemMainComposableActivity,
    coroutineScope: CoroutineScope,
    pagerState: PagerState
): () -> Unit {

    return {    //callback do OK  qdo o resgate de cupom deu sucesso
        redeemCode.value = TextFieldValue("")
        activity.viewModel.showDialogSuccess.value = false
        // The scroll runs in a launched coroutine because it suspends, so the reload below starts
        // without waiting for the animation to finish.
        coroutineScope.launch {
            pagerState.animateScrollToPage(0)
        }
        activity.viewModel.getMyGiftVoucherRedemptions()
        redeemCode.value = TextFieldValue("")
    }
}
