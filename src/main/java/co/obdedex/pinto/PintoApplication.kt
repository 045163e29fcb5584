package co.obdedex.pinto

import android.app.Application
import androidx.work.Configuration
import co.obdedex.core.Contextor
import co.obdedex.pinto.koin.pintoApp
import com.google.firebase.FirebaseApp
import com.obdedex.epubreader.ContextorEpub
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.startKoin

/**
 * The app's entry point: holds the process context for the layers that read it and starts Koin.
 */
class PintoApplication : Application(), Configuration.Provider {

    /**
     * WorkManager starts on its first use with Koin's worker factory, so the workers Koin declares
     * (DownloadLibraryWorkManager) get their dependencies and the others are built as usual.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).build()

    override fun onCreate() {
        super.onCreate()
        // The contexts are set first, so anything started below can already read them.
        Contextor.setContext(this)
        ContextorEpub.setContext(this)
        // Firebase is initialised before Koin, so definitions created during startKoin can use it.
        FirebaseApp.initializeApp(this)
        startKoin {
            androidContext(this@PintoApplication)
            modules(pintoApp)
        }
    }
}
