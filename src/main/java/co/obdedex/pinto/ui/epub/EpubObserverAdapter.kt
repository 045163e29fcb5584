/*
 * Wraps a lambda as a LiveData Observer.
 */
package co.obdedex.pinto.ui.epub

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class EpubObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
override fun getFunctionDelegate():Function<*>  = function

/**
 * Equality and hash follow the wrapped function, so two adapters around the same lambda compare
 * equal and can be matched when an observer is removed.
 */
override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

override fun hashCode() = functionDelegate.hashCode()

override fun onChanged(value: Any?) {
    function(value)
}
}
