/*
 * Shows a fixed Thai heading through PintoOpunText as one lazy grid cell, with no parameters.
 */
package co.obdedex.pinto.ui.productset

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

@Composable
fun LazyGridItemScope.ProductSetOpunTextItem() {
    PintoOpunText("อีบุ๊กจัดชุดที่คุณน่าจะสนใจ")
}
