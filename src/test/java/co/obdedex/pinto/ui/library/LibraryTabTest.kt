package co.obdedex.pinto.ui.library

import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.CallbackResult
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.PintoApplication
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.texts
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.epub.EpubReaderActivity
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.ui.redeem.RedeemComposableViewModel
import co.obdedex.pinto.ui.redeem.RedeemMainComposableActivity
import co.obdedex.repository.repo.library.LibraryRepository
import co.obdedex.stubs.server.StubServer
import com.obdedex.epubreader.fragment.ChapterEpubFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** Signed in as "reader", the launcher's library tab: a set's volumes, the ebook storage page, the filter, samples. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class LibraryTabTest {
    /**
     * Port 0 takes any free port. The app's calls go to this server's URL.
     */
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }
    private val app = ApplicationProvider.getApplicationContext<PintoApplication>()

    @After
    fun stop() = ScreenTestSupport.stopApp(server)

    /** Texts drawn in the window, those of a screen hosted inside another's (a fragment in an AndroidView) too. */
    private fun drawn(main: MainActivity) =
        ScreenTestSupport.views(main.window.decorView).filterIsInstance<ComposeView>().flatMap { texts(it) }

    /**
     * Clicks only a view the dialog actually shows, then gives the screen 500 ms to react.
     */
    private fun tapInLatestDialog(id: Int) {
        val view = ShadowDialog.getLatestDialog().findViewById<View>(id)
        assertTrue(view.isShown)
        view.performClick()
        ScreenTestSupport.settle(500)
    }

    /**
     * The detail screen with the book id and a source extra.
     */
    private fun detail(ebookId: String) = ScreenTestSupport.open(
        EbookDetailComposableActivity::class.java,
        Intent().putExtra(EbookDetailComposableActivity.EXTRA_EBOOK_ID, ebookId).putExtra("extra-source", AmplitudeSource.USERPROFILE.rawValue),
    )

    /** The reader's first chapter as its web view got it. */
    private fun firstPage(epub: EpubReaderActivity) =
        epub.fragmentEpubReader?.takeIf { it.isAdded }?.childFragmentManager?.fragments.orEmpty().filterIsInstance<ChapterEpubFragment>()
            .minByOrNull { it.spineIndex }?.let { shadowOf(it.mWebview).lastLoadDataWithBaseURL?.data }.orEmpty()

    /**
     * A long press opens the book's options sheet.
     */
    private fun longPress(main: MainActivity, title: String) {
        SignedInLibrary.book(main, title).config[SemanticsActions.OnLongClick].action!!()
        ScreenTestSupport.settle(500)
    }

    @Test
    fun aSetCardShowsItsVolumesAndBackReturnsToTheList() {
        // The voucher GIFT-MOONLIT brings the set into the library.
        val main = SignedInLibrary.libraryTab(app, "Moonlit Harbor", voucher = "GIFT-MOONLIT")
        SignedInLibrary.book(main, "Moonlit Harbor").config[SemanticsActions.OnClick].action!!()
        assertTrue(waitUntil { drawn(main).containsAll(listOf("Moonlit Harbor Vol. 1", "Moonlit Harbor Vol. 2")) })
        // Back leaves the set's volumes and shows the library list again.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitUntil { texts(main).containsAll(listOf("Moonlit Harbor", "The Quiet Garden")) })
    }

    /** Archived from its sheet, the book is on the ebook storage page, whose sheet moves it back; the server gets today's date, and the page, now empty, says so. */
    @Test
    fun aBookMovedToEbookStorageIsRestoredFromTheStoragePage() {
        // The start time is cut to whole seconds, so a server date kept to the second is not
        // before it. For example, 12:00:00.700 becomes 12:00:00.000.
        val start = Date(System.currentTimeMillis() / 1000 * 1000)
        val main = SignedInLibrary.libraryTab(app, "Field Notes on Clouds", "e3")
        longPress(main, "Field Notes on Clouds")
        tapInLatestDialog(R.id.btn_move_to_tag_cloud)
        // The storage page label carries its count, here 1 after the move.
        assertTrue(waitUntil { "คลังเก็บอีบุ๊ก (1)" in texts(main) })
        ScreenTestSupport.click(main, "คลังเก็บอีบุ๊ก (1)")
        assertTrue(waitUntil { "Field Notes on Clouds" in texts(main) })
        longPress(main, "Field Notes on Clouds")
        tapInLatestDialog(R.id.btn_move_to_library)

        assertTrue(waitUntil { "คลังเก็บอีบุ๊ก (0)" in texts(main) })
        assertTrue(waitUntil {
            val library = runBlocking { GlobalContext.get().get<LibraryRepository>().downloadSingleItemLibrary("e3") }
            val entry = (library as? CallbackResult.Success)?.data?.libraryByEbookId
            // A missing archive date fails the check, because null is not equal to false.
            entry != null && !entry.isArchived && entry.archiveUpdatedAt?.before(start) == false
        })
        // The storage page no longer lists the book once its loads have run.
        ScreenTestSupport.settle()
        // Checked only after settling, once the storage page's loads have run.
        assertTrue("Field Notes on Clouds" !in texts(main))
        assertTrue(app.getString(R.string.tab_cloud_empty_ebook) in texts(main))
    }

    /** The filter row names the chosen type and status from the start; "Ebooks" lists the single books, not the set. */
    @Test
    fun theFilterNamesItsChoiceAndEbooksListsTheSingleBooks() {
        val main = SignedInLibrary.libraryTab(app, "Moonlit Harbor", "e3", voucher = "GIFT-MOONLIT")
        val shown = texts(main)
        // Each filter label is followed by the text of its current choice.
        assertEquals("ทั้งหมด", shown[shown.indexOf("ประเภทหนังสือ :") + 1])
        assertEquals("ทั้งหมด", shown[shown.indexOf("สถานะ :") + 1])
        // No samples yet: the Sample tab says the library is empty.
        ScreenTestSupport.click(main, "Sample")
        assertTrue(waitUntil { app.getString(R.string.library_empty) in texts(main) })
        ScreenTestSupport.click(main, "Purchased")
        // The filter button: the first of the two icon buttons beside the Purchased/Sample tabs.
        val tabs = ScreenTestSupport.nodes(main).first { "Sample" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.boundsInRoot
        // These are the clickable nodes to the right of the tabs that overlap them vertically. The
        // leftmost is the filter button.
        ScreenTestSupport.nodes(main).filter {
            SemanticsActions.OnClick in it.config && it.boundsInRoot.left > tabs.right && it.boundsInRoot.bottom > tabs.top && it.boundsInRoot.top < tabs.bottom
        }.minBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!()
        ScreenTestSupport.settle(500)
        tapInLatestDialog(R.id.btn_type_book)
        tapInLatestDialog(R.id.btn_confirm)

        // "เฉพาะเล่ม" names the chosen type. Only single books are then listed.
        assertTrue(waitUntil { texts(main).containsAll(listOf("เฉพาะเล่ม", "The Quiet Garden", "Field Notes on Clouds", "Winter Almanac")) })
        assertTrue("Moonlit Harbor" !in texts(main))
    }

    /** "Read sample" on a paid book's detail opens the reader as a sample; the library's Sample tab then lists it, and the reader shows the sample, with no error. */
    @Test
    fun aSampleReadFromAPaidBooksDetailIsListedUnderSample() {
        ScreenTestSupport.signPackage()
        SignedInLibrary.prepare(app)
        val detail = detail("e2")
        assertTrue(waitUntil { "Read sample" in texts(detail) })
        ScreenTestSupport.click(detail, "Read sample")
        // This is only the intent the detail started. The reader is opened later, after the
        // library check.
        val reader = ScreenTestSupport.started(detail, EpubReaderActivity::class.java)
        assertNotNull(reader)
        assertTrue(reader!!.getBooleanExtra("isSample", false))

        // A fresh MainActivity, so the library reloads and lists the sample.
        val main = SignedInLibrary.launch("The Quiet Garden")
        ScreenTestSupport.click(main, "Sample")
        assertTrue(waitUntil { "Rivers of Glass" in texts(main) })

        val epub = ScreenTestSupport.open(EpubReaderActivity::class.java, reader!!)
        SignedInLibrary.idleUntil { "Rivers of Glass (sample), chapter 1" in firstPage(epub) }
        assertTrue("Rivers of Glass (sample), chapter 1" in firstPage(epub))
        // No dialog may show the unreadable-file message.
        assertTrue(ShadowDialog.getShownDialogs().none { "ไม่สามารถอ่านไฟล์ได้ กรุณาดาวน์โหลดใหม่อีกครั้ง" in texts(it.window!!.decorView) })
    }

    /** A book whose sample was read, once owned (the voucher GIFT-MOONLIT) and synced to the library, opens from its detail's "Read" as the book. */
    @Test
    fun aBookOwnedAfterItsSampleWasReadOpensAsTheBook() {
        ScreenTestSupport.signPackage()
        SignedInLibrary.prepare(app)
        val sample = detail("e6")
        assertTrue(waitUntil { "Read sample" in texts(sample) })
        ScreenTestSupport.click(sample, "Read sample")
        val sampleIntent = ScreenTestSupport.started(sample, EpubReaderActivity::class.java)
        assertNotNull(sampleIntent)
        // Built through Robolectric so its lifecycle can be ended by hand below.
        val sampleReader = Robolectric.buildActivity(EpubReaderActivity::class.java, sampleIntent!!).setup()
        SignedInLibrary.idleUntil { "Moonlit Harbor Vol. 2 (sample), chapter 1" in firstPage(sampleReader.get()) }
        // Back out of the sample.
        sampleReader.get().finish()
        // The reader is taken through pause, stop and destroy, as leaving it would.
        sampleReader.pause().stop().destroy()

        val redeem = ScreenTestSupport.open(RedeemMainComposableActivity::class.java)
        // The voucher is typed into the first node that accepts text.
        ScreenTestSupport.nodes(redeem).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("GIFT-MOONLIT"))
        ScreenTestSupport.click(redeem, redeem.getString(core.R.string.redeem_label))
        // Redeeming is done once the view model shows its success dialog.
        assertTrue(waitUntil { redeem.getViewModel<RedeemComposableViewModel>().showDialogSuccess.value == true })
        // The library tab's sync brings the volume in as bought: the set lists it.
        val main = SignedInLibrary.launch("Moonlit Harbor")
        SignedInLibrary.book(main, "Moonlit Harbor").config[SemanticsActions.OnClick].action!!()
        assertTrue(waitUntil { "Moonlit Harbor Vol. 2" in drawn(main) })

        val owned = detail("e6")
        assertTrue(waitUntil { "Read" in texts(owned) })
        ScreenTestSupport.click(owned, "Read")
        val reader = ScreenTestSupport.started(owned, EpubReaderActivity::class.java)
        assertNotNull(reader)
        val epub = ScreenTestSupport.open(EpubReaderActivity::class.java, reader!!)
        SignedInLibrary.idleUntil { "chapter 1" in firstPage(epub) }
        // On failure the message is the page text.
        assertTrue(firstPage(epub), "Moonlit Harbor Vol. 2, chapter 1" in firstPage(epub))
    }
}
