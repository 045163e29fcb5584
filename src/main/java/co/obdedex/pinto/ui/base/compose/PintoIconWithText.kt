/*
 * Lays out a clickable row with an icon followed by a text label, centered horizontally in the
 * row. Icon and text sizes arrive as plain integers and become dp and sp, so 24 gives 24.dp. A tap
 * anywhere in the row calls onClick.
 */
package co.obdedex.pinto.ui.base.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

/**
 * 아이콘과 텍스트를 포함한 클릭 가능한 Row 컴포저블입니다.
 *
 * @param icon 표시할 아이콘
 * @param textColor 텍스트 색상(기본값: red_02_darker)
 * @param textSize 텍스트 크기(기본값: 18sp)
 * @param modifier 레이아웃 수정자
 * @param spaceText 아이콘과 텍스트 사이 간격
 * @param onClick 클릭 이벤트 핸들러
 */
@Composable
fun PintoIconWithText(
    icon: Painter,
    iconWidth: Int = 24,
    iconHeight: Int = 24,
    iconTint: Color = colorResource(id = core.R.color.red_02_darker),
    text: String,
    textColor: Color = colorResource(id = core.R.color.red_02_darker),
    textSize: Int = 18,
    modifier: Modifier = Modifier.fillMaxWidth(),
    spaceText: Dp = 12.dp,
    onClick: () -> Unit
) {
    // A caller's modifier replaces the default fillMaxWidth, and the pair is only visibly centered
    // when the row is wider than its content; indication = null means a tap shows no ripple.
    Row(
        modifier = modifier.clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
            onClick = onClick
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Only the icon is centered vertically, overriding the row's Top alignment. Its
        // description is always "print", whatever painter is passed.
        Icon(
            painter = icon,
            contentDescription = "print",
            modifier = Modifier
                .width(width = iconWidth.dp)
                .height(height = iconHeight.dp)
                .align(alignment = Alignment.CenterVertically),
            tint = iconTint
        )

        // spaceText is the gap after the icon, and the 2.dp top padding moves the top-aligned text
        // down.
        PintoOpunText(
            text = text,
            modifier = Modifier.padding(start = spaceText, top = 2.dp),
            fontSize = textSize.sp,
            color = textColor
        )
    }
}
