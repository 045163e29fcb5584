package co.obdedex.pinto.ui.productset

import android.content.Intent
import co.obdedex.database.MyDatabase
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.open
import co.obdedex.pinto.ui.ScreenTestSupport.signIn
import co.obdedex.pinto.ui.ScreenTestSupport.texts
import co.obdedex.pinto.ui.ScreenTestSupport.validatedNetwork
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The product set screen, opened with the extra the profile and library lists send, shows the set and its volumes. */
@RunWith(RobolectricTestRunner::class)
class ProductSetComposableActivityTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() {
        ScreenTestSupport.closeAll()
        server.stop()
        MyDatabase.mDatabase?.close()
        MyDatabase.mDatabase = null
        stopKoin()
    }

    @Test
    fun showsTheSeedProductSetAndItsVolumes() {
        validatedNetwork()
        val activity = open(ProductSetComposableActivity::class.java, Intent().putExtra("product_set_id", "ps1"))
        waitUntil { texts(activity).contains("Moonlit Harbor Vol. 1") }
        val shown = texts(activity)
        assertTrue("shown: $shown ${activity.viewModel.productSetHeaderState.value} ${activity.viewModel.showError.value}", shown.contains("Moonlit Harbor") && shown.contains("Moonlit Harbor Vol. 1"))
    }

    /** The view model changes the set's relation in place and emits the same set again: the button must still flip. */
    @Test
    fun theFollowButtonFlipsOnFollowAndUnfollow() {
        validatedNetwork()
        signIn()
        val activity = open(ProductSetComposableActivity::class.java, Intent().putExtra("product_set_id", "ps1"))
        assertTrue(waitUntil { texts(activity).containsAll(listOf("Follow", "Moonlit Harbor Vol. 1")) })
        ScreenTestSupport.click(activity, "Follow")
        assertTrue("shown: ${texts(activity)}", waitUntil { "Following" in texts(activity) && "Follow" !in texts(activity) })
        ScreenTestSupport.click(activity, "Following")
        assertTrue("shown: ${texts(activity)}", waitUntil { "Follow" in texts(activity) && "Following" !in texts(activity) })
    }
}
