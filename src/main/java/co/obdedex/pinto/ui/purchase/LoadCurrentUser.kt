/*
 * Loads the current user for other files, giving null instead of throwing on failure.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.pinto.usecase.successOr
import co.obdedex.network.model.user.UserModel

internal suspend fun PurchaseViewModel.loadCurrentUser(): UserModel? = getCurrentUserUseCase.execute().successOr(null)
