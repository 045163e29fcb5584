package co.obdedex.pinto.ui.wishlist

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import co.obdedex.core.base.CallbackResult
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.open
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.repository.repo.library.LibraryRepository
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The ebooks the signed-in reader adds from their detail screens show on the wishlist tab (the main screen's fourth);
 * one is removed through its row's overflow menu; in edit mode "select all" selects them all and clears them again, and the selected ones are deleted.
 * A free book's price asks to add it to the library, and confirming adds it on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class WishListComposeFragmentTest : AccountTestSupport() {

    /** Signs the reader in, wishes for [ids] from their detail screens and opens the wishlist tab. */
    private fun wishlistTab(vararg ids: String): Pair<MainActivity, WishListComposeFragment> {
        signIn()
        for (id in ids) {
            val detail = open(EbookDetailComposableActivity::class.java, Intent().putExtra("ebookId", id)).viewModel
            assertTrue(ScreenTestSupport.waitUntil { detail.initBookDetail.value?.id == id })
            detail.onClickWishlist(true)
            assertTrue(ScreenTestSupport.waitUntil { detail.ebookDetailFooterState.value.toString().contains("isAddedToWishlist=true") })
        }
        ScreenTestSupport.signPackage()
        val main = open(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        main.findViewById<AHBottomNavigation>(R.id.bottom_navigation).getChildAt(3).performClick()
        val holder = main.supportFragmentManager.primaryNavigationFragment!!
        repeat(500) { if (holder.childFragmentManager.findFragmentById(R.id.holderFrame) == null) shadowOf(Looper.getMainLooper()).runOneTask() }
        return main to holder.childFragmentManager.findFragmentById(R.id.holderFrame) as WishListComposeFragment
    }

    @Test
    fun aFreeBooksPriceAddsItToTheLibrary() {
        val (main, _) = wishlistTab("e3")
        assertTrue(ScreenTestSupport.waitUntil { "Field Notes on Clouds" in texts(main) })
        click(main, main.getString(core.R.string.free_label))
        ScreenTestSupport.settle(500)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRight).performClick() // the add-to-library dialog's Confirm
        assertTrue(ScreenTestSupport.waitUntil {
            val library = runBlocking { GlobalContext.get().get<LibraryRepository>().downloadSingleItemLibrary("e3") }
            (library as? CallbackResult.Success)?.data?.libraryByEbookId?.isDeleted == false
        })
    }

    /** Opened with no connection (the network up but not validated), the wishlist leaves its loading rows and says the connection is down. */
    @Test
    fun theWishlistOpenedOfflineLeavesItsLoadingRows() {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val (main, _) = wishlistTab()
        assertTrue(ScreenTestSupport.waitUntil { main.getString(core.R.string.wish_list_empty_ebook) in texts(main) })
        val noInternet = main.getString(core.R.string.internet_connection_problems_label)
        assertTrue(ShadowDialog.getShownDialogs().any { noInternet in ScreenTestSupport.texts(it.window!!.decorView) })
    }

    @Test
    fun theReaderSelectsAllClearsAndDeletesHisWishlist() {
        val (main, wishlist) = wishlistTab("e2", "e3", "e4")
        assertTrue(ScreenTestSupport.waitUntil { texts(main).containsAll(listOf("Rivers of Glass", "80.00", "Field Notes on Clouds", "Practical Bread")) })

        // One row goes through its overflow menu and the sheet's Delete.
        val appName = main.getString(R.string.pinto_app_name)
        val menus = { nodes(main).filter { n -> n.config.getOrNull(SemanticsProperties.Role) == Role.Button && n.children.any { appName in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } } }
        assertEquals(3, menus().size)
        menus().first().config[SemanticsActions.OnClick].action!!()
        ScreenTestSupport.settle(500)
        click(main, main.getString(core.R.string.delete_label))
        assertTrue(ScreenTestSupport.waitUntil { wishlist.mViewModel.wishLists.size == 2 })

        wishlist.mViewModel.setToMultiSelectMode() // the edit icon's tap
        val selected = { wishlist.mViewModel.wishLists.map { it.isSelect } }
        fun tap(label: String) = ScreenTestSupport.settle(300).also { click(main, label) }
        val selectAll = main.getString(core.R.string.select_all)
        tap(selectAll)
        assertEquals(listOf(true, true), selected())
        tap(selectAll)
        assertEquals(listOf(false, false), selected())
        tap(selectAll)
        tap(main.getString(core.R.string.delete_label)) // the footer's
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRight).performClick()
        assertTrue(ScreenTestSupport.waitUntil { main.getString(core.R.string.wish_list_empty_ebook) in texts(main) })
    }
}
