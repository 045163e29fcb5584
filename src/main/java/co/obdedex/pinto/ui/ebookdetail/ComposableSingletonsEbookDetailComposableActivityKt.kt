/*
 * Supplies composable content that draws a share icon tinted with the primary label colour.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import core.R

/**
 * As a top-level value, this lambda is created once and shared by every caller.
 */
internal val lambda1: @Composable () -> Unit = @Composable {
	Icon(
        painterResource(R.drawable.icon_share), 
        contentDescription = "edit", 
        tint = colorResource(R.color.warm_black_01_label_primary)
    )
}
