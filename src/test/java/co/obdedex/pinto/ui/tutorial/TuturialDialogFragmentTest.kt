/*
 * Shows the tutorial dialog on a bare AppCompatActivity under Robolectric with the network marked
 * validated. It then swaps in a listener that only records which callbacks fire, and checks three
 * things: the pager's slide count, the visible texts, and the order of callbacks after the login
 * tap. stopKoin runs after each test and clears the global Koin context, so the next test can
 * start Koin again without clashing with this one.
 */
package co.obdedex.pinto.ui.tutorial

import androidx.appcompat.app.AppCompatActivity
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.validatedNetwork
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The tutorial dialog (as MainActivity shows it on first start) shows its first slide and its two buttons; its login button hands over to the login dialog and closes. */
@RunWith(RobolectricTestRunner::class)
class TuturialDialogFragmentTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun tutorialShowsItsSlidesAndHandsOverToLogin() {
        validatedNetwork()
        val activity = ScreenTestSupport.open(AppCompatActivity::class.java)
        val calls = mutableListOf<String>()
        val dialog = TuturialDialogFragment.newInstance()
        // show only schedules the fragment transaction, so setting the listener on the next line
        // still comes before any click can reach it.
        dialog.show(activity.supportFragmentManager, "LoginDialogFragment")
        dialog.listener = object : TuturialDialogFragment.TutuorialDialogListener {
            override fun showLoginDialog() { calls += "login" }
            override fun dismiss() { calls += "dismiss" }
            override fun openRegisterActivity() { calls += "register" }
            override fun onRegisterSuccess(email: String?) {}
        }
        waitUntil { dialog.isResumed }

        // The pager's adapter holds four slides, but only the first slide's text is expected among
        // the visible texts.
        assertEquals(4, dialog.binding.tutorialViewPager.adapter?.count)
        assertTrue(waitUntil { ScreenTestSupport.texts(dialog.requireView()).containsAll(listOf("Find ebooks you love.", "Log in", "Register")) })
        dialog.binding.btnLogin.performClick()
        waitUntil { "dismiss" in calls }
        // The login tap must call showLoginDialog before dismiss and nothing else, so a register
        // call or a repeated call changes this list.
        assertEquals(listOf("login", "dismiss"), calls)
    }
}
