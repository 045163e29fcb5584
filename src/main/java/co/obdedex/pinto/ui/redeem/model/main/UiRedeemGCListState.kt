/*
 * Represents the gift-card history list screen as loading, empty, or a loaded list of rows.
 */
package co.obdedex.pinto.ui.redeem.model.main

sealed class UiRedeemGCListState {
    data class Success(val data: List<UiRedeemGCHistoryItem>) : UiRedeemGCListState()

    object Loading : UiRedeemGCListState()

    object Empty : UiRedeemGCListState()
}
