/*
 * Declares a file-private no-op callback that accepts one Boolean.
 */
package co.obdedex.pinto.ui.base.compose.card

private val CardListNormalFlag: (Boolean) -> Unit = {}
