package co.obdedex.pinto.koin

import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import co.obdedex.pinto.PintoApplication
import co.obdedex.pinto.service.DownloadLibraryWorkManager
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.koin.test.check.checkModules
import org.robolectric.RobolectricTestRunner
import java.util.UUID
import java.util.concurrent.Executors

/**
 * PintoApplication (the manifest's application) starts under Robolectric, Firebase included, and every
 * definition of the Koin modules built so far resolves (Koin's checkModules). The view-model and use-case
 * modules join through pintoApp once AppModuleKt.kt compiles.
 */
@RunWith(RobolectricTestRunner::class)
class KoinModulesCheckTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyDefinitionResolves() {
        val app = ApplicationProvider.getApplicationContext<PintoApplication>()
        assertNotNull(FirebaseApp.getInstance())
        koinApplication {
            androidContext(app)
            modules(
                module(moduleDeclaration = RepoModuleDeclaration()),
                module(moduleDeclaration = RxModuleDefinitions),
                module(moduleDeclaration = MapperModuleDeclaration())
            )
        }.checkModules {
            // WorkManager hands each worker its parameters (KoinWorkerFactory passes them to the definition).
            val executor = Executors.newSingleThreadExecutor()
            val workerParameters = WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
                WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
                ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() }
            )
            withParameter<DownloadLibraryWorkManager>(TypeQualifier(DownloadLibraryWorkManager::class)) { workerParameters }
        }
    }
}
