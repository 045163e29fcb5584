/*
 * Renders a product set's header: the title, then a row with the item count on the left and a
 * follow or unfollow button on the right, chosen from the set's relation. The composable holds no
 * follow state of its own. It only passes button taps to the caller's callbacks and shows whatever
 * model it is given next. The two previews cover the following and not-following states.
 */
package co.obdedex.pinto.ui.productset.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.core.R
import co.obdedex.core.extension.addComma
import co.obdedex.network.api.type.ProductSetRelation
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.pinto.ui.base.compose.button.PintoButton
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

/**
 * Tapping the button shown while already following calls onUnFollowClick, and tapping the one
 * shown otherwise calls onFollowClick, so callers pass the handlers in that order.
 */
@Composable
fun ProductSetHeaderComposable(
    data: ProductSetModel,
    onFollowClick: () -> Unit,
    onUnFollowClick: () -> Unit
) {
    Column {
        // A null title falls back to an empty string, so the text line is still laid out.
        PintoOpunText(
            text = data.title ?: "",
            fontSize = 18.sp
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PintoOpunText(
                text = "${data.itemsCount?.addComma()} เล่ม",
                fontSize = 14.sp,
                color = colorResource(id = R.color.warm_black_02_label_secondary)
            )

            // Weight 1 fills all leftover row width, which keeps the button at the right edge
            // however long the count text is.
            Spacer(modifier = Modifier.weight(1f))

            // Any relation other than Following or None leaves the row without a button.
            when (data.relation) {
                ProductSetRelation.Following -> {
                    PintoButton(
                        text = stringResource(id = R.string.following_label),
                        modifier = Modifier
                            .width(112.dp)
                            .height(32.dp),
                        backgroundColor = colorResource(R.color.red_05_fill_primary),
                        textColor = colorResource(id = R.color.red_01_primary),
                        textSize = 12,
                        onClick = onUnFollowClick
                    )
                }

                ProductSetRelation.None -> {
                    // Zero content padding is set only here; the following button keeps the
                    // default padding and sets its own background and text colours.
                    PintoButton(
                        text = stringResource(id = R.string.follow_label),
                        modifier = Modifier
                            .width(112.dp)
                            .height(32.dp),
                        textSize = 12,
                        contentPadding = PaddingValues(0.dp),
                        onClick = onFollowClick
                    )
                }
                else -> {}
            }
        }
    }

}

@Preview(showBackground = true)
@Composable
private fun FOLLOWING() {
    // Preview of the following state with sample count 20.
    ProductSetHeaderComposable(
        ProductSetModel(
            itemsCount = 20,
            title = "หอแต๋วแตก",
            relation = ProductSetRelation.Following
        ),
        {}, {}
    )
}

@Preview(showBackground = true)
@Composable
private fun NONE() {
    // Preview of the not-following state with the same sample data.
    ProductSetHeaderComposable(
        ProductSetModel(
            itemsCount = 20,
            title = "หอแต๋วแตก",
            relation = ProductSetRelation.None
        ),
        {}, {}
    )
}
