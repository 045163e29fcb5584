/*
 * Walks the navigation path a user takes. It signs in, launches MainActivity, taps the profile
 * tab, and opens each next screen from the intent the previous one started, ending at the password
 * page. It then checks the two error paths in order before the successful change. Last, it
 * confirms the change on the server by signing in with both the new and the old password.
 */
package co.obdedex.pinto.ui.accountsetting

import android.content.Intent
import android.os.Looper
import android.view.View
import co.obdedex.core.base.CallbackResult
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.accountsetting.fragment.EditPasswordFragment
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.ui.profile.ProfileFragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Signed in as "reader": profile tab, account settings, password. A mismatched confirmation and a wrong current
 * password show their notices; then the change goes through, the success dialog signs out, and the new password
 * signs in while the old one is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class EditPasswordTest : AccountTestSupport() {

    @Test
    fun readerChangesThePassword() {
        signIn()
        // MainActivity reads the package signature, which Robolectric's package lacks.
        ScreenTestSupport.signPackage()
        val main = ScreenTestSupport.open(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Child index 4 of the bar is the tab whose content is the ProfileFragment looked up next.
        main.findViewById<AHBottomNavigation>(R.id.bottom_navigation).getChildAt(4).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The profile page sits in holderFrame of the primary navigation fragment's child manager.
        // The cast fails if another fragment is there.
        val profile = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.holderFrame) as ProfileFragment
        assertTrue(waitUntil { profile.binding.btnAccountSetting.isShown })
        profile.binding.btnAccountSetting.performClick()
        // Started activities are only recorded, so each next screen is opened here from the intent
        // the previous one recorded.
        val settings = ScreenTestSupport.open(AccountSettingActivity::class.java, shadowOf(main).nextStartedActivity)
        // The password row fills in once the account data has loaded.
        assertTrue(waitUntil { settings.binding.tvPassword.text.isNotEmpty() })
        settings.binding.btnEditPassword.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val editor = ScreenTestSupport.open(MainEditUserProfileActivity::class.java, shadowOf(settings).nextStartedActivity)
        val page = (editor.supportFragmentManager.fragments.single() as EditPasswordFragment).binding

        page.edtPassword.setText("wrong-password")
        page.edtNewPassword.setText("night2024")
        page.edtConfirmPassword.setText("night2025")
        // The button's enabled state follows the typed fields, so the wait lets that update run.
        assertTrue(waitUntil { page.btnConfirm.isEnabled })
        page.btnConfirm.performClick()
        // The confirmation night2025 differs from the new password night2024, so the mismatch
        // notice shows before the current password is checked.
        assertTrue("mismatch notice", waitUntil { page.tvConfirmPasswordError.isShown })
        page.edtConfirmPassword.setText("night2024")
        page.btnConfirm.performClick()
        assertTrue("wrong current password notice", waitUntil { page.tvPasswordError.isShown })
        // With the confirmation now matching, only the current-password notice remains and the
        // mismatch notice is gone.
        assertEquals(View.GONE, page.tvConfirmPasswordError.visibility)

        page.edtPassword.setText("reader123")
        page.btnConfirm.performClick()
        // getLatestDialog can be null until the dialog opens, hence the safe call inside the wait.
        assertTrue("success dialog", waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnCommit) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCommit).performClick()
        assertTrue("signed out, back to the main screen", waitUntil { editor.isFinishing })
        // signIn calls the login use case directly, so it works even though the app has just
        // signed out.
        assertTrue(signIn("reader", "night2024") is CallbackResult.Success)
        assertTrue(signIn("reader", "reader123") is CallbackResult.Error)
    }
}
