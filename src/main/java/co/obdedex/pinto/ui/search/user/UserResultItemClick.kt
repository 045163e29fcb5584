/*
 * Row click callback that runs the wrapped action with no arguments.
 */
package co.obdedex.pinto.ui.search.user

class UserResultItemClick(private val onClickItem: () -> Unit) : () -> Unit {
    override fun invoke() {
        return onClickItem()
    }
}
