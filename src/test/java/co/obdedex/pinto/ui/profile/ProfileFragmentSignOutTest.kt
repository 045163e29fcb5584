/*
 * Signs in, launches MainActivity, switches to the profile tab at bottom-bar index 4 and waits for
 * @reader before pressing log out. Sign-out is judged on four counts: the activity finishes, the
 * cached access token is blank, the signed-out layout is visible, and the next started activity is
 * MainActivity with showProfilePage set.
 */
package co.obdedex.pinto.ui.profile

import android.content.Intent
import android.os.Looper
import android.view.View
import co.obdedex.core.cache.Cache
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.main.MainActivity
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signed in as "reader", the main screen's profile tab shows the account; its log-out button signs out and restarts the main screen on that tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class ProfileFragmentSignOutTest : AccountTestSupport() {

    @Test
    fun readerSignsOut() {
        signIn()
        ScreenTestSupport.signPackage()
        val main = ScreenTestSupport.open(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        main.findViewById<AHBottomNavigation>(R.id.bottom_navigation).getChildAt(4).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val profile = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.holderFrame) as ProfileFragment
        // Waiting for the handle makes sure the account has loaded before log out is pressed.
        assertTrue(waitUntil { profile.binding.tvUserName.text.toString() == "@reader" })

        profile.binding.btnLogout.performClick()
        // The view model's showError is put in the message, so a failed sign-out shows its error.
        assertTrue("signed out; error: ${profile.viewModel.showError.value}", waitUntil { main.isFinishing })
        assertTrue(Cache.accessToken.isNullOrBlank())
        assertEquals(View.VISIBLE, profile.binding.layoutNonLoginProfile.visibility)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // getBooleanExtra defaults to false, so a missing extra fails this check.
        assertTrue(next.getBooleanExtra("showProfilePage", false))
    }
}
