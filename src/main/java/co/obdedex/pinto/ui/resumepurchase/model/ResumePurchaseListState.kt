/*
 * Models the purchase list as one of three states: empty, loading, or a loaded list of items.
 */
package co.obdedex.pinto.ui.resumepurchase.model

sealed class ResumePurchaseListState {

    object Empty : ResumePurchaseListState()
    object Loading : ResumePurchaseListState()

    data class Success(
            val data: List<UiResumePurchaseItemModel>
    ) : ResumePurchaseListState()

}
