package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.pill.PillSize
import co.obdedex.pinto.ui.base.compose.pill.PintoPill
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import com.google.accompanist.flowlayout.FlowRow
import core.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterial3Api
@Composable
fun PurchasePackageTooltip(
    tooltipState: TooltipState,
    scope: CoroutineScope,
    iconSize: Dp = 16.dp,
) {
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = {
            EbookSubscriptionPackageTooltip(
                onClick = remember(tooltipState) { { tooltipState.dismiss() } }
            )
        },
        state = tooltipState
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_information_circle),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = false),
                    onClick = { scope.launch { tooltipState.show() } }
                ),
            colorFilter = ColorFilter.tint(colorResource(R.color.warm_black_01_label_primary))
        )
    }
}

@Composable
fun EbookDetailAuthorNameItem(headerTitle: String, mData: List<String>) {
    // Duplicate names are dropped before layout, so each author gets one pill and the index passed
    // to authorNameOnClick refers to this deduplicated list, not to mData. For ["A", "B", "A"] two
    // pills appear, with indexes 0 and 1.
    val mAuthorList = mData.distinct()
    val context = LocalContext.current
    // With an empty list nothing is emitted, not even the header title, so no row space is taken.
    if (mAuthorList.isNotEmpty()) {
        Row(
            Modifier
                .widthIn(max = 600.dp)
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PintoLannaText(
                height = 22.sp,
                text = headerTitle,
                textColor = colorResource(R.color.warm_black_02_label_secondary)
            )
            // FlowRow wraps pills onto new lines, with 4dp between pills and 8dp between lines.
            FlowRow(
                Modifier.padding(start = 4.dp),
                mainAxisSpacing = 4.dp,
                crossAxisSpacing = 8.dp,
            ) {
                val mAuthorListSize = mAuthorList.size
                repeat(mAuthorListSize) { index ->
                    val mDataItem = mAuthorList[index]
                    PintoPill(
                        text = mDataItem,
                        containerColor = colorResource(R.color.warm_black_07_fill_tertiary),
                        containerColorSelect = colorResource(R.color.warm_black_05_fill_primary_sepia_mode),
                        textColor = colorResource(R.color.warm_black_02_label_secondary),
                        pillSize = PillSize.SMALL,
                        fontWeight = FontWeight.Bold,
                        onClick = { authorNameOnClick(context, mAuthorList, index) }
                    )
                }
            }
        }

    }
}
