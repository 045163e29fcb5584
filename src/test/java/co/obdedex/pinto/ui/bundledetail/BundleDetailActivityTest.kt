package co.obdedex.pinto.ui.bundledetail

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
import co.obdedex.pinto.ui.bundleebook.BundleEbooksActivity

/** The bundle detail screen and its "see all" ebook list, opened with the extras the code sends. */
@RunWith(RobolectricTestRunner::class)
class BundleDetailActivityTest {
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
    fun showsTheSeedBundleAndItsEbooks() {
        validatedNetwork()
        val detail = open(BundleDetailActivity::class.java, Intent().putExtra("bundleId", "b1"))
        waitUntil { texts(detail).contains("Starter Pack") }
        val shown = texts(detail)
        assertTrue("shown: $shown", shown.contains("Starter Pack"))

        val ebooks = open(BundleEbooksActivity::class.java, Intent().putExtra("bundleId", "b1").putExtra("title", "Starter Pack"))
        waitUntil { texts(ebooks).contains("Practical Bread") }
        val listed = texts(ebooks)
        assertTrue("listed: $listed", listed.contains("Rivers of Glass") && listed.contains("Practical Bread"))
    }
}
