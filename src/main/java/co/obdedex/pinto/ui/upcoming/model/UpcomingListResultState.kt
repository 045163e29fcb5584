/*
 * The three states a load of the upcoming list can end in.
 */
package co.obdedex.pinto.ui.upcoming.model

sealed class UpcomingListResultState {
    /**
     * Carries the rows to display.
     */
    data class Success(val data: List<UiUpcomingListItemModel>) : UpcomingListResultState()
    object Loading : UpcomingListResultState()
    object Empty : UpcomingListResultState()
}
