package co.obdedex.pinto.ui.main

import androidx.lifecycle.Observer

internal class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?> {
    /**
     * Passes each emitted value, null included, straight to the wrapped function.
     */
    override fun onChanged(it: Any?) {
        function.invoke(it)
    }

    // Observers wrapping the same function are equal, so they can be removed again
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
