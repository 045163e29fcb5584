/*
 * Adapts a lambda into an Observer that passes each changed value to it; wrappers compare and hash
 * by their lambda.
 */
package co.obdedex.pinto.ui.suggestion

import androidx.lifecycle.Observer

class AddToWishListDialogObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        function(data)
    }

    override fun equals(other: Any?): Boolean =
        other is AddToWishListDialogObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
