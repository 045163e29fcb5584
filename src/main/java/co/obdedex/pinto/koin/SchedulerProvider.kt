/*
 * Abstracts RxJava scheduler choice behind io, ui and computation accessors that implementations
 * supply.
 */
package co.obdedex.pinto.koin

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun io(): Scheduler
    fun ui(): Scheduler
    fun computation(): io.reactivex.Scheduler
}
