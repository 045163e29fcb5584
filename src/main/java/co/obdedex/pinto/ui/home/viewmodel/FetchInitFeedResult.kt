/*
 * Requests the feed for the given slug with the hide flag and returns the list unwrapped by
 * successOrThrow, not a Result.
 */
package co.obdedex.pinto.ui.home.viewmodel

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.usecase.home.GetFeedUseCase

internal suspend fun MainHomeComposableFragmentViewModel.fetchInitFeedResult(
    id: String,
    isHide: Boolean
): List<UiHomeFeed> {
    // isHide is passed positionally as the second Params argument, after the named slug.
    val resultUserCases = feedUseCase(GetFeedUseCase.Params(slug = id, isHide))
    return  resultUserCases.successOrThrow()
}
