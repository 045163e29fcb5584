/*
 * Fetches the current user with execute(), falling back to null via successOr.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOr
import co.obdedex.network.model.user.UserModel

internal suspend fun ProductSetComposableViewModel.getCurrentUser(): UserModel? {
    return getCurrentUserUseCase.execute().successOr(null)
}
