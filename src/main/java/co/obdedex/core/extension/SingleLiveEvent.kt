package co.obdedex.core.extension

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events: each value set is delivered once, to one observer, and not again
 * on a configuration change.
 */
class SingleLiveEvent<T> : MutableLiveData<T> {

    constructor() : super()

    /** Starts with the value, as a value already delivered (observers get only later ones). */
    constructor(value: T) : super(value)

    /**
     * One flag serves every observer, so only the first to run gets each event.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A wrapper is registered, so removeObserver with the original observer finds nothing to
        // remove.
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag is set before dispatch so that the wrapper passes this value on.
        pending.set(true)
        super.setValue(t)
    }

    /** Fires the event without a value. */
    @MainThread
    fun call() {
        // Observers receive null, so the type must allow it.
        value = null
    }
}
