/*
 * Provides two stateless image buttons. The medium one fixes its own 48dp size and draws a border.
 * The small one takes its size from the caller's modifier. Both clip before clickable, so the tap
 * ripple follows the rounded corners.
 */
package co.obdedex.pinto.ui.base.compose.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import core.R

/**
 * A 48dp outlined square button showing one drawable.
 */
@Composable
fun PintoImageButtonMedium(
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // The caller's modifier comes first, so a size it sets overrides the 48dp. The border is drawn
    // with the same 8dp shape as the clip.
    Box(
        modifier = modifier
            .size(48.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, colorResource(R.color.warm_black_04_label_quaternary), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The icon is always 24dp, centred in the box.
        Image(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp)
        )
    }
}

/**
 * A small image button: the drawable fills the caller's size, the whole area is clickable.
 */
@Composable
fun PintoImageButtonSmall(
    modifier: Modifier = Modifier,
    drawableRes: Int,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    // No size is set here, so the clickable area is whatever the caller's modifier gives, and it
    // collapses to the content if the caller sets none.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The drawable is drawn at a fixed 24dp and centred, whatever size the caller gives the
        // box.
        Image(
            painter = painterResource(id = drawableRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp)
        )
    }
}
