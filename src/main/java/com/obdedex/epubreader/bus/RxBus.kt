package com.obdedex.epubreader.bus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A PublishSubject delivers only events published after subscribing; events sent with no listener
 * are dropped.
 */
object RxBus {
    private val publisher: PublishSubject<Any> = PublishSubject.create()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    // Listen should return an Observable and not the publisher
    // Using ofType we filter only events that match that class type
    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
