/*
 * Registers a new account through RegisterActivity's bound views and then signs in with
 * AccountTestSupport's signIn(user, password), whose CallbackResult shows whether the server
 * accepts the new credentials. The register helper fills the three fields, waits until Register is
 * enabled, taps it, confirms the terms bottom sheet and waits for the screen to finish. The first
 * test checks the result the screen returns. The second pads the email with spaces and checks the
 * stored user's address is trimmed.
 */
package co.obdedex.pinto.ui.register

import android.app.Activity
import co.obdedex.core.base.CallbackResult
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.register.viewmodel.RegisterViewModel
import co.obdedex.pinto.ui.term.TermAndConditionBottomDialog
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new user registers on the register screen, accepts the terms, and can then sign in. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest : AccountTestSupport() {

    /** Types the three fields, taps Register and confirms the terms; returns the screen once it closes. */
    private fun register(email: String): RegisterActivity {
        val activity = ScreenTestSupport.open(RegisterActivity::class.java)
        activity.binding.edtEmail.setText(email)
        activity.binding.edtUsername.setText("nightowl")
        activity.binding.edtPassword.setText("owl12345")
        // Register is enabled asynchronously only once the typed fields pass the screen's checks,
        // so tapping earlier would do nothing.
        assertTrue(waitUntil { activity.binding.btnRegister.isEnabled })
        activity.binding.btnRegister.performClick()

        // The terms sheet is found by the tag that equals its class's canonical name.
        val tag = TermAndConditionBottomDialog::class.java.canonicalName
        // The message includes the view model's showError, so a rejected registration explains
        // itself when the sheet never appears.
        assertTrue("terms shown; error: ${activity.getViewModel<RegisterViewModel>().showError.value}", waitUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null })
        val terms = activity.supportFragmentManager.findFragmentByTag(tag) as TermAndConditionBottomDialog
        assertTrue("terms listed", waitUntil { "Be kind. Books you buy are for your own reading." in ScreenTestSupport.texts(terms.requireView()) })
        terms.binding.btnConfirmTerm.performClick()

        // The screen finishes only after the terms are confirmed and registration completes.
        assertTrue("screen closes", waitUntil { activity.isFinishing })
        return activity
    }

    @Test
    fun userRegistersAndCanSignIn() {
        val activity = register("owl@example.com")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent returns the registered email under EMAIL_EXTRA.
        assertEquals("owl@example.com", shadowOf(activity).resultIntent.getStringExtra(RegisterActivity.EMAIL_EXTRA))
        assertTrue(signIn("nightowl", "owl12345") is CallbackResult.Success)
    }

    @Test
    fun emailWithSpacesAroundItRegistersTheTrimmedAddress() {
        register("  owl@example.com ")
        assertTrue(signIn("nightowl", "owl12345") is CallbackResult.Success)
        // The use case gets its dependency from Koin and runs blocking on the IO dispatcher,
        // reading the signed-in user from the app rather than from the screen.
        val user = runBlocking(Dispatchers.IO) { GetCurrentUserUseCase(GlobalContext.get().get()).execute() }
        // The cast throws if the lookup failed, so a failed lookup fails the test as well.
        assertEquals("owl@example.com", (user as CallbackResult.Success).data.email)
    }
}
