package co.obdedex.pinto.ui.redeem

/** Refresh action: marks the screen as refreshing and reloads both redemption lists. */
internal class RedeemRefreshAction(
    private val activity: RedeemMainComposableActivity,
) : () -> Unit {
    /**
     * The flag is set before both loads, so the spinner shows even if a load finishes at once.
     */
    override fun invoke() {
        activity.viewModel.isRefreshing.value = true
        activity.viewModel.getMyGiftVoucherRedemptions()
        activity.viewModel.getMyGCRedemptions()
    }
}
