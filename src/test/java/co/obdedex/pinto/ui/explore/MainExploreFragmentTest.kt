package co.obdedex.pinto.ui.explore

import androidx.appcompat.app.AppCompatActivity
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.stopApp
import co.obdedex.pinto.ui.ScreenTestSupport.validatedNetwork
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The explore tab (as HolderFragment adds it) loads the server's top-level categories for its category picker. */
@RunWith(RobolectricTestRunner::class)
class MainExploreFragmentTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = stopApp(server)

    @Test
    fun exploreLoadsTheServersCategories() {
        validatedNetwork()
        val activity = ScreenTestSupport.open(AppCompatActivity::class.java)
        val fragment = MainExploreFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil { fragment.viewModel.categoriesResult.value != null || fragment.viewModel.showError.value != null }

        assertEquals(
            "error: ${fragment.viewModel.showError.value}",
            listOf("Fiction", "Nonfiction", "Comics"), fragment.viewModel.categoriesResult.value?.map { it.name }
        )
    }
}
