/*
 * One filter option's id, display name and whether it is selected.
 */
package co.obdedex.pinto.ui.explore.model

data class ItemViewFilterModel(
    val id: Int,
    val name: String,
    val isSelect: Boolean
)
