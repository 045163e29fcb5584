/*
 * Declares a file-private no-op callback that accepts one String.
 */
package co.obdedex.pinto.ui.base.compose.card

private val CardListNormalText: (String) -> Unit = {}
