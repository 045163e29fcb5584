/*
 * Represents the redeem detail list as empty, loading, or loaded with items.
 */
package co.obdedex.pinto.ui.redeem.model.detail

sealed class UiRedeemDetailListState {
    object Empty : UiRedeemDetailListState()
    object Loading : UiRedeemDetailListState()
    data class Success(val data: List<UiRedeemDetailItem>) : UiRedeemDetailListState()
}
