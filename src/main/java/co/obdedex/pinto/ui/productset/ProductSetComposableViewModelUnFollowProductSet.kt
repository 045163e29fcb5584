/*
 * Unfollows the view model's own productSetId and discards any returned value.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOrThrow

suspend fun ProductSetComposableViewModel.handleUnFollowProductSet() {
    unFollowProductSetUseCase(productSetId).successOrThrow()
}
