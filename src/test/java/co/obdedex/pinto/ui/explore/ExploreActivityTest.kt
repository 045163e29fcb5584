/*
 * Both tests open ExploreActivity for category c1 against a local stub server, wait until the view
 * pager has an adapter, and tap the tab whose text is Best sellers. The first test checks that the
 * pager moves to that tab and its fragment resumes. The second opens the 7 days period sheet,
 * recreates the activity, and expects no such sheet in any fragment's child fragments.
 */
package co.obdedex.pinto.ui.explore

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.view.bottomdialog.explore.ExploreFilterByDateBottomDialog
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Explore opened for a category (as the explore tab's category picker opens it): a tab tapped shows its page. */
@RunWith(RobolectricTestRunner::class)
class ExploreActivityTest {
    /**
     * Set when the test instance is built, before any screen starts, so the app talks to this
     * test's stub server.
     */
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = ScreenTestSupport.stopApp(server)

    @Test
    fun tappedTabShowsItsPage() {
        ScreenTestSupport.validatedNetwork()
        val activity = ScreenTestSupport.open(ExploreActivity::class.java,
            Intent().putExtra(ExploreActivity.EXTRA_CATEGORY_ID, "c1").putExtra(ExploreActivity.EXTRA_PATH_CATEGORY, ""))
        // Tabs are read only after the pager has an adapter.
        assertTrue(ScreenTestSupport.waitUntil { activity.binding.vpExplore.adapter != null })
        val tabs = activity.binding.tbExplore
        // single() fails if no tab, or more than one tab, has this text.
        val bestSellers = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Best sellers" }

        bestSellers.view.performClick()

        assertTrue(ScreenTestSupport.waitUntil {
            activity.supportFragmentManager.fragments.any { it is ExploreBestSellerComposableFragment && it.isResumed }
        })
        // The tab's position must equal the pager's current page index.
        assertEquals(bestSellers.position, activity.binding.vpExplore.currentItem)
        assertTrue(ScreenTestSupport.texts(activity).toString(), "Best sellers" in ScreenTestSupport.texts(activity))
    }

    /** The best sellers' period sheet open as the screen rotates: the screen comes back without it instead of crashing on the filter the sheet lost. */
    @Test
    fun periodSheetOpenAcrossRotationClosesInsteadOfCrashing() {
        ScreenTestSupport.validatedNetwork()
        ScreenTestSupport.startProcess()
        // Built through Robolectric's controller so the same activity can be recreated and
        // destroyed later.
        val explore = Robolectric.buildActivity(ExploreActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ExploreActivity::class.java)
                .putExtra(ExploreActivity.EXTRA_CATEGORY_ID, "c1").putExtra(ExploreActivity.EXTRA_PATH_CATEGORY, "")).setup()
        val activity = explore.get()
        assertTrue(ScreenTestSupport.waitUntil { activity.binding.vpExplore.adapter != null })
        val tabs = activity.binding.tbExplore
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Best sellers" }.view.performClick()
        // The sheet is looked for in each fragment's child fragment manager, not in the activity's
        // own manager.
        fun sheets(screen: ExploreActivity) = screen.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ExploreFilterByDateBottomDialog>()
        assertTrue(ScreenTestSupport.waitUntil { "7 days" in ScreenTestSupport.texts(activity) })
        ScreenTestSupport.click(activity, "7 days")
        assertTrue(ScreenTestSupport.waitUntil { sheets(activity).any { it.isResumed } })

        // Destroys and rebuilds the activity with its saved state, as a rotation does.
        explore.recreate()
        ScreenTestSupport.settle(1_000)

        assertTrue(sheets(explore.get()).isEmpty())
        // Takes the recreated activity down through its controller.
        explore.pause().stop().destroy()
    }
}
