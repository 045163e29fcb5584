package co.obdedex.pinto.template

/**
 * One row of the template list: only its title is shown.
 */
data class UiTemplate(val title: String)
