/*
 * Returns the current user, or null when the use case does not succeed.
 */
package co.obdedex.pinto.ui.bundledetail

import co.obdedex.core.base.successOr
import co.obdedex.network.model.user.UserModel

internal suspend fun BundleDetailViewModel.loadCurrentUser(): UserModel? {
    return getCurrentUserUseCase.execute().successOr(null)
}
