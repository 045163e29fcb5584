/*
 * Lists the states of the library's main content area; only Empty and Success carry data.
 */
package co.obdedex.pinto.ui.library.model

/// Library Main Content State
sealed class LibraryMainContentState {
    object Login: LibraryMainContentState()
    object Loading: LibraryMainContentState()
    object  SetChange: LibraryMainContentState()
    data class Empty(val isSearch: Boolean): LibraryMainContentState()
    object Download: LibraryMainContentState()
    /**
     * Success can hold a null list.
     */
    data class Success(val data: List<UiLibraryItemModel>?): LibraryMainContentState()
}
