/*
 * Drives the sign-in dialog in Robolectric. openDialogFromProfileTab launches MainActivity,
 * switches to the profile tab and clicks its log-in button, then returns the dialog found by its
 * fragment tag. signIn fills in the dialog and submits it. assertSignedInAs checks the token, the
 * home tab, that no MaterialDialog is left showing, and the @handle on the profile tab. The main
 * field is set only by openDialogFromProfileTab, so bottomBar and profileTab need it to have run.
 * The error test skips MainActivity and gets the dialog from DialogUtils.loginDialog on a
 * LoginActivity.
 */
package co.obdedex.pinto.ui.login

import android.content.Intent
import android.os.Looper
import android.view.View
import co.obdedex.core.cache.Cache
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.host.ShadowLoginManager
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.ui.profile.ProfileFragment
import co.obdedex.pinto.utils.DialogUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The sign-in dialog as a user reaches it: the launched app's profile tab, signed out, its log-in button. A sign-in
 * goes on to the home tab and the profile tab then shows the account. The error paths use the dialog as
 * DialogUtils.loginDialog shows it, with a listener that records what it hears.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class, ShadowLoginManager::class])
class LoginDialogFragmentTest : AccountTestSupport() {
    /**
     * Set by openDialogFromProfileTab. bottomBar and profileTab read it, so neither works before a
     * dialog has been opened that way.
     */
    private lateinit var main: MainActivity
    /**
     * This is a getter, not a stored value, so each read looks the view up again in whichever
     * MainActivity main holds at that moment.
     */
    private val bottomBar get() = main.findViewById<AHBottomNavigation>(R.id.bottom_navigation)

    /**
     * Child 4 of the bottom bar is the profile tab. Idling the main looper lets the tab switch
     * commit before holderFrame is searched. The cast throws if another fragment holds that frame.
     */
    private fun profileTab(): ProfileFragment {
        bottomBar.getChildAt(4).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.holderFrame) as ProfileFragment
    }

    /**
     * onHome runs after the launch but before the tab switch, so a caller can assert on the home
     * tab while it loads signed out. The dialog is a child of the profile fragment, so it is
     * looked up in that child manager. The lookup waits until the dialog's view exists, because
     * signIn writes into its binding.
     */
    private fun openDialogFromProfileTab(onHome: () -> Unit = {}): LoginDialogFragment {
        ScreenTestSupport.signPackage()
        main = ScreenTestSupport.open(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        onHome()
        val profile = profileTab()
        profile.binding.btnLogin.performClick()
        assertTrue(waitUntil { profile.childFragmentManager.findFragmentByTag("LoginDialogFragment")?.view != null })
        return profile.childFragmentManager.findFragmentByTag("LoginDialogFragment") as LoginDialogFragment
    }

    /**
     * Both fields are set before the click, so a single press of the dialog's button checks both
     * at once.
     */
    private fun LoginDialogFragment.signIn(username: String, password: String) {
        binding.edtUsername.setText(username)
        binding.edtPassword.setText(password)
        binding.btnLogin.performClick()
    }

    private fun assertSignedInAs(username: String) {
        // The token and the selected tab are checked in one wait, so neither passes the check
        // alone.
        assertTrue("on to the home tab", waitUntil { !Cache.accessToken.isNullOrBlank() && bottomBar.currentItem == 0 })
        assertTrue("no loading dialog left", ShadowDialog.getShownDialogs().none { it is MaterialDialog && it.isShowing })
        // Returning to the profile tab checks that it redraws with the handle, prefixed by @.
        profileTab()
        assertTrue(waitUntil { "@$username" in ScreenTestSupport.texts(main) })
    }

    @Test
    fun readerSignsInFromTheProfileTab() {
        openDialogFromProfileTab().signIn("reader", "reader123")
        assertSignedInAs("reader")
    }

    /** The home tab, loaded signed out before the sign-in, reloads: the reader's The Quiet Garden shows as purchased. */
    @Test
    fun signingInReloadsTheHomeTabAlreadyOpen() {
        openDialogFromProfileTab {
            // The home tab must list the book but not yet mark it Purchased. That way, the later
            // Purchased label can only come from a reload after sign-in.
            assertTrue(waitUntil { "The Quiet Garden" in ScreenTestSupport.texts(main) })
            assertFalse("Purchased" in ScreenTestSupport.texts(main))
        }.signIn("reader", "reader123")
        assertTrue(waitUntil { bottomBar.currentItem == 0 && "Purchased" in ScreenTestSupport.texts(main) })
    }

    @Test
    fun fbfanSignsInWithFacebook() {
        // No credentials are typed here. The click goes through the LoginManager shadowed in
        // @Config.
        openDialogFromProfileTab().binding.btnFacebookLogin.performClick()
        assertSignedInAs("fbfan")
    }

    @Test
    fun emptyFieldsAndAWrongPasswordAreRefused() {
        // Listener callbacks are recorded in order as strings, so the last check can require
        // exactly one, and that one a failure.
        val events = mutableListOf<String>()
        val activity = ScreenTestSupport.open(LoginActivity::class.java)
        DialogUtils.loginDialog(activity.supportFragmentManager, object : LoginDialogFragment.LoginDialogListener {
            override fun loading() {}
            override fun dismissLoading() {}
            override fun loginSuccess() { events += "success" }
            override fun loginFail(message: String) { events += "fail:$message" }
            override fun dismiss() {}
            override fun onRegisterSuccess(email: String) {}
        })
        // The result of this wait is not asserted. The cast below throws if the dialog never
        // attached.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("LoginDialogFragment")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("LoginDialogFragment") as LoginDialogFragment
        // A password of only spaces is refused like an empty one. Only the password error shows.
        dialog.signIn("reader", "  ")
        assertEquals(View.VISIBLE, dialog.binding.tvPasswordError.visibility)
        assertEquals(View.GONE, dialog.binding.tvUsernameError.visibility)
        // The errors flip on the second try, so each error shows only for its own field and clears
        // once that field is filled.
        dialog.signIn("", "reader123")
        assertEquals(View.VISIBLE, dialog.binding.tvUsernameError.visibility)
        assertEquals(View.GONE, dialog.binding.tvPasswordError.visibility)
        assertTrue("nothing is sent while a field is empty: $events", events.isEmpty())

        // With both fields filled, a request goes out. The wrong password must yield a single
        // loginFail whose message holds invalid_username_password, and no success.
        dialog.signIn("reader", "wrong-password")
        assertTrue(waitUntil { events.isNotEmpty() })
        assertTrue("events: $events", events.single().startsWith("fail:") && "invalid_username_password" in events.single())
    }
}
