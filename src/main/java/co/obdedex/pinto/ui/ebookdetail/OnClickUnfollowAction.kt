/*
 * Unfollows the author of the ebook currently loaded in the view model.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.successOrThrow

class OnClickUnfollowAction(private val model: EbookDetailComposableViewModel) {
    suspend operator fun invoke() {
        // If no ebook model or no user is loaded yet, an empty id is sent to the use case.
        unfollowByUserIdUseCase(model.eBookModel.value?.user?.id ?: "").successOrThrow()
    }

    private val unfollowByUserIdUseCase get() = model.unfollowByUserIdUseCase

}
