/*
 * States of an explore request: loading, an error message, or a list of loaded ebook models.
 */
package co.obdedex.pinto.ui.explore.model

sealed class ExploreResultState {
    object Loading : ExploreResultState()
    data class Error(val error: String) : ExploreResultState()
    data class Success(val data: List<UiExploreEbookModel>) : ExploreResultState()
}
