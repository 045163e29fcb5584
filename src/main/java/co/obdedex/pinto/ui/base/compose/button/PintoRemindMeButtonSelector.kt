/*
 * Draws a reminder toggle button that keeps its own selected state and swaps icon, label and
 * colors between two looks. The state starts from the caller's flag, and each tap flips it and
 * then reports the new value through the callback.
 */
package co.obdedex.pinto.ui.base.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import core.R

@Composable
fun PintoRemindMeButtonSelector(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onToggleRemindMe: (isSelected: Boolean) -> Unit
) {
    // Seeded once from isSelected; because remember has no key, a later change to isSelected does
    // not reset it, so the button keeps its own toggled value.
    val isSelectable = remember { mutableStateOf(isSelected) }

    val icon = if (isSelectable.value) painterResource(id = R.drawable.ic_icon_check)
    else painterResource(id = R.drawable.icon_notification)
    val text = if (isSelectable.value) "ตั้งค่าแจ้งเตือนแล้ว" else "เตือนฉัน"
    val fillColor = if (isSelectable.value) colorResource(R.color.red_06_fill_secondary)
    else colorResource(R.color.bg_base)
    val textColor = if (isSelectable.value) colorResource(R.color.red_01_primary)
    else colorResource(R.color.warm_black_01_label_primary)
    // Stroke, text and icon tint use the same color in each state, so the outline matches the
    // label.
    val strokeColor = if (isSelectable.value) colorResource(R.color.red_01_primary)
    else colorResource(R.color.warm_black_01_label_primary)
    val iconTint = if (isSelectable.value) colorResource(R.color.red_01_primary)
    else colorResource(R.color.warm_black_01_label_primary)

    PintoTextButtonWithIcon(
        modifier = modifier,
        text = text,
        icon = icon,
        borderColor = strokeColor,
        textColor = textColor,
        textSize = 16,
        backgroundColor = fillColor,
        iconTint = iconTint
    ) {
        // The state flips before the callback, so the caller receives the new state: tapping an
        // unselected button reports true.
        isSelectable.value = !isSelectable.value
        onToggleRemindMe(isSelectable.value)
    }
}

@Preview
@Composable
private fun darkSelected() {
    PintoRemindMeButtonSelector(isSelected = true, onToggleRemindMe = {})
}

@Preview
@Composable
private fun darkDeSelected() {
    PintoRemindMeButtonSelector(isSelected = false, onToggleRemindMe = {})
}

@Preview
@Composable
private fun lightSelected() {
    PintoRemindMeButtonSelector(isSelected = true, onToggleRemindMe = {})
}

@Preview
@Composable
private fun lightDeSelected() {
    PintoRemindMeButtonSelector(isSelected = false, onToggleRemindMe = {})
}
