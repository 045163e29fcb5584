/*
 * Follows the shown ebook's author, sending an empty id when none is loaded; successOrThrow throws
 * on a failed result.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.successOrThrow

/**
 * Follow the author
 */
class EbookDetailComposableViewModelOnClickFollowAction(
    private val viewModel: EbookDetailComposableViewModel,
) {
    suspend operator fun invoke() {
        viewModel.followByUserIdUseCase(viewModel.eBookModel.value?.user?.id.orEmpty())
            .successOrThrow()
    }
}
