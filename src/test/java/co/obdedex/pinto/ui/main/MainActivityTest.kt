package co.obdedex.pinto.ui.main

import android.app.Application
import android.content.Intent
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The launcher opens MainActivity with five tabs, the home feed from the server, and each tab shows its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class MainActivityTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun launcherOpensFiveTabsAndTheHomeFeed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0a"))
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while ("New arrivals" !in texts(activity.window.decorView) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(texts(activity.window.decorView).containsAll(listOf("New arrivals", "The Quiet Garden")))

        val bar = activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
        val titles = listOf(R.string.tab_1, R.string.tab_2, R.string.tab_3, R.string.tab_4, R.string.tab_5).map(app::getString)
        assertEquals(titles, texts(bar))
        val screens = listOf(MainHomeComposableFragment::class, MainExploreFragment::class, LibraryMainComposableFragment::class,
            WishListComposeFragment::class, ProfileFragment::class)
        for (tab in listOf(1, 2, 3, 4, 0)) {
            bar.getChildAt(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val holder = activity.supportFragmentManager.primaryNavigationFragment!!
            assertEquals(screens[tab], holder.childFragmentManager.findFragmentById(R.id.holderFrame)!!::class)
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> semantics(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semantics(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { semantics(it) }
}
