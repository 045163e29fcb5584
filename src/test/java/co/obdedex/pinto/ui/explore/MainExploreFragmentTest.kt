/*
 * Drives the explore tab from a launcher start: it switches tabs, waits for categories to load,
 * and opens the novel tile's category sheet. It then picks the "Fantasy" child row and confirms.
 * The test passes when the confirm starts ExploreActivity with that category's id.
 */
package co.obdedex.pinto.ui.explore

import android.content.Intent
import android.view.View
import android.widget.TextView
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.views
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.view.bottomdialog.explore.ExploreCategoriesBottomDialog
import co.obdedex.stubs.server.StubServer
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the launcher, the explore tab's novel tile opens the novels' category sheet; a child category chosen there opens its explore screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class MainExploreFragmentTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = ScreenTestSupport.stopApp(server)

    @Test
    fun novelTileSheetConfirmsTheChosenChildCategory() {
        ScreenTestSupport.signPackage()
        ScreenTestSupport.validatedNetwork()
        val main = ScreenTestSupport.open(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // The bottom navigation's second child is the explore tab.
        main.findViewById<AHBottomNavigation>(R.id.bottom_navigation).getChildAt(1).performClick()
        lateinit var explore: MainExploreFragment
        // The wait both finds the fragment and keeps it in the lateinit. It passes only once the
        // categories result has a value, so the tile has data behind it.
        assertTrue(ScreenTestSupport.waitUntil {
            (main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.findFragmentById(R.id.holderFrame) as? MainExploreFragment)
                ?.also { explore = it }?.viewModel?.categoriesResult?.value != null
        })

        explore.binding.imvNovel.performClick()
        lateinit var sheet: ExploreCategoriesBottomDialog
        // A local function, so each call reads the sheet's currently shown text views.
        fun rows() = views(sheet.dialog!!.window!!.decorView).filterIsInstance<TextView>().filter { it.isShown }
        assertTrue(ScreenTestSupport.waitUntil {
            // A resumed sheet alone is not enough; the wait also needs the "Fantasy" row drawn.
            explore.childFragmentManager.fragments.filterIsInstance<ExploreCategoriesBottomDialog>().firstOrNull()?.also { sheet = it }
                ?.isResumed == true && rows().any { it.text == "Fantasy" }
        })
        assertTrue(rows().map { it.text.toString() }.containsAll(listOf("Novels", "Fiction", "Fantasy")))
        // The text view has no click listener of its own, so the walk goes up through its parents
        // to the first one that has one.
        generateSequence<View>(rows().first { it.text == "Fantasy" }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        sheet.binding.btnConfirm.performClick()

        // c2 is the id expected for "Fantasy".
        assertEquals("c2", ScreenTestSupport.started(main, ExploreActivity::class.java)?.getStringExtra(ExploreActivity.EXTRA_CATEGORY_ID))
    }
}
