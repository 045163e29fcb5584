/*
 * Runs the follow use case for the view model's own productSetId and passes its result through
 * successOrThrow.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOrThrow

suspend fun ProductSetComposableViewModel.handleFollowProductSet() {
    followProductSetUseCase(productSetId).successOrThrow()
}
