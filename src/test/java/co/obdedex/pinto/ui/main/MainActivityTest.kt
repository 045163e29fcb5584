/*
 * Each test signs the package, marks the network as validated, signs in, and opens MainActivity
 * with a launcher intent against a local stub server. One test walks the five bottom-navigation
 * tabs and checks the titles and the texts each tab draws. Another delivers a share link through
 * onNewIntent and checks which ebook the detail screen is started for. The last goes from the
 * profile tab, bar child 4, to the account settings and checks the signed-in user's texts.
 */
package co.obdedex.pinto.ui.main

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.accountsetting.AccountSettingActivity
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.profile.ProfileFragment
import co.obdedex.stubs.server.StubServer
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signed in as "reader", the launcher opens MainActivity with five tabs; each tab settles and draws its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class MainActivityTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = ScreenTestSupport.stopApp(server)

    /**
     * Signing, network and sign-in are all prepared before the activity is opened.
     */
    private fun launch(): MainActivity {
        ScreenTestSupport.signPackage()
        ScreenTestSupport.validatedNetwork()
        ScreenTestSupport.signIn()
        return ScreenTestSupport.open(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
    }

    @Test
    fun eachTabSettlesAndDrawsItsScreen() {
        val activity = launch()
        val bar = activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val titles = listOf(R.string.tab_1, R.string.tab_2, R.string.tab_3, R.string.tab_4, R.string.tab_5).map(app::getString)
        // Each bar child is a ViewGroup whose second child is the title TextView; the titles must
        // be tab_1 to tab_5 in that order.
        assertEquals(titles, (0 until bar.childCount).map { ((bar.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text.toString() })
        // What each tab draws once idled to the end: the feed, the search bar over the categories' tiles, the reader's
        // book, the (empty) wishlist, the account.
        val drawn = listOf(
            listOf("New arrivals", "The Quiet Garden"), listOf("Search ebooks, writers"), listOf("Purchased", "The Quiet Garden"),
            listOf(app.getString(R.string.wish_list_empty_ebook)), listOf("@reader"),
        )
        // The index into drawn is also the bar child index, so tab 0 must show the feed texts and
        // tab 4 must show "@reader".
        for ((tab, texts) in drawn.withIndex()) {
            bar.getChildAt(tab).performClick()
            // Texts are collected only after the screen settles, once the tab has loaded from the
            // stub server.
            ScreenTestSupport.settle()
            val shown = ScreenTestSupport.texts(activity)
            assertTrue("tab $tab: $shown", shown.containsAll(texts))
        }
    }

    @Test
    fun aDynamicLinkArrivingWhileRunningOpensItsEbook() {
        val main = launch()
        ScreenTestSupport.settle()
        // The single-task activity is already running, so the link comes through onNewIntent.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/share?activity=ebookdetail-id=e1"))
        // Delivered straight to the running instance, so no new MainActivity is created for the
        // link.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, link)
        // started() gives the intent MainActivity started for the detail screen; a null intent
        // fails the comparison with "e1".
        assertEquals("e1", ScreenTestSupport.started(main, EbookDetailComposableActivity::class.java)?.getStringExtra("ebookId"))
    }

    @Test
    fun theProfileTabOpensTheAccountSettings() {
        val main = launch()
        main.findViewById<AHBottomNavigation>(R.id.bottom_navigation).getChildAt(4).performClick()
        ScreenTestSupport.settle()
        // The profile fragment is taken from holderFrame in the primary navigation fragment's
        // child manager; the cast fails the test if anything else is there.
        val profile = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.holderFrame) as ProfileFragment
        profile.binding.btnAccountSetting.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The settings' Facebook button needs the SDK that the manifest's init provider starts.
        val settings = ScreenTestSupport.open(AccountSettingActivity::class.java, shadowOf(main).nextStartedActivity)
        assertTrue(ScreenTestSupport.waitUntil { ScreenTestSupport.texts(settings).containsAll(listOf("reader", "reader@example.com")) })
    }
}
