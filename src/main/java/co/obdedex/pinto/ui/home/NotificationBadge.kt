/*
 * Draws the notification count as small white text inside a row. The State is read during
 * composition, so the badge redraws when it changes, and a null count shows as empty text.
 */
package co.obdedex.pinto.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

@Composable
fun RowScope.NotificationBadge(notificationNumber: State<String?>) {
    PintoOpunText(
        text = notificationNumber.value ?: "",
        fontSize = 10.sp,
        color = colorResource(core.R.color.white),
    )
}
