/*
 * Returns the current-user use case result unchanged, so callers handle success or failure
 * themselves.
 */
package co.obdedex.pinto.ui.review

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.user.UserModel

internal suspend fun EbookReviewToGetGCComposableViewModel.fetchCurrentUser(): CallbackResult<UserModel?> {
    return getCurrentUserUseCase.execute()
}
