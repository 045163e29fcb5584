/*
 * Passes the id of the review itself, not its reply, at the stored index to the reply-setting
 * callback on each click.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.runtime.State
import co.obdedex.pinto.ui.review.model.UiReviewItem

class ReplySettingClick(
    private val onClickedReplySetting: (String) -> Unit,
    private val review: Int,
    private val reviews: State<List<UiReviewItem>?>
) : () -> Unit {
    override fun invoke() {
        // The null chain falls back to an empty string.
        onClickedReplySetting(reviews.value?.get(review)?.id ?: "")
    }
}
