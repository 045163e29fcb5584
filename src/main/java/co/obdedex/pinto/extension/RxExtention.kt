/*
 * Adds a `with` helper to Single, Observable and Completable that subscribes upstream work on the
 * provider's io scheduler and delivers results downstream on its ui scheduler.
 */
package co.obdedex.pinto.extension

import co.obdedex.pinto.koin.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

fun <T> Single<T>.with(schedulerProvider: SchedulerProvider): Single<T> {
    return this.observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
}

fun <T> Observable<T>.with(schedulerProvider: SchedulerProvider): Observable<T> {
    return this.observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
}

fun Completable.with(schedulerProvider: SchedulerProvider): Completable {
    return this.observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
}
