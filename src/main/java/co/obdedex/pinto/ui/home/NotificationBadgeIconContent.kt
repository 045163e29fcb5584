/*
 * Draws the 24dp notification bell icon for a Box and passes taps to the fragment's view model, so
 * it must be built with the fragment that handles the click.
 */
package co.obdedex.pinto.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import core.R

class NotificationBadgeIconContent(
    private val modifier: Modifier,
    private val fragment: MainHomeComposableFragment
): @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        Icon(
            painter = painterResource(id = R.drawable.icon_notification),
            contentDescription = null,
            modifier = modifier
                .size(24.dp)
                .clickable(
                    onClick = {
                        fragment.mViewModel.onClickNotificationBadge()
                    }
                ),
            tint = colorResource(id = R.color.warm_black_01_label_primary)
        )
    }
}
