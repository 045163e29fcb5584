package co.obdedex.pinto.ui.wishlist

import android.content.Intent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import co.obdedex.database.MyDatabase
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.open
import co.obdedex.pinto.ui.ScreenTestSupport.signIn
import co.obdedex.pinto.ui.ScreenTestSupport.texts
import co.obdedex.pinto.ui.ScreenTestSupport.validatedNetwork
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** An ebook the signed-in reader adds from its detail screen shows on the wishlist tab (the main screen's fourth tab). */
@RunWith(RobolectricTestRunner::class)
class WishListComposeFragmentTest {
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
    fun listsTheEbookTheReaderWishedFor() {
        validatedNetwork()
        signIn()
        val detail = open(EbookDetailComposableActivity::class.java, Intent().putExtra("ebookId", "e2")).viewModel
        assertTrue(waitUntil { detail.initBookDetail.value?.id == "e2" })
        detail.onClickWishlist(true)
        assertTrue(waitUntil { detail.ebookDetailFooterState.value.toString().contains("isAddedToWishlist=true") })

        val host = open(FragmentActivity::class.java)
        host.setContentView(FrameLayout(host).apply { id = 0x7f0fff01 })
        host.supportFragmentManager.beginTransaction().add(0x7f0fff01, WishListComposeFragment.newInstance()).commitNow()
        waitUntil { texts(host).contains("Rivers of Glass") }
        val shown = texts(host)
        assertTrue("shown: $shown", shown.contains("Rivers of Glass") && shown.contains("80.00"))
    }
}
