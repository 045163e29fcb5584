/*
 * Each test starts MainActivity through start, which prepares the package signature and a
 * validated network before opening the given intent. A StubServer created per test instance
 * supplies the data, and its URL is written into ServerConfig when the instance is built. stop
 * ends the app and the server after every test. Tests that compare a first and a second start
 * close every screen in between. That way the second start is judged only by what the first left
 * stored in the app or on the server.
 */
package co.obdedex.pinto.ui.main

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.library.LibraryMainComposableFragment
import co.obdedex.pinto.ui.term.TermAndConditionBottomDialog
import co.obdedex.pinto.ui.tutorial.TuturialDialogFragment
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * MainActivity's starts: the tutorial on the first start only, the app's own library link, a store link to an unknown ebook,
 * and a signed-in user's terms sheet for a regulation not yet accepted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class MainActivityStartTest {
    /**
     * Port 0 lets the server take a free port. serverUrl is set as the field is built, before any
     * test body runs.
     */
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    @After
    fun stop() = ScreenTestSupport.stopApp(server)

    private fun start(intent: Intent): MainActivity {
        ScreenTestSupport.signPackage()
        ScreenTestSupport.validatedNetwork()
        return ScreenTestSupport.open(MainActivity::class.java, intent)
    }

    /**
     * The tutorial is looked up under the tag LoginDialogFragment. as? gives null instead of
     * throwing when nothing, or another fragment, holds that tag.
     */
    private fun tutorial(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("LoginDialogFragment") as? TuturialDialogFragment

    @Test
    fun tutorialShowsOnTheFirstStartOnly() {
        val first = start(launcher)
        assertTrue(ScreenTestSupport.waitUntil { tutorial(first)?.dialog?.isShowing == true })
        // Closed as a user closes it: back, or a tap beside it.
        tutorial(first)!!.dialog!!.cancel()
        // This wait is not asserted; closeAll tears down the first start either way.
        ScreenTestSupport.waitUntil { tutorial(first) == null }
        ScreenTestSupport.closeAll()

        val second = start(launcher)
        // A fixed one-second settle gives a tutorial time to appear before asserting it did not. A
        // wait for absence would pass at once.
        ScreenTestSupport.settle(1_000)
        assertNull(tutorial(second))
    }

    @Test
    fun ownSchemeLibraryLinkOpensTheLibraryTab() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pinto://app/library")).addCategory(Intent.CATEGORY_BROWSABLE)
        val resolved = ApplicationProvider.getApplicationContext<android.app.Application>().packageManager.resolveActivity(link, 0)
        assertEquals(MainActivity::class.java.name, resolved?.activityInfo?.name)

        val main = start(link)
        val holder = { main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.findFragmentById(R.id.holderFrame) }
        assertTrue(ScreenTestSupport.waitUntil { holder() is LibraryMainComposableFragment })
        // Index 2 of the bottom navigation is the library tab.
        assertEquals(2, main.binding.bottomNavigation.currentItem)
    }

    @Test
    fun anUnknownEbookLinkShowsTheNotFoundPage() {
        val main = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/ebooks/zz404")).addCategory(Intent.CATEGORY_BROWSABLE))
        // The store link is not handled inside MainActivity: it starts
        // EbookDetailComposableActivity. That started intent is taken from the shadow and opened
        // by hand.
        val detail = ScreenTestSupport.open(EbookDetailComposableActivity::class.java, ScreenTestSupport.started(main, EbookDetailComposableActivity::class.java)!!)
        assertTrue(ScreenTestSupport.waitUntil { ScreenTestSupport.texts(detail).contains("Ebook not found") })
    }

    @Test
    fun aRegulationNotYetAcceptedShowsOneTermsSheetUntilAccepted() {
        // The server's accepted set for u1 is edited in place. Removing reg-toc makes it the
        // regulation still to accept.
        accepted("u1").remove("reg-toc")
        ScreenTestSupport.signIn()
        val first = start(launcher)
        assertTrue(ScreenTestSupport.waitUntil { termsSheets(first).any { it.dialog?.isShowing == true } })
        // After one sheet shows, a second of settling gives a duplicate time to appear. single
        // then fails on zero sheets or more than one.
        ScreenTestSupport.settle(1_000)
        val sheet = termsSheets(first).single()
        assertTrue(sheet.binding.btnConfirmTerm.isEnabled)
        sheet.binding.btnConfirmTerm.performClick()
        // The sheet must leave the fragment manager and the server must record the acceptance,
        // checked in one wait.
        assertTrue(ScreenTestSupport.waitUntil { termsSheets(first).isEmpty() && "reg-toc" in accepted("u1") })
        ScreenTestSupport.closeAll()

        val second = start(launcher)
        ScreenTestSupport.settle()
        // Comparing against an empty list makes a failure print any sheets that did show.
        assertEquals(emptyList<TermAndConditionBottomDialog>(), termsSheets(second))
    }

    /**
     * Only top-level fragments of the activity's manager are searched.
     */
    private fun termsSheets(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<TermAndConditionBottomDialog>()

    /** The regulations the stand-in server holds as accepted by [userId]. */
    private fun accepted(userId: String): MutableSet<String> =
        ScreenTestSupport.stored<MutableMap<String, MutableSet<String>>>(server, "acceptedRegulations").getOrPut(userId) { LinkedHashSet() }
}
