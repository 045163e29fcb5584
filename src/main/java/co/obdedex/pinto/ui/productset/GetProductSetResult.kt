/*
 * Loads the product set for productSetId and unwraps a non-null model with successOrThrow.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.productset.ProductSetModel

internal suspend fun ProductSetComposableViewModel.getProductSetResult(): ProductSetModel {
    return getProductSetUseCase.invoke(productSetId).successOrThrow()
}
