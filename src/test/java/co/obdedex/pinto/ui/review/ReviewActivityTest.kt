package co.obdedex.pinto.ui.review

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.database.MyDatabase
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.open
import co.obdedex.pinto.ui.ScreenTestSupport.signIn
import co.obdedex.pinto.ui.ScreenTestSupport.validatedNetwork
import co.obdedex.pinto.ui.ScreenTestSupport.views
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The review list, opened as the ebook detail screen opens it (review ids and ebook id), lists the seed reviews; the signed-in reader's own review shows its owner's menu. */
@RunWith(RobolectricTestRunner::class)
class ReviewActivityTest {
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
    fun listsTheSeedReviewsOfTheEbook() {
        validatedNetwork()
        signIn()
        // The review ids and the ebook id go in as extras, as the detail screen sends them.
        val activity = open(ReviewActivity::class.java, Intent().putExtra("extra-ids", arrayListOf("r1", "r2")).putExtra("extra-ebook-id", "e1"))
        // Only the first adapter of the ConcatAdapter holds reviews, so the count ignores any
        // other adapter.
        val reviews = { (activity.findViewById<RecyclerView>(R.id.rv_reviewer).adapter as ConcatAdapter).adapters[0].itemCount }
        assertTrue("reviews: ${reviews()}", waitUntil { reviews() == 2 })
        // The reader's own review (r2) alone shows the owner's menu.
        val menus = { views(activity.findViewById(R.id.rv_reviewer)).filter { it.id == R.id.btn_reviewer_setting && it.visibility == View.VISIBLE } }
        assertTrue("menus: ${menus().size}", waitUntil { menus().size == 1 })
    }
}
