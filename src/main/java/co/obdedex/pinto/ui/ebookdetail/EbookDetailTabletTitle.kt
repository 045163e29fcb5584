/*
 * Shows one tab title in PintoOpunText using the primary label color resource.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

class EbookDetailTabletTitle(
    private val title: String
) {

    @Composable
    operator fun invoke() {
        // colorResource resolves during composition, so this must be invoked from a composable.
        PintoOpunText(title, color = colorResource(id = R.color.warm_black_01_label_primary))
    }

}
