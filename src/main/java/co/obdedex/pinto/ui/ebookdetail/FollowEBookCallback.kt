/*
 * Follows the given ebooks, unwrapping the use case result with successOrThrow.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.successOrThrow

suspend fun EbookDetailComposableViewModel.followEBookCallback(ebookIds: List<String>) = this.followEBooksUseCase(ebookIds).successOrThrow()
