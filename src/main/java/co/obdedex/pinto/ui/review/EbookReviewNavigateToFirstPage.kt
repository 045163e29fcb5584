/*
 * No-argument callback that asks the activity's view model to navigate to position 0.
 */
package co.obdedex.pinto.ui.review

class EbookReviewNavigateToFirstPage(
    private val activity: EbookReviewToGetGCComposableActivity,
): () -> Unit {
    override fun invoke() {
        activity.viewModel.onNavigateToPagePosition(0)
    }
}
