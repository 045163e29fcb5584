/*
 * Draws one library grid card for a product set: a cover image sized from the available width, an
 * optional example badge, a dark bottom strip with a set label and item count, then the title with
 * an options icon, the writer line and a finished badge. Taps and long presses only report ids
 * through the two callbacks and keep no state here, so the caller decides what opening or showing
 * options means.
 */
package co.obdedex.pinto.ui.library.composable.itemList

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.image.PintoEbookLibraryImage
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import core.R

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ItemLibraryProductSetCardComposable(item: UiLibraryItemModel, onClickItem: (String) -> Unit, onClickOption: (String,String) -> Unit) {
    // A tap sends productSetId, and a long press sends productSetId plus the ebook id. Either null
    // becomes an empty string, so callers must treat "" as missing.
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .combinedClickable(
            enabled = true,
            onClick = { onClickItem.invoke(item.productSetId ?: "") },
            onLongClick = {  onClickOption.invoke(item.productSetId?:"", item.ebookModel?.id?:"") })) {
        BoxWithConstraints() {
            // The cover keeps a fixed aspect ratio tied to the measured width, e.g. a 100dp wide
            // card gives a 142dp tall cover.
            val height = (maxWidth * 1.42f)
            val cornerRadius = 8.dp

            PintoEbookLibraryImage(
                coverImageUrl = item.coverImage,
                width = maxWidth,
                height = height,
                radius = cornerRadius,
                scale = ContentScale.FillBounds,
            )

            // isExample is compared with true so that a null value counts as false and hides the
            // badge.
            if (item.isExample == true) {
                // The badge is 0.59 of the card width and 0.57 of that high, e.g. 100dp gives
                // about 59dp by 33.6dp. It is drawn after the cover at the box's default top-start
                // position, so it sits over the cover's corner.
                val imageSize = maxWidth * 0.59f
                val sizeModifier =
                    Modifier
                        .width(imageSize)
                        .height(imageSize * 0.57f)
                Image(
                    painter = painterResource(id = R.drawable.ic_example_book),
                    contentDescription = null,
                    modifier = sizeModifier
                )
            }

            // The strip is drawn last so it overlays the cover's bottom edge. Only its bottom
            // corners are clipped with the cover's radius so it matches the rounded image. The
            // same radius is reused as horizontal padding.
            Box(modifier = Modifier
                .clip(RoundedCornerShape(bottomEnd = cornerRadius, bottomStart = cornerRadius))
                .width(maxWidth)
                .background(colorResource(id = R.color.black_60))
                .align(Alignment.BottomStart)
                .padding(horizontal = cornerRadius)) {
                // The fixed label and the count share one Box and are pinned to opposite ends by
                // alignment rather than laid out in a Row.
                PintoOpunText(text = "เซ็ตหนังสือ", fontSize = 10.sp, color = colorResource(id = R.color.white), maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.align(
                    Alignment.CenterStart))
                PintoOpunText(text = "(${item.productSetCount})", fontSize = 10.sp, color = colorResource(id = R.color.white), maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.align(
                    Alignment.CenterEnd))
            }
        }
        Row(verticalAlignment =  Alignment.CenterVertically) {
            // weight(1f) lets the title take all width left over by the 20dp icon, so long titles
            // are cut with an ellipsis instead of pushing the icon off the card.
            PintoOpunText(text = item.title, fontSize = 14.sp, color = colorResource(id = R.color.warm_black_01_label_primary), maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
            val dotSize = Modifier
                .width(20.dp)
                .height(30.dp)
                .clickable {
                    // This sends the same ids as the card's long press, so both paths open the
                    // same options.
                    onClickOption.invoke(item.productSetId ?: "", item.ebookModel?.id?:"")
                }
            Image(
                painter = painterResource(id = R.drawable.icon_dots_vertical),
                contentDescription = null,
                modifier = dotSize
            )
        }

        PintoOpunText(text = item.writerForDisplay, fontSize = 10.sp, color = colorResource(id = R.color.warm_black_02_label_secondary), overflow = TextOverflow.Ellipsis, maxLines = 1)

        Row(verticalAlignment = Alignment.Top) {
            // The pill appears only for finished sets. The 6dp spacers act as inner horizontal
            // padding, and the 10dp spacer after it leaves a gap for anything later in this row.
            if (item.isProductSetFinished) {
                Row(
                    modifier = Modifier.background(
                        color = colorResource(id = R.color.blueprint_07_fill_tertiary),
                        shape = RoundedCornerShape(12.dp)
                    ),
                    verticalAlignment = Alignment.Top,
                ) {
                    Spacer(modifier = Modifier.width(6.dp))
                    PintoOpunText(
                        text = stringResource(id = R.string.finish_read_label),
                        fontSize = 10.sp,
                        color = colorResource(id = R.color.blueprint_01_primary),
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                }
                Spacer(modifier = Modifier.width(10.dp))
            }
        }
    }
}

@Preview(device = "id:pixel_3a_xl", widthDp = 400)
@Composable
private fun Preview() {
    // The model is built positionally. ebookModel is null, so a long press in the preview sends an
    // empty ebook id.
    ItemLibraryProductSetCardComposable(
        item = UiLibraryItemModel("", true, false, "", "asdf", "", false, 0, true, "asdf", false, 0, ebookModel = null),
        onClickItem = {
        }, {_, _ ->
        })
}
