/*
 * Header state is loading, or a success holding the network product set model.
 */
package co.obdedex.pinto.ui.productset.model

import co.obdedex.network.model.productset.ProductSetModel

sealed class ProductSetHeaderState {
    object Loading : ProductSetHeaderState()
    data class Success(val data: ProductSetModel) : ProductSetHeaderState()
}
