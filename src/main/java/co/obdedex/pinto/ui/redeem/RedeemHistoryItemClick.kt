package co.obdedex.pinto.ui.redeem

import co.obdedex.pinto.ui.redeem.model.main.UiRedeemHistoryItem

/** History card click: opens the detail of the tapped redemption. */
internal class RedeemHistoryItemClick(
    private val activity: RedeemMainComposableActivity,
) : (UiRedeemHistoryItem) -> Unit {
    /**
     * Delegates directly to the activity; no check is made on the item.
     */
    override fun invoke(uiRedeemHistoryItem: UiRedeemHistoryItem) {
        activity.navigateToDetailEvent(uiRedeemHistoryItem)
    }
}
