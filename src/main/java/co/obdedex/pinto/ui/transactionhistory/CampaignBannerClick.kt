package co.obdedex.pinto.ui.transactionhistory

import android.content.Intent
import co.obdedex.pinto.ui.review.EbookReviewToGetGCComposableActivity

/**
 * Tapping the review campaign banner opens the review-to-earn screen.
 */
class CampaignBannerClick(
    private val activity: TransactionHistoryComposableActivity
) : () -> Unit {
    /**
     * It starts from the activity itself, so back returns to the history screen.
     */
    override fun invoke() {
        activity.startActivity(Intent(activity, EbookReviewToGetGCComposableActivity::class.java))
    }
}
