/*
 * Holds an optional id and position, both non-null by default.
 */
package co.obdedex.pinto.view.model

data class UiBlankModel(
    val id: String? = "",
    val position: Int? = 0
)
