package co.obdedex.pinto.ui.search.model

/**
 * UiHistorySearchItem used to display a search history or tag suggestion item
 */
data class UiHistorySearchItem(
    val id: String,
    val content: String
)
