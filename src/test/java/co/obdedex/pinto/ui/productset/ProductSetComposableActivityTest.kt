package co.obdedex.pinto.ui.productset

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import co.obdedex.database.MyDatabase
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.open
import co.obdedex.pinto.ui.ScreenTestSupport.signIn
import co.obdedex.pinto.ui.ScreenTestSupport.texts
import co.obdedex.pinto.ui.ScreenTestSupport.validatedNetwork
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product set screen shows the set and its volumes, and its follow button follows and unfollows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class ProductSetComposableActivityTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() {
        // Screens close before the server stops. The shared database is then closed and cleared,
        // and Koin stopped, so the next test's Application starts both afresh.
        ScreenTestSupport.closeAll()
        server.stop()
        MyDatabase.mDatabase?.close()
        MyDatabase.mDatabase = null
        stopKoin()
    }

    /** Signed out, from the launcher: the set in the home "Series" row opens with its volumes listed. */
    @Test
    fun signedOutTheHomeSeriesRowOpensTheSetWithItsVolumes() {
        ScreenTestSupport.signPackage()
        validatedNetwork()
        val main = open(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        assertTrue(waitUntil { "New arrivals" in texts(main) })
        // Swipes down the feed, as a user does, until the set shows.
        val feed = ScreenTestSupport.nodes(main).first { SemanticsProperties.VerticalScrollAxisRange in it.config && SemanticsActions.ScrollBy in it.config }
        // Each wait step scrolls 200 pixels further down, until the set's title shows.
        assertTrue(waitUntil { feed.config[SemanticsActions.ScrollBy].action!!(0f, 200f); "Moonlit Harbor" in texts(main) })
        ScreenTestSupport.click(main, "Moonlit Harbor")
        // The row's click starts the set screen, which is opened from that started intent.
        val activity = open(ProductSetComposableActivity::class.java, ScreenTestSupport.started(main, ProductSetComposableActivity::class.java)!!)
        assertTrue("shown: ${texts(activity)}", waitUntil { texts(activity).containsAll(listOf("Moonlit Harbor", "Moonlit Harbor Vol. 1", "Moonlit Harbor Vol. 2")) })
    }

    /** The view model changes the set's relation in place and emits the same set again: the button must still flip. */
    @Test
    fun theFollowButtonFlipsOnFollowAndUnfollow() {
        validatedNetwork()
        signIn()
        // The screen is opened directly with product_set_id "ps1", not through the home feed.
        val activity = open(ProductSetComposableActivity::class.java, Intent().putExtra("product_set_id", "ps1"))
        assertTrue(waitUntil { texts(activity).containsAll(listOf("Follow", "Moonlit Harbor Vol. 1")) })
        ScreenTestSupport.click(activity, "Follow")
        // Texts are compared as whole strings, so "Follow" !in texts means the old label is gone,
        // not just joined by "Following".
        assertTrue("shown: ${texts(activity)}", waitUntil { "Following" in texts(activity) && "Follow" !in texts(activity) })
        ScreenTestSupport.click(activity, "Following")
        assertTrue("shown: ${texts(activity)}", waitUntil { "Follow" in texts(activity) && "Following" !in texts(activity) })
    }
}
