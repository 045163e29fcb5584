/*
 * Fetches the current user, falling back to null when the use case result is not a success, so
 * callers must handle a null user.
 */
package co.obdedex.pinto.ui.home.viewmodel

import co.obdedex.core.base.successOr
import co.obdedex.network.model.user.UserModel

internal suspend fun MainHomeComposableFragmentViewModel.loadCurrentUser(): UserModel? {
    val result = getCurrentUserUseCase.execute()
    return result.successOr(null)
}
