package io.brivador.collapsingtoolbar

import androidx.compose.ui.unit.Dp

/**
 * The data class of toolbar collapsed information
 * @param progress represents the progress of how much toolbar is collapsed.
 * @param toolBarHeight represents the current toolBarHeight.
 */
data class ToolBarCollapsedInfo internal constructor(
    val progress: Float,
    val toolBarHeight: Dp
)
