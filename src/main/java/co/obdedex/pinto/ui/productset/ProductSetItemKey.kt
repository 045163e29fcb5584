package co.obdedex.pinto.ui.productset

import co.obdedex.pinto.ui.productset.model.UiProductSetItem

// Adapts an indexed key selector to a per-index key lookup
fun createItemKey(
    key: (index: Int, item: UiProductSetItem) -> Any,
    items: List<UiProductSetItem>
): ((index: Int) -> Any) {
    // The index is looked up in items when the key is requested, so the list must still hold that
    // index at that point.
    return { i -> key(i, items[i]) }
}
