/*
 * Wraps a plain function as a LiveData observer and passes each changed value to it.
 */
package co.obdedex.pinto.ui.search.user

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SearchResultUserObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality and hash code follow the wrapped function, so two observers around the same
        // function count as one.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        return function(value)
    }
}
