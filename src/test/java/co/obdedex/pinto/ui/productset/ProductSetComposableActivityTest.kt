package co.obdedex.pinto.ui.productset

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import co.obdedex.database.MyDatabase
import co.obdedex.network.graphql.ServerConfig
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The product set screen, opened with the extra the profile and library lists send, shows the set and its volumes. */
@RunWith(RobolectricTestRunner::class)
class ProductSetComposableActivityTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() {
        server.stop()
        MyDatabase.mDatabase?.close()
        MyDatabase.mDatabase = null
        stopKoin()
    }

    @Test
    fun showsTheSeedProductSetAndItsVolumes() {
        validatedNetwork()
        val activity = Robolectric.buildActivity(
            ProductSetComposableActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ProductSetComposableActivity::class.java).putExtra("product_set_id", "ps1")
        ).setup().get()
        waitUntil { texts(activity).contains("Moonlit Harbor Vol. 1") }
        val shown = texts(activity)
        assertTrue("shown: $shown", shown.contains("Moonlit Harbor") && shown.contains("Moonlit Harbor Vol. 1"))
    }
}
