package co.obdedex.pinto.ui.explore

import android.content.Intent
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Explore opened for a category (as the explore tab's category picker opens it): a tab tapped shows its page. */
@RunWith(RobolectricTestRunner::class)
class ExploreActivityTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = ScreenTestSupport.stopApp(server)

    @Test
    fun tappedTabShowsItsPage() {
        ScreenTestSupport.validatedNetwork()
        val activity = ScreenTestSupport.open(ExploreActivity::class.java,
            Intent().putExtra(ExploreActivity.EXTRA_CATEGORY_ID, "c1").putExtra(ExploreActivity.EXTRA_PATH_CATEGORY, ""))
        // Tabs are filled only once the pager has its adapter.
        assertTrue(ScreenTestSupport.waitUntil { activity.binding.vpExplore.adapter != null })
        val tabs = activity.binding.tbExplore
        // single fails if no tab, or more than one, is named "Best sellers".
        val bestSellers = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Best sellers" }

        bestSellers.view.performClick()

        assertTrue(ScreenTestSupport.waitUntil {
            // Waits for the page to be resumed, not just added, since neighbouring pages can be
            // created before they show.
            activity.supportFragmentManager.fragments.any { it is ExploreBestSellerComposableFragment && it.isResumed }
        })
        assertEquals(bestSellers.position, activity.binding.vpExplore.currentItem)
        assertTrue(ScreenTestSupport.texts(activity).toString(), "Best sellers" in ScreenTestSupport.texts(activity))
    }
}
