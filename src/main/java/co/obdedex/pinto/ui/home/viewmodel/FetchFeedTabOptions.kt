/*
 * Fetches feed tab options by invoking the tab-options use case with no input, returning its
 * Result unchanged.
 */
package co.obdedex.pinto.ui.home.viewmodel

import co.obdedex.pinto.ui.home.model.FeedTabOptionsModel

internal suspend fun MainHomeComposableFragmentViewModel.fetchFeedTabOptions():
        co.obdedex.core.base.Result<FeedTabOptionsModel> {

    return getFeedTabOptionsUseCase.invoke(Unit)
}
