/*
 * By default there are no versions and isHidden is true, and both fields stay nullable.
 */
package co.obdedex.pinto.ui.shared.remote

data class TogglePriceDisplayModel(
    val versions: List<String>? = emptyList(),
    val isHidden: Boolean? = true,
)
