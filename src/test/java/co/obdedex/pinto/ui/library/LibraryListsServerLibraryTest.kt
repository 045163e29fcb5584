/*
 * Checks on Robolectric that a signed-in user's library, once fetched by the download worker,
 * reaches the library view model's Success state with the right ebook ids. The test recreates the
 * Room database, adds repository, Rx and library use-case bindings to Koin, then logs in and runs
 * the worker's doWork directly with WorkerParameters built by hand. It then builds the view model
 * from those Koin bindings and polls the main looper until the view model's state settles. The
 * @After step undoes the server, database and Koin set-up so the next test starts from nothing.
 */
package co.obdedex.pinto.ui.library

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import co.obdedex.database.MyDatabase
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.PintoApplication
import co.obdedex.pinto.koin.RepoModuleDeclaration
import co.obdedex.pinto.koin.RxModuleDefinitions
import co.obdedex.pinto.service.DownloadLibraryWorkManager
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.usecase.bookmark.SyncBookmarkUseCase
import co.obdedex.pinto.usecase.ebook.GetEBookFormDBUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase2
import co.obdedex.pinto.usecase.ebook.UpdateFileTypeEBookFormDBUseCase
import co.obdedex.pinto.usecase.library.*
import co.obdedex.pinto.usecase.library.prodset.GetLibraryWithProdSetUseCase
import co.obdedex.pinto.usecase.library.prodset.SetAllEbookInProductsetDeletedStatusUseCase
import co.obdedex.pinto.usecase.login.LoginWithPasswordUseCase
import co.obdedex.repository.repo.library.LibraryRepository
import co.obdedex.stubs.server.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

/** Signed in as "reader", the library worker downloads the stand-in server's library into Room and the library lists it. */
@RunWith(RobolectricTestRunner::class)
class LibraryListsServerLibraryTest {
    /**
     * The property initializer runs when JUnit creates the test instance, so
     * ServerConfig.serverUrl points at the stub before any client in the test method reads it.
     */
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() {
        server.stop()
        // Closing and clearing the shared MyDatabase.mDatabase keeps this test's Room instance
        // from carrying over into the next test.
        MyDatabase.mDatabase?.close()
        MyDatabase.mDatabase = null
        stopKoin()
    }

    @Test
    fun libraryListsTheSignedInUsersBooks() {
        val app = ApplicationProvider.getApplicationContext<PintoApplication>()
        // Deleting the file before initDb means the only library rows are those the worker
        // downloads.
        app.deleteDatabase("pinto-db")
        MyDatabase.initDb()
        // loadKoinModules adds these bindings to the Koin that is already started rather than
        // starting a new one.
        loadKoinModules(listOf(module(moduleDeclaration = RepoModuleDeclaration()), module(moduleDeclaration = RxModuleDefinitions),
            module { factory { DownloadLibraryUseCase(get()) }; factory { InsertLibraryUsecase(get()) } }))
        val koin = GlobalContext.get()
        val executor = Executors.newSingleThreadExecutor()
        // doWork is called directly, not through WorkManager, so the parameters are built here;
        // progress updates get a future that is already complete.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }, ForegroundUpdater { _, _, _ -> SettableFuture.create() }
        )
        // Login runs before the worker in the same block, so the worker downloads the library of
        // the signed-in user.
        runBlocking(Dispatchers.IO) {
            LoginWithPasswordUseCase(koin.get(), koin.get()).execute("reader", "reader123")
            DownloadLibraryWorkManager(app, parameters).doWork()
        }

        val library = koin.get<LibraryRepository>()
        val viewModel = LibraryComposableViewModel(
            koin.get(), AddFreeEbookToLibraryUseCase(library, koin.get()), GetNeedSyncLibraryUseCase(), UploadLibraryUseCase(library),
            SelectLibraryUseCase(library), SelectTagCloudLibraryUseCase(library), GetLibraryWithProdSetUseCase(library),
            UpdateFileTypeEBookFormDBUseCase(koin.get()), GetEbookUseCase2(koin.get()), GetEBookFormDBUseCase(koin.get()),
            SyncBookmarkUseCase(koin.get()), SetEbookDeletedStatusUseCase(library), SetAllEbookInProductsetDeletedStatusUseCase(library),
            SelectLibraryNeedSyncUseCase(library),
        )
        viewModel.selectLibraryData(needLoading = false)
        val end = System.currentTimeMillis() + 20_000
        // Idles the main looper every 50 ms until the state is Success or 20,000 ms pass; on
        // timeout the cast below throws and fails the test.
        while (viewModel.libraryMainContentState.value !is LibraryMainContentState.Success && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val state = viewModel.libraryMainContentState.value as LibraryMainContentState.Success
        // A set comparison ignores order and duplicates; the library must hold exactly e1 and e8.
        assertEquals(setOf("e1", "e8"), state.data!!.map { it.ebookModel?.id }.toSet())
    }
}
