/*
 * Updates the follow flag of upcoming items after a follow change and publishes the new list as
 * Success state, keeping the stored list and the published state the same.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.Result
import co.obdedex.core.base.successOr
import co.obdedex.pinto.ui.upcoming.model.UpcomingListResultState

internal fun applyFollowChange(
    viewModel: ProductSetComposableViewModel,
    result: Result<Pair<String, Boolean>>
) {
    // On failure the pair is null, so only items whose model id is null match, and they get
    // isFollow false.
    val pair = result.successOr(null)
    val updated = viewModel.uiUpcomingListItemModelList.map {
        if (it.uiUpcomingModel?.id == pair?.first) {
            it.copy(uiUpcomingModel = it.uiUpcomingModel?.copy(isFollow = pair?.second ?: false))
        } else it
    }.toMutableList()
    viewModel.upcomingListResultState.value = UpcomingListResultState.Success(updated)
    viewModel.uiUpcomingListItemModelList = updated
}
