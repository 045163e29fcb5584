package co.obdedex.pinto.ui.library

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import co.obdedex.database.MyDatabase
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.PintoApplication
import co.obdedex.pinto.service.DownloadLibraryWorkManager
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase
import co.obdedex.pinto.usecase.login.LoginWithPasswordUseCase
import co.obdedex.pinto.usecase.redeem.RedeemGiftVoucherUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import co.obdedex.pinto.ui.ScreenTestSupport
import org.robolectric.shadows.ShadowStatFs
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.main.MainActivity
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Reader tests' set-up: a validated network, WorkManager and Room for this test's application,
 * "reader" signed in (with the free ebooks given added and the gift voucher given redeemed), the library
 * worker's download of the server's library, and a tap on a book in the library view model up to the
 * event that opens it.
 */
internal object SignedInLibrary {

    /**
     * Order matters: the login comes before the free ebooks and the voucher, and the library
     * download comes last so it includes them.
     */
    fun prepare(app: PintoApplication, vararg freeEbookIds: String, voucher: String? = null) {
        ScreenTestSupport.validatedNetwork()
        // As on a device the app runs in its own default process, where WorkManager runs work.
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        // and has free space for downloads.
        ShadowStatFs.registerStats(app.filesDir, 100_000, 100_000, 100_000)
        // WorkManager keeps its instance in static fields: it is dropped so this test's application starts its own.
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            // The fields are static, so without this an instance bound to an earlier test's
            // application would be reused.
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        // A fresh database for every test.
        app.deleteDatabase("pinto-db")
        MyDatabase.initDb()
        val koin = GlobalContext.get()
        runBlocking(Dispatchers.IO) {
            LoginWithPasswordUseCase(koin.get(), koin.get()).execute("reader", "reader123")
            freeEbookIds.forEach { koin.get<AddFreeEbookToLibraryUseCase>()(it) }
            voucher?.let { koin.get<RedeemGiftVoucherUseCase>()(it) }
            DownloadLibraryWorkManager(app, workerParameters()).doWork()
        }
    }

    /**
     * As a user: the launcher's MainActivity, its library tab, a tap on the book titled [title]; returns the intent
     * of the reader the library starts (tests run MainActivity with ShadowFirebaseDynamicLinks).
     */
    fun openFromLibrary(app: PintoApplication, title: String, vararg freeEbookIds: String): Intent {
        val main = libraryTab(app, title, *freeEbookIds)
        book(main, title).config[SemanticsActions.OnClick].action!!.invoke()
        // MainActivity also asks for permissions; the reader is the started activity that names a class.
        var reader: Intent? = null
        // Started activities are taken off the queue until one names a class. Permission requests
        // do not name one.
        idleUntil { reader = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }.firstOrNull { it.component != null }; reader != null }
        return reader!!
    }

    /** The launcher's MainActivity on its library tab, once it lists the book titled [title]. */
    fun libraryTab(app: PintoApplication, title: String, vararg freeEbookIds: String, voucher: String? = null): MainActivity {
        // The package is signed before the set-up and the launch.
        ScreenTestSupport.signPackage()
        prepare(app, *freeEbookIds, voucher = voucher)
        return launch(title)
    }

    /** The launcher's MainActivity on its library tab, once it lists the title [title]. */
    fun launch(title: String): MainActivity {
        val main = ScreenTestSupport.open(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // The third bottom navigation item opens the library tab.
        main.findViewById<AHBottomNavigation>(R.id.bottom_navigation).getChildAt(2).performClick()
        // The result of the wait is not checked. Callers assert on the texts themselves.
        ScreenTestSupport.waitUntil { title in ScreenTestSupport.texts(main) }
        return main
    }

    /** The library's card (its clickable node) of the book titled [title]. */
    fun book(main: MainActivity, title: String) = generateSequence(
        ScreenTestSupport.nodes(main).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
    ) { it.parent }.first { SemanticsActions.OnClick in it.config }

    /** What WorkManager hands a worker it runs, with the given input. */
    fun workerParameters(input: Data = Data.EMPTY): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }, ForegroundUpdater { _, _, _ -> SettableFuture.create() }
        )
    }

    /** Taps the ebook in the library list (on the given main tab) and returns what the given open event carries. */
    fun tap(ebookId: String, mainTab: Int = 0, event: (LibraryComposableViewModel) -> MutableSharedFlow<EbookModel>): EbookModel {
        val viewModel = GlobalContext.get().get<LibraryComposableViewModel>()
        // The tab is set before loading, since it decides which event a tap emits.
        viewModel.mainTabPosition = mainTab
        viewModel.selectLibraryData(needLoading = false)
        idleUntil { viewModel.libraryMainContentState.value is LibraryMainContentState.Success }
        val item = (viewModel.libraryMainContentState.value as LibraryMainContentState.Success).data!!
            .first { it.ebookModel?.id == ebookId }.ebookModel!!
        var opened: EbookModel? = null
        // With Unconfined, the collector subscribes at once, before the click. A shared flow
        // emission with no subscriber would be lost.
        GlobalScope.launch(Dispatchers.Unconfined) { opened = event(viewModel).first() }
        viewModel.onClickEbookItem(item, false)
        idleUntil { opened != null }
        assertNotNull("no open event for $ebookId", opened)
        return opened!!
    }

    /**
     * Polls for up to 20 seconds and returns without failing on timeout. Callers check the result
     * themselves.
     */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            // The main looper's clock moves on with the wait, so delayed work (the download dialog's) runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // One last idle runs anything posted during the final step.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
