/*
 * Function object that forwards each string it gets, unchanged, to the activity's
 * navigateToEbookDetail.
 */
package co.obdedex.pinto.ui.review

class EbookDetailOpenerFirst(
    private val activity: EbookReviewToGetGCComposableActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.navigateToEbookDetail(it)
    }
}
