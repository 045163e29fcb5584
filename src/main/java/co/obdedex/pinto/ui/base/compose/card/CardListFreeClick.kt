/*
 * Declares a file-private no-op callback that takes no arguments.
 */
package co.obdedex.pinto.ui.base.compose.card

private val CardListFreeClick: () -> Unit = {}
