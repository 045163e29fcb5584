/*
 * Renders the empty-state placeholder for a notification list: a 200dp square illustration above
 * an 18sp label in the secondary label color, centered horizontally and pushed 48dp down from the
 * top. The type string picks which illustration and text to show. "Notice" and "Announcement" each
 * get their own pair, and any other value, including "Update", falls through to the update pair.
 * Three previews render one case each.
 */
package co.obdedex.pinto.ui.notification.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

@Composable
fun NotificationItemEmptyComposable(type: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each when branch assigns both vals exactly once, so the compiler treats them as
        // definitely assigned before Image and the text read them.
        val icon: Int
        val description: String
        // Matching is exact and case-sensitive, so "notice" would show the update artwork.
        when (type) {
            "Notice" -> {
                icon = R.drawable.icon_notification_empty_notice
                description = stringResource(id = R.string.notification_empty_notice_label)
            }
            "Announcement" -> {
                icon = R.drawable.icon_notification_empty_announce
                description = stringResource(id = R.string.notification_empty_announce_label)
            }
            else -> {
                icon = R.drawable.icon_notification_empty_update
                description = stringResource(id = R.string.notification_empty_update_label)
            }
        }
        // With contentDescription null, accessibility services skip the image, and the label below
        // carries the meaning.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .width(200.dp)
                .height(200.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        PintoOpunText(
            text = description,
            color = colorResource(id = R.color.warm_black_02_label_secondary),
            fontSize = 18.sp
        )
    }
}

@Preview
@Composable
private fun Notice() {
    NotificationItemEmptyComposable(type = "Notice")
}

@Preview
@Composable
private fun Announcement() {
    NotificationItemEmptyComposable(type = "Announcement")
}

@Preview
@Composable
private fun Update() {
    // "Update" has no branch of its own, so this preview shows the else case.
    NotificationItemEmptyComposable(type = "Update")
}
