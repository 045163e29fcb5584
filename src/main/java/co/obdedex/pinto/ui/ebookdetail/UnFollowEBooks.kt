/*
 * Unfollows the given ebooks through the view model's use case and unwraps its result.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.successOrThrow

internal suspend fun EbookDetailComposableViewModel.unFollowEBooks(ebookIds: List<String>):Boolean{
    return unFollowEBooksUseCase(ebookIds).successOrThrow()
}
