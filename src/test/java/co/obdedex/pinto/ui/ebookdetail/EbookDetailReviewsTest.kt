package co.obdedex.pinto.ui.ebookdetail

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.open
import co.obdedex.pinto.ui.ScreenTestSupport.views
import co.obdedex.repository.repo.review.ReviewRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The reader on "The Quiet Garden"'s review tab: sorts the reviews by lowest rating, then deletes his own; likes the
 * writer's reply to another review, then unlikes it; a delete the server refuses shows its error.
 */
@RunWith(RobolectricTestRunner::class)
class EbookDetailReviewsTest : AccountTestSupport() {
    @Test
    fun sortsByLowestRatingAndDeletesHisReview() {
        signIn()
        val activity = open(EbookDetailComposableActivity::class.java, Intent().putExtra("ebookId", "e1"))
        // A lambda so each poll reads the current list.
        val reviews = { activity.viewModel.initEBookReviewList.value?.map { it.id } }
        // Two reviews are seeded for e1: r1 and r2.
        assertTrue(ScreenTestSupport.waitUntil { reviews()?.size == 2 })
        click(activity, activity.getString(core.R.string.review_label))

        activity.viewModel.onOpenDialogReviewSortBy() // the sort icon's tap
        // Lets the sort sheet attach; its view is read right after.
        ScreenTestSupport.settle(500)
        // The last DialogFragment is the sheet just opened.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        (views(sheet).first { it is TextView && it.text == activity.getString(core.R.string.sort_by_rating_asc) }.parent as View).performClick()
        sheet.findViewById<View>(R.id.btn_confirm).performClick()
        // Lowest rating first puts r1 before r2.
        assertTrue("reviews: ${reviews()}", ScreenTestSupport.waitUntil { reviews() == listOf("r1", "r2") })

        activity.viewModel.onOpenDialogEditDeleteReview("r2") // his review's settings icon
        ScreenTestSupport.settle(500)
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView().findViewById<View>(R.id.tv_delete).performClick()
        ScreenTestSupport.settle(500)
        // btnRight confirms the delete.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRight).performClick()
        // The screen reloads from the server after the delete.
        assertTrue("reviews: ${reviews()}", ScreenTestSupport.waitUntil { reviews() == listOf("r1") })
    }

    @Test
    fun aRefusedDeleteShowsTheError() {
        signIn()
        val activity = open(EbookDetailComposableActivity::class.java, Intent().putExtra("ebookId", "e1"))
        assertTrue(ScreenTestSupport.waitUntil { activity.viewModel.initEBookReviewList.value?.size == 2 })
        click(activity, activity.getString(core.R.string.review_label))
        // Deleted elsewhere meanwhile: the server now refuses the delete.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<ReviewRepository>().deleteReview("e1") }

        // r2 is still listed from the earlier load, so the delete is asked for a review the server
        // no longer has.
        activity.viewModel.onOpenDialogEditDeleteReview("r2") // his review's settings icon
        ScreenTestSupport.settle(500)
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView().findViewById<View>(R.id.tv_delete).performClick()
        ScreenTestSupport.settle(500)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRight).performClick()
        // The server's error code is shown in a dialog as sent.
        assertTrue(ScreenTestSupport.waitUntil { "ebook_review_not_found" in ScreenTestSupport.texts(ShadowDialog.getLatestDialog().window!!.decorView) })
        // Nor may the success notice appear anywhere on the screen.
        assertTrue(nodes(activity).none { activity.getString(core.R.string.delete_success) in it.texts() })
    }

    @Test
    fun likesAndUnlikesTheWritersReply() {
        signIn()
        val activity = open(EbookDetailComposableActivity::class.java, Intent().putExtra("ebookId", "e1"))
        assertTrue(ScreenTestSupport.waitUntil { activity.viewModel.initEBookReviewList.value?.size == 2 })
        click(activity, activity.getString(core.R.string.review_label))
        // Replies stay hidden until this is tapped.
        click(activity, activity.getString(core.R.string.show_replied_message_label))
        assertTrue(ScreenTestSupport.waitUntil { nodes(activity).any { "Thank you for reading!" in it.texts() } })

        // Before the tap the reply's like button shows "0".
        tapReplyLike(activity, "0")
        // Checked on the server, not on screen: the like must have been sent.
        assertTrue("likes: ${replyOnServer()}", ScreenTestSupport.waitUntil { replyOnServer() == (true to 1) })
        tapReplyLike(activity, "1") // now shown liked: the tap unlikes
        assertTrue("likes: ${replyOnServer()}", ScreenTestSupport.waitUntil { replyOnServer() == (false to 0) })
    }

    /** Taps the like button under the reply, which shows [count]. */
    private fun tapReplyLike(activity: EbookDetailComposableActivity, count: String) {
        val all = nodes(activity)
        // Nodes before the reply are dropped so a review's own like button, earlier in the tree,
        // is not tapped instead.
        all.drop(all.indexOfFirst { "Thank you for reading!" in it.texts() })
            .first { SemanticsActions.OnClick in it.config && flatten(it).any { n -> count in n.texts() } }
            .config[SemanticsActions.OnClick].action!!()
        ScreenTestSupport.settle(500)
    }

    /** Whether the server counts the reader in the reply rr1's likes, and how many like it. */
    private fun replyOnServer() = runBlocking {
        // The writer's reply belongs to r1.
        GlobalContext.get().get<ReviewRepository>().getMultiReview(listOf("r1")).ebookReviews?.single()?.reviewReply
    }.let { it?.liked to it?.likesCount }

    /**
     * The node and all its descendants, depth first.
     */
    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    /**
     * The node's text parts; empty when it has no text.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
