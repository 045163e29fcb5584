package co.obdedex.core.utils.tabshelper

import androidx.lifecycle.MutableLiveData

/**
 * Sets the value only when it differs from the current one, so observers see no repeat.
 */
infix fun <T> MutableLiveData<T>.setValueIfNew(newValue: T?) {
    // Kotlin != compares with equals, so an equal but distinct object is skipped too, and null to
    // null is skipped.
    if (this.value != newValue) this.value = newValue
}

/** The same as liveData.setValueIfNew(newValue), for callers that pass the LiveData. */
@JvmName("setValueIfNewOf")
fun <T> setValueIfNew(liveData: MutableLiveData<T>, newValue: T?) = liveData.setValueIfNew(newValue)
