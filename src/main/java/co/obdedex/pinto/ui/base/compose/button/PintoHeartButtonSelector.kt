/*
 * Draws a 40dp square outlined heart button for toggling a wishlist entry, and picks its border,
 * fill and icon from two flags, with disabled taking priority over selected. The selected state
 * shown is copied from isSelected on every recomposition. A click reports the opposite of
 * isSelected to onToggleWishlist, so the caller owns the state and must pass the new value back.
 */
package co.obdedex.pinto.ui.base.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun PintoHeartButtonSelector(
    modifier: Modifier = Modifier,
    isEnable: Boolean = true,
    isSelected: Boolean,
    onToggleWishlist: (isSelected: Boolean) -> Unit,
) {
    val isCurrentSelected = remember { mutableStateOf(isSelected) }

    // Overwriting on each recomposition keeps the parent's value in charge, so a value set by a
    // click lasts only until the next recomposition.
    isCurrentSelected.value = isSelected

    // The click negates the isSelected parameter, not the local state: with isSelected false, the
    // state becomes true and onToggleWishlist receives true. All five elevations are zero, so the
    // button stays flat when pressed, hovered or focused.
    OutlinedButton(
        onClick = {
            isCurrentSelected.value = !isSelected
            onToggleWishlist(isCurrentSelected.value)
        },
        modifier = modifier.size(40.dp, 40.dp),
        enabled = isEnable,
        contentPadding = PaddingValues(10.dp),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp,
        ),
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(
            1.dp, colorResource(
                if (!isEnable)
                    core.R.color.warm_black_05_fill_primary else if (!isCurrentSelected.value)
                    core.R.color.warm_black_01_label_primary else core.R.color.red_03_lighter
            )
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(
                if (isCurrentSelected.value)
                    core.R.color.red_06_fill_secondary else core.R.color.bg_base
            ),
            disabledBackgroundColor = colorResource(core.R.color.warm_black_05_fill_primary),
        )
    ) {
        // The filled heart appears only when the button is enabled and selected, so a disabled
        // button shows the outline heart even if isSelected is true.
        Icon(
            painter = painterResource(
                if (isEnable && isCurrentSelected.value) core.R.drawable.icon_heart_fill else core.R.drawable.icon_heart
            ),
            contentDescription = null,
            tint = colorResource(
                if (!isEnable)
                    core.R.color.warm_black_03_label_tertiary else if (!isCurrentSelected.value)
                    core.R.color.warm_black_01_label_primary else core.R.color.red_01_primary
            ),
        )
    }
}

/**
 * These previews cover three states: enabled and selected, enabled and unselected, and disabled
 * and unselected.
 */
@Preview(showBackground = true)
@Composable
private fun Enable() {
    PintoHeartButtonSelector(isEnable = true, isSelected = true, onToggleWishlist = {})
}

@Preview(showBackground = true)
@Composable
private fun Disable() {
    PintoHeartButtonSelector(isEnable = true, isSelected = false, onToggleWishlist = {})
}

@Preview(showBackground = true)
@Composable
private fun Selected() {
    PintoHeartButtonSelector(isEnable = false, isSelected = false, onToggleWishlist = {})
}
