/*
 * Passes purchaseWithoutPayUseCase's result for the book through successOrThrow.
 */
package co.obdedex.pinto.ui.home.viewmodel

import co.obdedex.core.base.successOrThrow

suspend fun MainHomeComposableFragmentViewModel.purchaseEbookWithoutPayData(bookId: String) = successOrThrow(purchaseWithoutPayUseCase(bookId))
