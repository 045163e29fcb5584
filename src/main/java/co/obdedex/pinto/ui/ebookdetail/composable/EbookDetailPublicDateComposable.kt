/*
 * Shows a book's publication date and ISBN as two stacked label/value rows on the ebook detail
 * screen. Both values arrive already formatted as strings, and the labels come from string
 * resources. In each row a label in the secondary color sits at the start, the value in the
 * primary color sits at the end, and a weighted spacer fills the space between them.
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
 * The caller's modifier is applied to each row and to each row's spacer, not to the outer column.
 */
@Composable
fun EbookDetailPublicDateComposable(
    textPublic: String,
    isbnNumber: String,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            PintoOpunText(
                text = "${stringResource(id = R.string.public_at_label)}",
                fontSize = 14.sp,
                color = colorResource(R.color.warm_black_02_label_secondary)
            )
            // The weighted spacer with fill true takes all width left over after both texts, which
            // pushes the value to the row's end.
            Spacer(modifier = modifier.weight(1f, true))
            PintoOpunText(
                text = textPublic,
                fontSize = 14.sp,
                color = colorResource(R.color.warm_black_01_label_primary)
            )
        }
        // A fresh Modifier here keeps the caller's modifier off the 4 dp gap between the rows.
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            PintoOpunText(
                text = "${stringResource(id = R.string.ISBN_label)}",
                fontSize = 14.sp,
                color = colorResource(R.color.warm_black_02_label_secondary)
            )
            Spacer(modifier = modifier.weight(1f, true))
            PintoOpunText(
                text = isbnNumber,
                fontSize = 14.sp,
                color = colorResource(R.color.warm_black_01_label_primary)
            )
        }
    }
}

@Composable
@PreviewEbookDetail
fun EbookDetailPublicDateComposablePrivew() {
    // Renders a sample date string and a 13-digit ISBN so the layout can be checked in the
    // preview.
    EbookDetailPublicDateComposable("31 ธ.ค. 2563", "0954318694007")
}
