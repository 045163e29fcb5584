/*
 * Function object that asks the activity's view model to refresh each time it is called.
 */
package co.obdedex.pinto.ui.review

class RefreshAction(
    private val activity: EbookReviewToGetGCComposableActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onRefresh()
    }
}
