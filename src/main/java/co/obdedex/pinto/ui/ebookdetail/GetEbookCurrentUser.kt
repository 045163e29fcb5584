/*
 * Fetches the current user model, with null as the successOr fallback value.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.pinto.usecase.successOr
import co.obdedex.network.model.user.UserModel

internal suspend fun EbookDetailComposableViewModel.getCurrentUser(): UserModel? = getCurrentUserUseCase.execute().successOr(null)
