/*
 * Checks that an edited review and rating are saved by reopening the review screen and seeing them
 * loaded again. A StubServer on a free port backs the test, and ServerConfig points at it before
 * any screen opens. The test reaches AddReviewActivity the way the ebook detail screen does,
 * through its view model's navigation, and keeps that started intent. It opens the review screen
 * twice with it: once to edit and save, once to see that the text and stars come back. stop()
 * clears screens, server, database singleton and Koin so the next test starts clean.
 */
package co.obdedex.pinto.ui.review

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import co.obdedex.database.MyDatabase
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.open
import co.obdedex.pinto.ui.ScreenTestSupport.signIn
import co.obdedex.pinto.ui.ScreenTestSupport.validatedNetwork
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reader rewrites his review of "The Quiet Garden" and its rating in the review screen the ebook detail screen opens; the server keeps both. */
@RunWith(RobolectricTestRunner::class)
class AddReviewActivityTest {
    /**
     * Port 0 lets the system choose a free port; JUnit builds a new instance for each test, so
     * each test gets its own server.
     */
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() {
        ScreenTestSupport.closeAll()
        server.stop()
        // Closing and nulling the database singleton makes the next test open a fresh database
        // instead of reusing this one.
        MyDatabase.mDatabase?.close()
        MyDatabase.mDatabase = null
        // Stopping Koin lets the next test start its own Koin context.
        stopKoin()
    }

    @Test
    fun theReaderRewritesHisReview() {
        validatedNetwork()
        signIn()
        val detail = open(EbookDetailComposableActivity::class.java, Intent().putExtra("ebookId", "e1"))
        // Both the ebook and the reader's existing review must have loaded, or the review screen
        // would open without the prior text to edit.
        assertTrue(waitUntil { detail.viewModel.initBookDetail.value?.id == "e1" && detail.viewModel.ebookMyReview.value != null })
        detail.viewModel.navigateToAddReview()
        // The detail screen starts the review screen asynchronously, so the test waits for a
        // started intent before taking it.
        assertTrue(waitUntil { shadowOf(detail).peekNextStartedActivity() != null })
        val sent = shadowOf(detail).nextStartedActivity

        val review = open(AddReviewActivity::class.java, sent)
        val text = review.findViewById<EditText>(R.id.edt_review)
        assertTrue(waitUntil { text.text.toString() == "Short and sweet." })
        text.setText("Short, sweet and calm.")
        val stars = review.findViewById<RatingBar>(R.id.rating_review)
        assertEquals(5f, stars.rating)
        // With five stars a touch at 0.3 of the width lands in the second fifth (0.2 to 0.4),
        // which sets a rating of 2.
        tap(stars, stars.width * 0.3f) // the second star
        assertEquals(2f, stars.rating)
        review.findViewById<android.view.View>(R.id.btn_review).performClick()
        assertTrue(waitUntil { review.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(review).resultCode)

        // The same intent opens a new screen, so the edited values must come back from storage or
        // the server, not from the first screen.
        val again = open(AddReviewActivity::class.java, sent)
        assertTrue(waitUntil { again.findViewById<EditText>(R.id.edt_review).text.toString() == "Short, sweet and calm." })
        assertEquals(2f, again.findViewById<RatingBar>(R.id.rating_review).rating)
    }

    /**
     * Sends a press and a release at one point 10 ms apart, which RatingBar turns into a rating
     * from the x position.
     */
    private fun tap(view: View, x: Float) {
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
    }
}
