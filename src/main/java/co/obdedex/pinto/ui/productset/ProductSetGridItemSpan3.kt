/*
 * Grid span callback that gives every item it is applied to the same width: the constructor's
 * span, in cells.
 */
package co.obdedex.pinto.ui.productset

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ProductSetGridItemSpan3(private val span: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
  override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(span)
}
