package co.obdedex.pinto.ui.ebookdetail

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.open
import co.obdedex.pinto.ui.userprofile.UserProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Following "Rivers of Glass"'s writer: from the ebook detail screen, and from his profile that the detail screen opens. */
@RunWith(RobolectricTestRunner::class)
class FollowWriterTest : AccountTestSupport() {
    private fun detail() = open(EbookDetailComposableActivity::class.java, Intent().putExtra("ebookId", "e2"))
        .also { d ->
            // The writer's card is on the description page, below the cover: a user swipes up to it.
            val follow = d.getString(core.R.string.follow_label)
            assertTrue(ScreenTestSupport.waitUntil {
                // Each poll scrolls every scrollable node with a height 300 px further until the
                // follow label is reached.
                nodes(d).filter { SemanticsActions.ScrollBy in it.config && it.size.height > 0 }.forEach { it.config[SemanticsActions.ScrollBy].action!!(0f, 300f) }
                follow in ScreenTestSupport.texts(d)
            })
        }

    @Test
    fun theDetailScreenSaysWhomTheReaderFollows() {
        signIn()
        val activity = detail()
        click(activity, activity.getString(core.R.string.follow_label))
        assertTrue(ScreenTestSupport.waitUntil { "You are following this writer" in ScreenTestSupport.texts(activity) })
    }

    @Test
    fun theProfileAsksASignedOutReaderToSignInAndRecordsTheFollow() {
        // No sign-in: the reader is signed out here.
        val activity = detail()
        click(activity, "Wan Writer") // the writer's card
        // Kept to open the profile a second time below.
        val sent = shadowOf(activity).nextStartedActivity
        val profile = open(UserProfileActivity::class.java, sent)
        assertTrue(waitUntil { profile.binding.includeUserProfile.tvDisplayName.text == "Wan Writer" })
        profile.binding.includeUserProfile.btnFollow.performClick()
        // Signed out, the follow tap asks for a sign-in instead of following.
        assertTrue(waitUntil { profile.supportFragmentManager.findFragmentByTag("LoginDialogFragment") != null })
        // The signed-out tap must not count a follower.
        assertEquals("0", profile.binding.includeUserProfile.tvFollowerCount.text.toString())

        signIn()
        // Signing in reloads the profile; the reader taps follow once it has, not while that reload can overwrite the count.
        ScreenTestSupport.settle()
        profile.binding.includeUserProfile.btnFollow.performClick()
        assertTrue(waitUntil { profile.binding.includeUserProfile.tvFollowerCount.text == "1" })
        // Opened again, the profile shows what the server keeps: one follower, the reader following.
        val header = open(UserProfileActivity::class.java, sent).binding.includeUserProfile
        // displayedChild 1 is the header showing the reader as following.
        assertTrue(waitUntil { header.tvFollowerCount.text == "1" && header.viewFlipperUserProfile.displayedChild == 1 })
    }
}
