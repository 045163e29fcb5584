package co.obdedex.pinto.ui.search.model

/**
 * UiClearAllSearchHistories used when item clear all search history change
 */
data class UiClearAllSearchHistories(
    val isHide: Boolean
)
