/*
 * Renders one subscription history entry as a card: a full-width divider on top, then a row with
 * the ebook cover on the left and a text column on the right. The caller supplies a
 * UiSubscriptionDetailItem, and the card displays its cover image, book title, date and payment
 * type. Stacked cards are visually separated by the divider at the top of each one. A preview
 * function at the end renders the card with sample data.
 */
package co.obdedex.pinto.ui.handlesubscription.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.image.PintoEbookImage
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.handlesubscription.model.UiSubscriptionDetailItem

@Composable
fun SubscriptionDetailCardComposable(
    item: UiSubscriptionDetailItem,
    onClickItem: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .background(color = colorResource(id = core.R.color.bg_base)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because the divider fills the available width, the column spans that width too, so the
        // base background covers the whole card width and not just its content.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = core.R.color.warm_black_05_fill_primary),
            thickness = 1.dp
        )
        Row(
            modifier = Modifier
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The cover thumbnail has a fixed 100dp by 70dp size with 4dp rounded corners, so
            // every card keeps the same image slot whatever the source image size.
            PintoEbookImage(
                coverImageUrl = item.coverImage,
                height = 70.dp,
                width = 100.dp,
                radius = 4.dp,
            )
            Column(
                modifier = Modifier.padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The three text lines share the same size and colour and are separated by 4dp
                // spacers; the trailing spacer adds 4dp below the last line, inside the row's 16dp
                // padding.
                PintoLannaText(
                    text = item.bookTitle,
                    fontSize = 22.sp,
                    color = colorResource(id = core.R.color.warm_black_01_label_primary)
                )
                Spacer(modifier = Modifier.height(4.dp))
                PintoLannaText(
                    text = item.date,
                    fontSize = 22.sp,
                    color = colorResource(id = core.R.color.warm_black_01_label_primary)
                )
                Spacer(modifier = Modifier.height(4.dp))
                PintoLannaText(
                    text = item.paymentType,
                    fontSize = 22.sp,
                    color = colorResource(id = core.R.color.warm_black_01_label_primary)
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
        }
    }
}

/**
 * Preview of the card with sample item data and an empty click handler.
 */
@Composable
@Preview
private fun SUCCESSFUL_WITH_OPEN_GC() {
    SubscriptionDetailCardComposable(
        item = UiSubscriptionDetailItem(
            transactionId = "2350t60dfb4512dcgn",
            bookTitle = "NATIONAL GEOGRAPHIC (ฉบับภาษาไทย)",
            ebookID = "123456789",
            date = "01 ม.ค. 2022  14:00",
            paymentType = "เครดิตรายเล่ม",
            coverImage = "1sadf0"
        ),
        onClickItem = { }
    )
}
