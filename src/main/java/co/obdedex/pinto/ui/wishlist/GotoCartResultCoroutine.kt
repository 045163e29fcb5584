/*
 * Looks up the current user's id through the view model's use case and returns the unwrapped
 * String.
 */
package co.obdedex.pinto.ui.wishlist

import co.obdedex.core.base.successOrThrow

internal class GotoCartResultCoroutine(
    private val model: WishlistComposeViewModel
) {

    suspend operator fun invoke(): String {

        val result = model.getMyUserIdUseCase(Unit)
        return result.successOrThrow()

    }

}
