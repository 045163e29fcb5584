/*
 * Shows a screen for a user who is not logged in. An artwork image, a description text, a login
 * button and a register button are stacked in one column. Taps are handed back to the caller
 * through the two callbacks, and the screen holds no state of its own.
 */
package co.obdedex.pinto.ui.base.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.button.PintoButton
import co.obdedex.pinto.ui.base.compose.button.PintoOutlinedSecondaryTextButton
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

import core.R

/**
 * When no description is passed, the text repeats the login button's own label, because both read
 * login_login_word. The caller's modifier applies only to the column, while each child builds its
 * layout from a fresh Modifier.
 */
@Composable
fun NonLoginComposable(
    modifier: Modifier = Modifier,
    description: String = stringResource(R.string.login_login_word),
    onClickLogin: () -> Unit,
    onClickRegis: () -> Unit
) {
    // With Top arrangement the children sit from the top down, with fixed gaps of 24, 30 and 16
    // dp. Any leftover height stays empty below the register button.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        val painter = painterResource(
            id = R.drawable.artwork_login
        )

        // Crop scales the image to fill the whole 200 by 200 dp box and cuts off what overflows,
        // rather than leaving bars around it.
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .width(200.dp)
                .height(200.dp),
            contentScale = ContentScale.Crop
        )

        Spacer(
            modifier = Modifier
                .height(24.dp)
        )

        PintoOpunText(
            text = description,
            modifier = Modifier.padding(),
            fontSize = 18.sp,
        )

        Spacer(
            modifier = Modifier
                .height(30.dp)
        )

        // Both buttons fill the column's width at a fixed 40 dp height.
        PintoButton(
            text = stringResource(id = R.string.login_login_word),
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            onClick = onClickLogin
        )

        Spacer(
            modifier = Modifier
                .height(16.dp)
        )

        // The border and the text use the same colour resource.
        PintoOutlinedSecondaryTextButton(
            text = stringResource(id = R.string.register_submit_label),
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            borderColor = colorResource(id = R.color.warm_black_01_label_primary),
            textColor = colorResource(id = R.color.warm_black_01_label_primary),
            // The button reports a Boolean that is not needed here
            onClick = { onClickRegis() }
        )
    }
}

@DarkLightPreview
@Composable
fun NonLoginComposablePreview() {
    // The preview passes the title string and empty callbacks, so the text differs from the button
    // label and taps do nothing.
    NonLoginComposable(
        description = stringResource(id = R.string.login_title_label),
        onClickLogin = {},
        onClickRegis = {},
    )
}
