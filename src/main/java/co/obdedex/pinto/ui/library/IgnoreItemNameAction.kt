/*
 * Accepts an item name and position and ignores both.
 */
package co.obdedex.pinto.ui.library

object IgnoreItemNameAction : (String, Int) -> Unit {

    override fun invoke(itemName: String, positionId: Int) {
        // No-op
    }
}
