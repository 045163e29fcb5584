/*
 * Shows the empty-state placeholder for a library list: a 200dp square artwork with a
 * secondary-coloured label beneath, centred in a vertically scrolling column. Two flags pick one
 * of three variants, and three previews render one variant each.
 */
package co.obdedex.pinto.ui.library.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

/**
 * The flags are checked in order, so search wins. With isSearch = true and isTabCloud = true the
 * search variant shows. With both false the general library message shows.
 */
@Composable
fun LibraryMainContentEmptyComposable(
    isSearch: Boolean = false,
    isTabCloud: Boolean = false,
) {

    // Scrolling keeps the 200dp image and label reachable when the available height is smaller
    // than they are. Arrangement.Top pins them to the top rather than centring them vertically.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        if (isSearch) {
            // Contentless images (contentDescription = null) leave only the label for
            // accessibility services.
            Image(
                painter = painterResource(R.drawable.ic_artwork_no_results_search),
                contentDescription = null,
                modifier = Modifier
                    .width(200.dp)
                    .height(200.dp)
            )
            PintoOpunText(
                text = stringResource(R.string.search_empty_ebook_label),
                fontSize = 16.sp,
                color = colorResource(R.color.warm_black_02_label_secondary)
            )
        } else if (isTabCloud) {
            Image(
                painter = painterResource(R.drawable.artwork_library),
                contentDescription = null,
                modifier = Modifier
                    .width(200.dp)
                    .height(200.dp)
            )
            // Only the cloud label sets TextAlign.Center. The other two labels use PintoOpunText's
            // own alignment.
            PintoOpunText(
                text = stringResource(R.string.tab_cloud_empty_ebook),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                color = colorResource(R.color.warm_black_02_label_secondary)
            )
        }else {
            // The fallback reuses the cloud artwork but shows a different string.
            Image(
                painter = painterResource(R.drawable.artwork_library),
                contentDescription = null,
                modifier = Modifier
                    .width(200.dp)
                    .height(200.dp)
            )
            PintoOpunText(
                text = stringResource(R.string.library_empty),
                fontSize = 16.sp,
                color = colorResource(R.color.warm_black_02_label_secondary)
            )
        }

    }
}

@Preview(showBackground = true)
@Composable
private fun Empty (){
    // isTabCloud keeps its default false here, so this preview renders the fallback branch.
    LibraryMainContentEmptyComposable(
        isSearch = false
    )
}

@Preview(showBackground = true)
@Composable
private fun Search () {
    LibraryMainContentEmptyComposable(
        isSearch = true
    )
}

@Preview(showBackground = true)
@Composable
private fun TabCloud() {
    // isSearch must stay false, or the search branch would take precedence over the cloud variant.
    LibraryMainContentEmptyComposable(
        isSearch = false,
        isTabCloud = true
    )
}
