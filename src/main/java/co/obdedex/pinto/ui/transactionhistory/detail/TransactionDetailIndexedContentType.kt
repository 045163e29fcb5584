package co.obdedex.pinto.ui.transactionhistory.detail

import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailComposableItem

/**
 * Content type for transaction detail items.
 * All items use the same content type.
 */
class TransactionDetailIndexedContentType(
    private val items: List<UiTransactionDetailComposableItem?>
) : (Int) -> Any? {
    /**
     * Every index yields a null content type, so all rows share one type and can reuse each
     * other's slots.
     */
    override fun invoke(index: Int): Any? {
        // The read is kept for its bounds check: an index outside the list throws here, as in the
        // key lookup.
        items[index]
        return null
    }
}
