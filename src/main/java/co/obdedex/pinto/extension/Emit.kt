package co.obdedex.pinto.extension

/**
 * Holds the latest value one source of combineLatest or zip sent; emitted turns true with the first
 * one and false again on reset.
 */
internal class Emit<T> {
    var emitted: Boolean = false
        private set

    /**
     * Held as Any? so reset can clear it for any T. Presence is tracked by emitted, not by null.
     */
    private var latest: Any? = null

    @Suppress("UNCHECKED_CAST")
    var value: T
        get() = latest as T
        set(value) {
            latest = value
            emitted = true
        }

    fun reset() {
        latest = null
        emitted = false
    }
}
