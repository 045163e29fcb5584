/*
 * Starts the app from the launcher and checks the home feed, which is built in Compose and read
 * through its semantics tree. Tests find texts, scroll the feed through its ScrollBy action, and
 * tap nodes by calling their OnClick actions. They then check which activity was started and with
 * which extras. Two screens reached this way are opened from the started intents and checked in
 * turn.
 */
package co.obdedex.pinto.ui.home

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.nodes
import co.obdedex.pinto.ui.ScreenTestSupport.texts
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.explore.ExploreActivity
import co.obdedex.pinto.ui.explore.ExploreNewEbooksComposableFragment
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home feed as the launcher opens it: the announcement Remote Config publishes, and the sections' texts and taps. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class HomeFromLauncherTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = ScreenTestSupport.stopApp(server)

    private fun launch(): MainActivity {
        ScreenTestSupport.signPackage()
        ScreenTestSupport.validatedNetwork()
        return ScreenTestSupport.open(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
    }

    /**
     * The list is pre-order: a node comes before all of its descendants.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * True only when one of the node's Text values equals the text exactly; a longer text
     * containing it does not match.
     */
    private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    /** Taps, in the section under the header that shows [title], the innermost tappable node that shows [text]. */
    private fun tapInSection(activity: Activity, title: String, text: String) {
        // Uses the first node showing the title anywhere on screen.
        val header = nodes(activity).first { it.shows(title) }
        // The sections are taken as the header's siblings under one parent.
        val list = header.parent!!.children
        // Skips the siblings before the header, then takes the first one at or after it that shows
        // the text. Within that sibling, the last clickable node in pre-order is the deepest. For
        // example, if a card and its inner row are both clickable and both show "Practical Bread",
        // the row is tapped.
        list.drop(list.indexOfFirst { it.id == header.id }).first { it.all().any { node -> node.shows(text) } }.all()
            .last { SemanticsActions.OnClick in it.config && it.all().any { node -> node.shows(text) } }.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun homeShowsTheAnnouncement() {
        val main = launch()
        assertTrue(waitUntil { "Reading week" in texts(main) })
    }

    @Test
    fun sectionsShowTheirTextsAndOpenTheirScreens() {
        val main = launch()
        assertTrue(waitUntil { "New arrivals" in texts(main) })
        // A book without a discount (Practical Bread) shows its price, with no "-0" discount badge.
        assertTrue(waitUntil { "59.00" in texts(main) } && "-0" !in texts(main))
        // The feed is the first node that both scrolls vertically and accepts ScrollBy.
        val feed = nodes(main).first { SemanticsProperties.VerticalScrollAxisRange in it.config && SemanticsActions.ScrollBy in it.config }
        // Swipes down the feed, as a user does, until the last section shows.
        fun swipeUntil(by: Float, text: String) = waitUntil { feed.config[SemanticsActions.ScrollBy].action!!(0f, by); text in texts(main) }
        // A positive amount moves down the feed, and the negative swipes below move back up.
        assertTrue(swipeUntil(400f, "Comics week"))
        assertTrue(texts(main).containsAll(listOf("Read anywhere", "Your library syncs across devices.")))
        assertTrue(swipeUntil(-300f, "Top ebooks"))
        tapInSection(main, "Top ebooks", "Practical Bread")
        // e4 is the id of "Practical Bread".
        assertEquals("e4", ScreenTestSupport.started(main, EbookDetailComposableActivity::class.java)?.getStringExtra("ebookId"))

        assertTrue(swipeUntil(-300f, "New arrivals"))
        tapInSection(main, "New arrivals", "See all")
        // The intent the home screen started is opened as a real screen to check where "See all"
        // lands.
        val explore = ScreenTestSupport.open(ExploreActivity::class.java, ScreenTestSupport.started(main, ExploreActivity::class.java)!!)
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, so "f2" is
        // the page at index 2 here.
        assertTrue(waitUntil { explore.binding.tvTitleToolbar.text.toString() == "Novels" && explore.supportFragmentManager.findFragmentByTag("f2") != null })
        assertEquals(2, explore.binding.vpExplore.currentItem)
        assertTrue(explore.supportFragmentManager.findFragmentByTag("f2") is ExploreNewEbooksComposableFragment)
    }

    /** A home item that opens a feed no home tab shows opens the feed page, which lists that feed's sections. */
    @Test
    fun feedItemOpensTheFeedPageWithItsSections() {
        val main = launch()
        assertTrue(waitUntil { "New arrivals" in texts(main) })
        val feed = nodes(main).first { SemanticsProperties.VerticalScrollAxisRange in it.config && SemanticsActions.ScrollBy in it.config }
        // Scrolls 400 at a time until the feed's section title comes into view.
        assertTrue(waitUntil { feed.config[SemanticsActions.ScrollBy].action!!(0f, 400f); "Staff picks" in texts(main) })
        // The banner above the feed's title is what a user taps.
        val title = nodes(main).first { it.shows("Staff picks") }
        // The siblings before the title are searched from the end, so the clickable one nearest
        // above the title is tapped.
        val banners = title.parent!!.children
        banners.take(banners.indexOfFirst { it.id == title.id }).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

        val page = ScreenTestSupport.open(FeedActivity::class.java, ScreenTestSupport.started(main, FeedActivity::class.java)!!)
        // The page must show the feed's title, its sections, and a book inside them.
        assertTrue(texts(page).toString(), waitUntil { texts(page).containsAll(listOf("Staff picks", "Editors' choice", "The Quiet Garden", "Most read")) })
    }
}
