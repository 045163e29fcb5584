/*
 * Closes the redeem-success dialog flag, moves the pager to its second page, clears the entered
 * code and asks the view model to reload the redemptions list.
 */
package co.obdedex.pinto.ui.redeem

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RedeemSuccessAction(private val activity: RedeemMainComposableActivity,
                          private val coroutineScope: CoroutineScope,
                          private val redeemCode: MutableState<TextFieldValue>,
                          private val pagerState: PagerState): () -> Unit {
    @OptIn(ExperimentalPagerApi::class)
    override fun invoke() {
        activity.viewModel.showDialogRedeemGCSuccess.value = false
        // Scrolling the page is a suspending animation, so it is launched in the given scope, and
        // the steps after it run without waiting for the scroll to finish.
        coroutineScope.launch {
            pagerState.animateScrollToPage(1)
        }
        redeemCode.value = TextFieldValue("")
        activity.viewModel.getMyGCRedemptions()
    }
}
