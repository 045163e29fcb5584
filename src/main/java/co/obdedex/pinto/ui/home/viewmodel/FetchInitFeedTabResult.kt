/*
 * Loads the tab feed for a slug exactly as fetchInitFeedResult does, with an identical body,
 * returning the list unwrapped by successOrThrow.
 */
package co.obdedex.pinto.ui.home.viewmodel

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.usecase.home.GetFeedUseCase

internal suspend fun MainHomeComposableFragmentViewModel.fetchInitFeedTabResult(
    id: String,
    isHide: Boolean
): List<UiHomeFeed> {
    val resultUserCases = feedUseCase(GetFeedUseCase.Params(slug = id, isHide))
    return  resultUserCases.successOrThrow()
}
