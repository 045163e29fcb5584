package co.obdedex.pinto.ui.suggestion

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

/**
 * A titled section of ebooks: the heading, then the header row (contentWithClickMore) and the
 * section's own content. While loading, emptyComponent stands in for both.
 */
@Composable
fun EbookSection(
    title: String?,
    isLoading: Boolean,
    contentPadding: PaddingValues,
    emptyComponent: @Composable () -> Unit,
    contentWithClickMore: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Column {
        // A null title drops the heading entirely. contentPadding applies only to the heading, so
        // the slots must pad themselves.
        title?.let {
            PintoOpunText(
                modifier = Modifier.padding(contentPadding),
                text = it,
                fontSize = 18.sp,
                color = colorResource(id = R.color.warm_black_01_label_primary)
            )
        }
        if (isLoading) {
            emptyComponent()
        } else {
            // Wrapping contentWithClickMore in a Row lays its children side by side.
            Row {
                contentWithClickMore()
            }
            content()
        }
    }
}
