/*
 * Draws the red notification count badge inside a Box, reading the count from a Compose State so
 * the badge updates when the count changes.
 */
package co.obdedex.pinto.ui.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Badge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import core.R

class NotificationBadgeContent(
    private val notificationNumber: State<String?>,
    private val modifier: Modifier
): @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        // A null, empty or whitespace-only count hides the badge entirely; otherwise the badge is
        // 17dp high and as wide as the text that NotificationNumberText draws.
        if (!notificationNumber.value.isNullOrBlank())
            Badge(
                modifier
                    .wrapContentWidth()
                    .height(17.dp),
                backgroundColor = colorResource(id = R.color.red_01_primary),
                contentColor = colorResource(id = R.color.white)
            ) {
                NotificationNumberText(notificationNumber)
            }
    }
}
