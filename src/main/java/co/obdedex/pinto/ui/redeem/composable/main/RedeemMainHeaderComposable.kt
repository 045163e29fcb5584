/*
 * Builds the top section of the redeem screen: an illustration, a two-option radio choice, a
 * bordered code field, an optional error line and a redeem button. The code text lives in the
 * caller's MutableState, which the field writes on each edit and the button reads on click. The
 * chosen option is local remembered state that starts at 1. The error flag and message come from
 * the view model's LiveData through observeAsState; they recolor the field border and show the
 * message. On click, option 1 sends the code to redeemGiftVoucher and any other value sends it to
 * redeemGoldCoin.
 */
package co.obdedex.pinto.ui.redeem.composable.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.MutableState
import co.obdedex.pinto.ui.base.compose.button.PintoButton
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.base.compose.textfield.PintoTextField
import co.obdedex.pinto.ui.compose.lannaFont
import co.obdedex.pinto.ui.redeem.RedeemComposableViewModel
import core.R as RR

// Placeholder text shown in the redeem code field while it is empty
internal val redeemCodePlaceholder: @Composable () -> Unit = {
    PintoLannaText(
        text = stringResource(RR.string.redeem_code_placeholder),
        fontSize = 22.sp,
        color = colorResource(RR.color.warm_black_03_label_tertiary)
    )
}

@Composable
fun RedeemMainHeaderComposable(
    modifier: Modifier = Modifier,
    viewModel: RedeemComposableViewModel,
    redeemCode: MutableState<TextFieldValue>
) {
    // Keeps the state passed on first composition
    val rememberedRedeemCode = remember { redeemCode }
    // observeAsState yields null until the LiveData has a value, so the checks below compare with
    // true and treat null as no error.
    val isRedeemError = viewModel.isRedeemError.observeAsState()
    val redeemErrorText = viewModel.redeemErrorText.observeAsState()

    val configuration = LocalConfiguration.current
    // Only widths above 600 dp count as tablet, and exactly 600 does not. For example, 800 dp caps
    // the content at 344 dp, while a 360 dp phone uses the full 360.
    val isTablet = configuration.screenWidthDp > 600
    val maxWidth = if (isTablet) 344 else configuration.screenWidthDp
    // This uses remember rather than rememberSaveable, so the choice goes back to 1 when the
    // composable leaves and re-enters composition or the activity is recreated.
    var selectedOption by remember { mutableIntStateOf(1) }

    Column(
        modifier = modifier
            .background(colorResource(id = core.R.color.bg_base)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A full-width row with centered arrangement keeps the fixed 200 by 138 dp art centered
        // horizontally.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = core.R.drawable.art_redeem_ebook),
                contentDescription = null,
                modifier = Modifier
                    .width(200.dp)
                    .height(138.dp)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Padding is applied after width, so it eats into the capped width. On a 360 dp phone the
        // two options share 344 dp.
        Row(
            modifier = Modifier
                .width(maxWidth.dp)
                .padding(
                    horizontal = 8.dp
                )
                .align(alignment = Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both option rows take weight 1f, so they split what is left after the 8 dp spacer
            // equally, whatever the label lengths.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both the radio button and its label write 1 into the same state, so tapping
                // either selects this option.
                RadioButton(
                    selected = selectedOption == 1,
                    onClick = {
                        selectedOption = 1
                    },
                    modifier = Modifier
                        .height(16.dp)
                        .width(16.dp),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = colorResource(id = core.R.color.red_01_primary),
                        unselectedColor = colorResource(id = core.R.color.warm_black_03_label_tertiary),
                        disabledColor = colorResource(id = core.R.color.warm_black_02_label_secondary),
                    ),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The label is clickable too, which gives a larger tap target than the 16 dp radio
                // button.
                PintoOpunText(
                    text = stringResource(id = core.R.string.redeem_book_label),
                    fontSize = 14.sp,
                    modifier = Modifier.clickable { selectedOption = 1 }
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This mirrors the first option but writes 2. That value falls into the else
                // branch of the button handler below.
                RadioButton(
                    selected = selectedOption == 2,
                    onClick = {
                        selectedOption = 2
                    },
                    modifier = Modifier
                        .height(16.dp)
                        .width(16.dp),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = colorResource(id = core.R.color.red_01_primary),
                        unselectedColor = colorResource(id = core.R.color.warm_black_03_label_tertiary),
                        disabledColor = colorResource(id = core.R.color.warm_black_02_label_secondary),
                    ),
                )
                Spacer(modifier = Modifier.width(8.dp))
                PintoOpunText(
                    text = stringResource(id = core.R.string.redeem_gc_label),
                    fontSize = 14.sp,
                    modifier = Modifier.clickable { selectedOption = 2 }
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The border turns red only when the flag is exactly true; false and null both use the
            // quaternary color.
            val contentLineColor = if (isRedeemError.value == true) {
                colorResource(id = core.R.color.red_01_primary)
            } else {
                colorResource(id = core.R.color.warm_black_04_label_quaternary)
            }
            val textStyle = TextStyle.Default.copy(
                color = colorResource(id = core.R.color.warm_black_01_label_primary),
                fontSize = 22.sp,
                fontFamily = lannaFont
            )

            // The built-in focused and unfocused borders are set transparent, so the only visible
            // outline is the 1 dp rounded border from the modifier, colored by the error state.
            // Each edit is written back into the caller-owned state that the button reads.
            PintoTextField(
                value = rememberedRedeemCode.value,
                onValueChange = { rememberedRedeemCode.value = it },
                modifier = Modifier
                    .width(maxWidth.dp)
                    .height(
                        40.dp,
                    )
                    .border(
                        1.dp,
                        contentLineColor,
                        RoundedCornerShape(6.dp),
                    ),
                textStyle = textStyle,
                placeholder = redeemCodePlaceholder,
                singleLine = true,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    backgroundColor = colorResource(id = core.R.color.bg_base),
                    cursorColor = colorResource(id = core.R.color.red_01_primary),
                    placeholderColor = colorResource(id = core.R.color.warm_black_03_label_tertiary),
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                    textColor = colorResource(id = core.R.color.warm_black_01_label_primary),
                ),
                contentPadding = PaddingValues(
                    horizontal = 12.dp,
                    vertical = 6.dp,
                )
            )
            // The message line appears only while the flag is true. A null message becomes an
            // empty string, so the 4 dp top padding is still reserved.
            if (isRedeemError.value == true) {
                PintoLannaText(
                    text = redeemErrorText.value ?: "",
                    fontSize = 16.sp,
                    modifier = Modifier.padding(top = 4.dp),
                    color = colorResource(id = core.R.color.red_01_primary)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The click reads the current field text as is, with no trimming or empty check here.
            // Whatever validation happens is up to the view model methods.
            PintoButton(
                modifier = Modifier
                    .width(maxWidth.dp)
                    .height(40.dp),
                text = stringResource(id = core.R.string.redeem_label),
                onClick = {
                    if (selectedOption == 1) {
                        // Option 1, labelled with redeem_book_label, routes to redeemGiftVoucher.
                        viewModel.redeemGiftVoucher(
                            code = rememberedRedeemCode.value.text,
                        )
                    } else {
                        // Any option other than 1 reaches this branch, which here can only be 2,
                        // the redeem_gc_label choice.
                        viewModel.redeemGoldCoin(
                            code = rememberedRedeemCode.value.text,
                        )
                    }
                }
            )
        }
        // A 32 dp gap after the button separates this header from whatever the parent places below
        // it.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
