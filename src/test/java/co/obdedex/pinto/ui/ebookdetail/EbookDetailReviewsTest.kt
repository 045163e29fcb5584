package co.obdedex.pinto.ui.ebookdetail

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.open
import co.obdedex.pinto.ui.ScreenTestSupport.views
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The reader on "The Quiet Garden"'s review tab: sorts the reviews by lowest rating, then deletes his own. */
@RunWith(RobolectricTestRunner::class)
class EbookDetailReviewsTest : AccountTestSupport() {
    @Test
    fun sortsByLowestRatingAndDeletesHisReview() {
        signIn()
        val activity = open(EbookDetailComposableActivity::class.java, Intent().putExtra("ebookId", "e1"))
        val reviews = { activity.viewModel.initEBookReviewList.value?.map { it.id } }
        assertTrue(ScreenTestSupport.waitUntil { reviews()?.size == 2 })
        click(activity, activity.getString(core.R.string.review_label))

        activity.viewModel.onOpenDialogReviewSortBy() // the sort icon's tap
        ScreenTestSupport.settle(500)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        (views(sheet).first { it is TextView && it.text == activity.getString(core.R.string.sort_by_rating_asc) }.parent as View).performClick()
        sheet.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue("reviews: ${reviews()}", ScreenTestSupport.waitUntil { reviews() == listOf("r1", "r2") })

        activity.viewModel.onOpenDialogEditDeleteReview("r2") // his review's settings icon
        ScreenTestSupport.settle(500)
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView().findViewById<View>(R.id.tv_delete).performClick()
        ScreenTestSupport.settle(500)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRight).performClick()
        // The screen reloads from the server after the delete.
        assertTrue("reviews: ${reviews()}", ScreenTestSupport.waitUntil { reviews() == listOf("r1") })
    }
}
