/*
 * Draws one row of the resume-purchase list. The selection lives in a MutableState owned by the
 * caller and shared by every row: each row writes its own triple when tapped and reads the triple
 * back to set its radio button, so only one row shows as chosen at a time.
 */
package co.obdedex.pinto.ui.resumepurchase.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.image.PintoEbookImage
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.explore.model.ResumeBundleItem
import co.obdedex.pinto.ui.explore.model.ResumeEbookItem
import co.obdedex.pinto.ui.resumepurchase.model.UiResumePurchaseItemModel

/**
 * One unfinished purchase in the resume list: cover, title and price, with a radio button; the
 * chosen row's transaction id, product id and product are written to [idOrProductId].
 */
@Composable
fun ResumePurchaseItemComposable(
    item: UiResumePurchaseItemModel,
    idOrProductId: MutableState<Triple<String, String, Pair<ResumeEbookItem?, ResumeBundleItem?>>>
) {
    // The row and the radio button call this same lambda, so either tap selects in the same way.
    val select = {
        idOrProductId.value =
            Triple(item.purchaseTransactionId, item.productId, Pair(item.ebookModel, item.bundleModel))
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { select() }
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = idOrProductId.value.first == item.purchaseTransactionId,
            onClick = { select() }
        )
        // The cover is drawn at 45 by 65 dp.
        PintoEbookImage(coverImageUrl = item.productCover, width = 45.dp, height = 65.dp)
        Spacer(modifier = Modifier.width(12.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The title is clamped to two lines.
            PintoOpunText(text = item.productTitle, maxLines = 2)
            PintoLannaText(text = item.price, fontSize = 22.sp)
        }
    }
}
