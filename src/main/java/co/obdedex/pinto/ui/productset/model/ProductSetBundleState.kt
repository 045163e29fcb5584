/*
 * Represents bundle-list loading as in progress, a list of bundle items, or an error message.
 */
package co.obdedex.pinto.ui.productset.model

sealed class ProductSetBundleState {
    object Loading : ProductSetBundleState()
    data class Success(val data: List<UiProductSetBundleItem>) : ProductSetBundleState()
    data class Error(val error: String) : ProductSetBundleState()
}
