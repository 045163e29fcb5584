/*
 * Represents product-set content as loading, empty, or a success holding a nullable item list.
 */
package co.obdedex.pinto.ui.productset.model

sealed class ProductSetContentState {
    object Loading : ProductSetContentState()
    data class Success(val data: List<UiProductSetItem>?) : ProductSetContentState()
    object Empty : ProductSetContentState()
}
