/*
 * Deletes a review reply by its id through the view model's use case.
 */
package co.obdedex.pinto.ui.ebookdetail

suspend fun EbookDetailComposableViewModel.deleteReplyCallback(ebookReviewId: String) =
    this.deleteReviewReplyUseCase.execute(ebookReviewId)
