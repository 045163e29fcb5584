/*
 * Loads the e-book for the view model's ebookId through getEbookUseCase.
 */
package co.obdedex.pinto.ui.ebookdetail

internal suspend fun EbookDetailComposableViewModel.fetchEbookModel() = getEbookUseCase(ebookId)
