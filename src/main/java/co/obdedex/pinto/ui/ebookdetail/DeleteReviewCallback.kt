/*
 * Deletes the review for the view model's current ebookId.
 */
package co.obdedex.pinto.ui.ebookdetail

suspend fun EbookDetailComposableViewModel.deleteReviewCallback() = this.deleteReviewUseCase.execute(this.ebookId)
