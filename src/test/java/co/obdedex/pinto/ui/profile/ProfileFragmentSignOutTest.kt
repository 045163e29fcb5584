package co.obdedex.pinto.ui.profile

import android.view.View
import co.obdedex.core.cache.Cache
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.login.LoginActivity
import co.obdedex.pinto.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Signed in as "reader", the profile page shows the account and its log-out button signs out: the token is gone and
 * the main screen restarts on the profile page. (The page sits in an account screen here; MainActivity hosts it in the app.)
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentSignOutTest : AccountTestSupport() {

    @Test
    fun readerSignsOut() {
        signIn()
        val host = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val profile = ProfileFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()
        assertTrue(waitUntil { profile.binding.tvUserName.text.toString() == "@reader" })

        profile.binding.btnLogout.performClick()
        assertTrue("signed out; error: ${profile.viewModel.showError.value}", waitUntil { host.isFinishing })
        assertTrue(Cache.accessToken.isNullOrBlank())
        assertEquals(View.VISIBLE, profile.binding.layoutNonLoginProfile.visibility)
        val next = shadowOf(host).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("showProfilePage", false))
    }
}
