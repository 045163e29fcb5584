/*
 * Maps each SchedulerProvider slot to a standard RxJava scheduler, with ui() bound to the Android
 * main thread.
 */
package co.obdedex.pinto.koin

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ApplicationSchedulerProvider : co.obdedex.pinto.koin.SchedulerProvider {

    override fun io(): Scheduler {
        return Schedulers.io()
    }

    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    /**
     * A bounded pool meant for CPU-bound work; blocking calls belong on io() instead.
     */
    override fun computation(): io.reactivex.Scheduler {
        return Schedulers.computation()
    }
}
