/*
 * Turns a tap on a redemption history item into a request for the activity to show that item's
 * detail.
 */
package co.obdedex.pinto.ui.redeem

import co.obdedex.pinto.ui.redeem.model.main.UiRedeemHistoryItem

class RedeemHistoryItemNavigator(private val activity: RedeemMainComposableActivity): (UiRedeemHistoryItem) -> Unit {
    override fun invoke(it: UiRedeemHistoryItem) {
        activity.navigateToDetailEvent(it)
    }
}
