/*
 * Draws an outlined Material button whose only content is a tinted vector icon loaded from a
 * drawable resource id. The public composable passes its styling arguments straight into
 * OutlinedButton and places one Icon inside it. Two private no-argument composables call it with a
 * fixed chevron icon and fixed colors, leaving the other arguments at their defaults.
 */
package co.obdedex.pinto.ui.base.compose.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * @param modifier 수정자
 * @param borderStroke 테두리 두께
 * @param borderColor 테두리 색상
 * @param icon 아이콘 이미지.
 * @param iconColor 아이콘 색상
 * @param isEnabled 버튼 활성 상태
 * @param onClick 액션
 *
 */
@Composable
fun PintoOutlinedButtonWithIcon(
    modifier: Modifier = Modifier,
    borderStroke: Dp = 1.dp,
    borderColor: Color = colorResource(core.R.color.warm_black_04_label_quaternary),
    @DrawableRes icon: Int,
    iconColor: Color,
    bgColor: Color = colorResource(core.R.color.bg_base),
    buttonRadius: Int = 4,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Empty PaddingValues removes the button's default inner padding, so the icon sits flush
    // within the border. buttonRadius is taken as dp, so the default 4 gives 4.dp corners.
    OutlinedButton(
        modifier = modifier,
        enabled = isEnabled,
        contentPadding = PaddingValues(),
        shape = RoundedCornerShape(buttonRadius.dp),
        border = BorderStroke(borderStroke, borderColor),
        colors = ButtonDefaults.buttonColors(backgroundColor = bgColor),
        onClick = onClick,
    ) {
        // The id must name a vector drawable, since vectorResource parses it as one. A null
        // contentDescription gives the icon no spoken label.
        Icon(imageVector = ImageVector.vectorResource(id = icon), contentDescription = null, tint = iconColor)
    }
}

/**
 * Takes no parameters, so the named-argument call below resolves to the public overload.
 */
@Composable
private fun PintoOutlinedButtonWithIcon() {
    PintoOutlinedButtonWithIcon(
        onClick = { },
        isEnabled = true,
        icon = core.R.drawable.icon_chevron_down,
        borderColor = colorResource(core.R.color.warm_black_05_fill_primary),
        iconColor = colorResource(core.R.color.warm_black_02_label_secondary),
    )
}

/**
 * Passes the same arguments as the overload above.
 */
@Composable
private fun PintoOutlinedButtonPreviewNgiht() {
    PintoOutlinedButtonWithIcon(
        onClick = { },
        isEnabled = true,
        icon = core.R.drawable.icon_chevron_down,
        borderColor = colorResource(core.R.color.warm_black_05_fill_primary),
        iconColor = colorResource(core.R.color.warm_black_02_label_secondary),
    )
}
