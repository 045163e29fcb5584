package co.obdedex.pinto.ui.main

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.explore.MainExploreFragment
import co.obdedex.pinto.ui.home.MainHomeComposableFragment
import co.obdedex.pinto.ui.library.LibraryMainComposableFragment
import co.obdedex.pinto.ui.profile.ProfileFragment
import co.obdedex.pinto.ui.wishlist.WishListComposeFragment
import co.obdedex.stubs.server.StubServer
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The launcher opens MainActivity with five tabs, the home feed from the server, and each tab shows its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class MainActivityTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() {
        ScreenTestSupport.closeAll()
        server.stop()
        stopKoin()
    }

    @Test
    fun launcherOpensFiveTabsAndTheHomeFeed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ScreenTestSupport.signPackage()
        ScreenTestSupport.validatedNetwork()

        val activity = ScreenTestSupport.open(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        assertTrue(ScreenTestSupport.waitUntil { ScreenTestSupport.texts(activity).containsAll(listOf("New arrivals", "The Quiet Garden")) })

        val bar = activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
        val titles = listOf(R.string.tab_1, R.string.tab_2, R.string.tab_3, R.string.tab_4, R.string.tab_5).map(app::getString)
        assertEquals(titles, (0 until bar.childCount).map { ((bar.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text.toString() })
        val screens = listOf(MainHomeComposableFragment::class, MainExploreFragment::class, LibraryMainComposableFragment::class,
            WishListComposeFragment::class, ProfileFragment::class)
        for (tab in listOf(1, 2, 3, 4, 0)) {
            bar.getChildAt(tab).performClick()
            val holder = activity.supportFragmentManager.primaryNavigationFragment!!
            // The holder adds its screen in a posted transaction; run tasks until it is there.
            repeat(500) { if (holder.childFragmentManager.findFragmentById(R.id.holderFrame) == null) shadowOf(Looper.getMainLooper()).runOneTask() }
            assertEquals(screens[tab], holder.childFragmentManager.findFragmentById(R.id.holderFrame)!!::class)
        }
    }
}
