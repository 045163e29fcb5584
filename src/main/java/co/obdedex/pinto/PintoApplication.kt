package co.obdedex.pinto

import android.app.Application
import co.obdedex.core.Contextor
import com.obdedex.epubreader.ContextorEpub
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The app's entry point: holds the process context for the layers that read it and starts Koin.
 */
class PintoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Contextor.setContext(this)
        ContextorEpub.setContext(this)
        startKoin {
            androidContext(this@PintoApplication)
        }
    }
}
