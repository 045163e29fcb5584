/*
 * Wraps a one-argument Kotlin function as a lifecycle Observer, so each changed value is passed
 * straight to that function.
 */
package co.obdedex.pinto.ui.reader

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

private class PdfReaderObserverAdapter(private val function: Function1<Object, Unit>) : Observer<Object>, FunctionAdapter {
    override fun onChanged(value: Object) {
        function.invoke(value)
    }

    /**
     * Equality depends only on the wrapped function, so two adapters built around the same
     * function object compare equal even though they are different instances.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * The hash comes from the same wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
