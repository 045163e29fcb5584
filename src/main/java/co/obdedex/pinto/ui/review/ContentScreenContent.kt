/*
 * Calling this object composes the given activity's ContentScreen and adds nothing of its own.
 */
package co.obdedex.pinto.ui.review

import androidx.compose.runtime.Composable

class ContentScreenContent(
    private val activity: EbookReviewToGetGCComposableActivity
) {
    @Composable
    operator fun invoke() {
        activity.ContentScreen()
    }
}
