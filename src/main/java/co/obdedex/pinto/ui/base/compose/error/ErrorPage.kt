/*
 * Shows a centered error screen with one fixed 300 by 300 dp not-found illustration above a
 * caller-supplied title and detail text, both centered and drawn in the same secondary label
 * color. The two previews render it with the 404 and 500 ebook detail strings.
 */
package co.obdedex.pinto.ui.base.compose.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

@Composable
fun ErrorPage(errorTitle: String, errorDetail: String) {
    // The height wraps the content, so Arrangement.Center only has an effect if a parent stretches
    // the column taller. Where the page sits vertically is up to the caller.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = R.color.bg_base)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same illustration appears for every error. A null contentDescription marks it as
        // decorative, so accessibility services skip it.
        Image(
            painterResource(R.drawable.ic_page_not_found),
            contentDescription = null,
            modifier = Modifier
                .width(300.dp)
                .height(300.dp)
        )
        PintoOpunText(
            text = errorTitle,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.warm_black_02_label_secondary)
        )
        // The detail is set at 22 sp, larger than the 18 sp title, and uses a different text
        // composable.
        PintoLannaText(
            text = errorDetail,
            fontSize = 22.sp,
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.warm_black_02_label_secondary)
        )
    }
}

@Composable
@Preview
private fun ErrorPagePreview() {
    ErrorPage(
        errorTitle = stringResource(id = R.string.ebook_detail_error_404_header),
        errorDetail = stringResource(id = R.string.ebook_detail_error_404_detail)
    )
}

@Composable
@Preview
private fun ErrorPage500Preview() {
    ErrorPage(
        errorTitle = stringResource(id = R.string.ebook_detail_error_500_header),
        errorDetail = stringResource(id = R.string.ebook_detail_error_500_detail)
    )
}
