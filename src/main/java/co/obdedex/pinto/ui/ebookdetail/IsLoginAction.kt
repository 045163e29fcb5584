/*
 * Asks the view model's login use case whether the user is logged in, giving false as the fallback
 * to successOr.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.successOr

class IsLoginAction(private val model: EbookDetailComposableViewModel) {
    suspend operator fun invoke() = model.getIsLoginUseCase(Unit).successOr(false)
}
