/*
 * Loads the bundles for the view model's productSetId, unwrapping the list with successOrThrow.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.bundle.BundleModel

internal suspend fun ProductSetComposableViewModel.getProductSetBundleEbooks(): List<BundleModel>? {
    return getProductSetEbookBundlesUseCase.invoke(productSetId).successOrThrow()
}
