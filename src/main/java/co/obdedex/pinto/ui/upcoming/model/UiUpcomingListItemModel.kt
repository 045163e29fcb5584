/*
 * One row of the upcoming list, pairing a date title with an optional upcoming item.
 */
package co.obdedex.pinto.ui.upcoming.model

data class UiUpcomingListItemModel(
    var dateTitle: String = "",
    var uiUpcomingModel : UiUpcomingModel? = null,
)
