/*
 * Applies a follow-state change to the shown ebook: when the result's id matches this screen's
 * ebook, its relation becomes Following for true and None otherwise.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.Result
import co.obdedex.core.base.successOr
import co.obdedex.network.api.type.EbookRelation

class EbookDetailComposableViewModelObserveFollowAction(
    private val viewModel: EbookDetailComposableViewModel,
) {
    suspend operator fun invoke(result: Result<Pair<String, Boolean>>) {
        val pair = result.successOr(null)
        if (viewModel.ebookId == pair?.first) {
            viewModel.eBookModel.value?.relation =
                if (pair?.second == true) EbookRelation.Following else EbookRelation.None
        }
    }
}
