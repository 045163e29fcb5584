/*
 * Footer state is either loading or a success carrying the footer data.
 */
package co.obdedex.pinto.ui.productset.model

sealed class ProductSetFooterState {
    object Loading : ProductSetFooterState()
    data class Success(val data: UiProductSetFooter) : ProductSetFooterState()
}
