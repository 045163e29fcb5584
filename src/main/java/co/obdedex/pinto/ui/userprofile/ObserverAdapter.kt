/*
 * Wraps a function as a LiveData Observer that passes each new value to it. Equality and hash
 * follow the wrapped function, so two wrappers of one lambda count as the same observer.
 */
package co.obdedex.pinto.ui.userprofile

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && function == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
