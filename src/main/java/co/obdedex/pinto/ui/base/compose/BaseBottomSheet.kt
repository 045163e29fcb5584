/*
 * Supplies the common frame that bottom sheet content is placed in: a full-width column with the
 * base background, sized to its content. The header row spreads the title and the close button to
 * opposite ends, and the caller's content is composed below with no padding added.
 */
package co.obdedex.pinto.ui.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

/**
 * The frame of the app's bottom sheets: a header with the title and a close button that calls
 * onDismiss, and the caller's content below it.
 */
@Composable
fun BaseBottomSheet(
    title: String,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(core.R.color.bg_base))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 4.dp, top = 4.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width the close button leaves. A long title
            // therefore wraps or shrinks instead of pushing the button off the row.
            PintoOpunText(
                text = title,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )
            // A tap only calls onDismiss. Hiding the sheet is the caller's job, for example
            // through the dismiss callback that showAsBottomSheet hands to its content.
            IconButton(onClick = onDismiss, content = ComposableSingletonsBaseBottomSheet.`lambda-1`)
        }
        // The content is composed directly under the header, so any padding has to come from the
        // content itself.
        content()
    }
}
