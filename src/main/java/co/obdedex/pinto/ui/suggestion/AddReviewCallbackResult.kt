package co.obdedex.pinto.ui.suggestion

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.review.EbookReviewItem

/**
 * Sends the rating and review; a missing ebook id becomes an empty string, a missing rating 0.0,
 * and a blank review an empty string (the use case takes a non-null review).
 */
internal suspend fun AddToWishListDialogViewModel.addReviewCallbackResult(): CallbackResult<EbookReviewItem> =
    addReviewUseCase.execute(
        ebookModel.value?.id ?: "",
        _ratingChange.value ?: 0.0,
        if (_reviewChanged.value?.isBlank() == true) {
            ""
        } else {
            _reviewChanged.value.orEmpty()
        }
    )
