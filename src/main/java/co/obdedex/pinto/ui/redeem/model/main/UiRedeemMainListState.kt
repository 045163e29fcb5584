/*
 * Represents the main redeem history list as loading, empty, or a loaded list of rows.
 */
package co.obdedex.pinto.ui.redeem.model.main

sealed class UiRedeemMainListState {
    data class Success(val data: List<UiRedeemHistoryItem>) : UiRedeemMainListState()

    object Loading : UiRedeemMainListState()

    object Empty : UiRedeemMainListState()
}
