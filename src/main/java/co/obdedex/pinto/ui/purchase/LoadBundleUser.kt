/*
 * Loads the current user, giving null rather than throwing when the lookup fails.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.pinto.usecase.successOr
import co.obdedex.network.model.user.UserModel

private suspend fun PurchaseViewModel.loadBundleUser(): UserModel? = getCurrentUserUseCase.execute().successOr(null)
