package co.obdedex.pinto.ui.register

import android.app.Activity
import co.obdedex.core.base.CallbackResult
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.register.viewmodel.RegisterViewModel
import co.obdedex.pinto.ui.term.TermAndConditionBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new user registers on the register screen, accepts the terms, and can then sign in. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest : AccountTestSupport() {

    @Test
    fun userRegistersAndCanSignIn() {
        val activity = ScreenTestSupport.open(RegisterActivity::class.java)
        activity.binding.edtEmail.setText("owl@example.com")
        activity.binding.edtUsername.setText("nightowl")
        activity.binding.edtPassword.setText("owl12345")
        assertTrue(waitUntil { activity.binding.btnRegister.isEnabled })
        activity.binding.btnRegister.performClick()

        val tag = TermAndConditionBottomDialog::class.java.canonicalName
        assertTrue("terms shown; error: ${activity.getViewModel<RegisterViewModel>().showError.value}", waitUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null })
        val terms = activity.supportFragmentManager.findFragmentByTag(tag) as TermAndConditionBottomDialog
        assertTrue("terms listed", waitUntil { "Be kind. Books you buy are for your own reading." in ScreenTestSupport.texts(terms.requireView()) })
        terms.binding.btnConfirmTerm.performClick()

        assertTrue("screen closes", waitUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("owl@example.com", shadowOf(activity).resultIntent.getStringExtra(RegisterActivity.EMAIL_EXTRA))
        assertTrue(signIn("nightowl", "owl12345") is CallbackResult.Success)
    }
}
