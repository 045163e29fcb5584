/*
 * Unfollows several ebooks in one use case call and returns its Boolean result.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOrThrow

suspend fun ProductSetComposableViewModel.handleUnFollowEBooks(ebookIds: List<String>): Boolean {
    return unFollowEBooksUseCase(ebookIds).successOrThrow()
}
