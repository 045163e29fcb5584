package co.obdedex.pinto.ui.productset

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import co.obdedex.pinto.ui.productset.model.UiProductSetItem

// Adapts an indexed span selector to a per-index span lookup
fun createItemSpan(
    span: LazyGridItemSpanScope.(index: Int, item: UiProductSetItem) -> GridItemSpan,
    items: List<UiProductSetItem>
): ((LazyGridItemSpanScope, Int) -> GridItemSpan) {
    // Index lookup happens per call, so the list must match the grid's item count or indexing
    // throws.
    return { scope, index -> scope.span(index, items[index]) }
}
