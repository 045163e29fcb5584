package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.Result

/**
 * Reloads the ebook detail after a login result.
 */
class EbookDetailComposableViewModelObserveLoggedInAction(
    private val viewModel: EbookDetailComposableViewModel,
) {
    /**
     * The result is ignored, so the detail reloads after both success and failure.
     */
    suspend operator fun invoke(result: Result<Unit>) {
        viewModel.initData(true)
    }
}
