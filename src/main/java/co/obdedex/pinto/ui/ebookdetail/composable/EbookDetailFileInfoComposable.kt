/*
 * Stacks three label and value rows with 4dp gaps. In each row a weighted spacer pushes the value
 * to the right edge, with the label in the secondary colour and the value in the primary.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

/**
 * File details of the ebook as label and value rows, laid out like EbookDetailPublicDateComposable:
 * page count, file type and cover price. savingsAmount is taken as the header carries it; no row
 * draws it.
 */
@Composable
fun EbookDetailFileInfoComposable(
    totalPage: String,
    fileType: String,
    priceCover: String,
    savingsAmount: Float,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is not applied to this Column but to each row, so any padding it
    // carries is repeated on all three rows.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Labels come from core's string resources.
        FileInfoRow(stringResource(id = R.string.page_count_label), totalPage, modifier)
        Spacer(modifier = Modifier.height(4.dp))
        FileInfoRow(stringResource(id = R.string.file_type_label), fileType, modifier)
        Spacer(modifier = Modifier.height(4.dp))
        FileInfoRow(stringResource(id = R.string.cover_price_label), priceCover, modifier)
    }
}

@Composable
private fun FileInfoRow(label: String, value: String, modifier: Modifier) {
    // fillMaxWidth is what gives the spacer room to push the value to the edge.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        PintoOpunText(
            text = label,
            fontSize = 14.sp,
            color = colorResource(R.color.warm_black_02_label_secondary)
        )
        // With fill true the spacer takes all the width left over, so the label sits at the start
        // and the value at the end.
        Spacer(modifier = Modifier.weight(1f, true))
        // The value is drawn as given, with no formatting here.
        PintoOpunText(
            text = value,
            fontSize = 14.sp,
            color = colorResource(R.color.warm_black_01_label_primary)
        )
    }
}
