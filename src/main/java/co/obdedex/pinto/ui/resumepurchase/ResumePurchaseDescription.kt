/*
 * Renders a centered, full-width description line for the purchase summary; as a LazyItemScope
 * extension it can only be called inside a lazy list item.
 */
package co.obdedex.pinto.ui.resumepurchase

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoLannaText

import core.R

@Composable
fun LazyItemScope.ResumePurchaseDescription() {
    // The size is set in sp, so it follows the user's font scale setting.
    PintoLannaText(
        text = stringResource(id = R.string.resume_purchase_description),
        modifier = Modifier.fillMaxWidth(),
        fontSize = 22.sp,
        textAlign = TextAlign.Center,
        color = colorResource(id = R.color.warm_black_01_label_primary),
    )
}
