/*
 * Adapts an (index, item) key function to the lookup by index alone that a lazy list calls.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailComposableItem

/**
 * Key function for transaction detail items.
 */
class TransactionDetailIndexedKey(
    private val key: (index: Int, item: UiTransactionDetailComposableItem?) -> Any,
    private val items: List<UiTransactionDetailComposableItem?>
) : (Int) -> Any {
    /**
     * An index out of range throws from the list before key is called.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
