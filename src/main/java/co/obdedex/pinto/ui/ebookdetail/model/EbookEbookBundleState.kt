/*
 * Bundle list state: absent, loading, failed with a message, or loaded items.
 */
package co.obdedex.pinto.ui.ebookdetail.model

sealed class EbookEbookBundleState {
    object None : EbookEbookBundleState()
    data class Error(val error: String) : EbookEbookBundleState()
    object Loading : EbookEbookBundleState()
    /**
     * A loaded empty list is still Success, distinct from None.
     */
    data class Success(val data: List<UiEbookEbookBundleItem>) : EbookEbookBundleState()
}
