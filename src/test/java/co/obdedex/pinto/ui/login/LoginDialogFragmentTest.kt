package co.obdedex.pinto.ui.login

import android.view.View
import co.obdedex.core.cache.Cache
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.utils.DialogUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The sign-in dialog, shown as the profile page shows it (DialogUtils.loginDialog), here over the login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginDialogFragmentTest : AccountTestSupport() {
    private val events = mutableListOf<String>()

    private fun openDialog(): LoginDialogFragment {
        val activity = ScreenTestSupport.open(LoginActivity::class.java)
        DialogUtils.loginDialog(activity.supportFragmentManager, object : LoginDialogFragment.LoginDialogListener {
            override fun loading() {}
            override fun dismissLoading() {}
            override fun loginSuccess() { events += "success" }
            override fun loginFail(message: String) { events += "fail:$message" }
            override fun dismiss() {}
            override fun onRegisterSuccess(email: String) {}
        })
        waitUntil { activity.supportFragmentManager.findFragmentByTag("LoginDialogFragment")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("LoginDialogFragment") as LoginDialogFragment
    }

    private fun LoginDialogFragment.signIn(username: String, password: String) {
        binding.edtUsername.setText(username)
        binding.edtPassword.setText(password)
        binding.btnLogin.performClick()
    }

    @Test
    fun readerSignsInWithPassword() {
        openDialog().signIn("reader", "reader123")
        assertTrue("events: $events", waitUntil { events.isNotEmpty() })
        assertEquals(listOf("success"), events)
        assertFalse(Cache.accessToken.isNullOrBlank())
    }

    @Test
    fun emptyFieldsAndAWrongPasswordAreRefused() {
        val dialog = openDialog()
        dialog.signIn("reader", "  ")
        assertEquals(View.VISIBLE, dialog.binding.tvPasswordError.visibility)
        assertEquals(View.GONE, dialog.binding.tvUsernameError.visibility)
        dialog.signIn("", "reader123")
        assertEquals(View.VISIBLE, dialog.binding.tvUsernameError.visibility)
        assertEquals(View.GONE, dialog.binding.tvPasswordError.visibility)
        assertTrue("nothing is sent while a field is empty: $events", events.isEmpty())

        dialog.signIn("reader", "wrong-password")
        assertTrue(waitUntil { events.isNotEmpty() })
        assertTrue("events: $events", events.single().startsWith("fail:") && "invalid_username_password" in events.single())
    }
}
