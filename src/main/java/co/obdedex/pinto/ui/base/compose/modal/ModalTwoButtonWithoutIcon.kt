/*
 * Shows a modal dialog with a title, body text and two buttons, and takes itself out of
 * composition once either button is pressed. Whether it is shown is held in a remembered flag that
 * belongs to this composable, so each new entry into composition starts with the dialog open.
 * Callers learn which button was chosen only through the two click callbacks, and each runs after
 * the flag is cleared. Back presses and taps outside the dialog do not dismiss it.
 */
package co.obdedex.pinto.ui.base.compose.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import co.obdedex.pinto.ui.base.compose.button.PintoButton
import co.obdedex.pinto.ui.base.compose.button.PintoOutlinedSecondaryTextButton
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

import core.R

@Composable
fun ModalTwoButtonWithoutIcon(
    textTitle: String,
    textContent: String,
    textButtonLeft: String,
    textButtonRight: String,
    onButtonLeftClick: () -> Unit,
    onButtonRightClick: () -> Unit,
) {
    // Starts true and is set false only by the two button handlers. Once it is false, the whole
    // Dialog leaves composition and stays hidden for as long as this call site remains composed.
    var openDialog by remember { mutableStateOf(true) }

    if (openDialog) {
        // Dismiss requests are sent to onButtonRightClick but leave openDialog unchanged, so in
        // that path the dialog stays up unless the caller stops composing it.
        Dialog(
            onDismissRequest = { onButtonRightClick() }, properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            )
        ) {
            // The card has a fixed width of 344dp whatever the screen size. The background colour
            // comes from a resource and sits under a 12dp rounded shape.
            Card(
                modifier = Modifier
                    .width(344.dp)
                    .background(colorResource(R.color.bg_grouped_01)),
                shape = RoundedCornerShape(12.dp),
                elevation = 8.dp
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    PintoOpunText(
                        text = textTitle,
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 22.sp,
                        textAlign = TextAlign.Start
                    )

                    Spacer(Modifier.height(12.dp))

                    PintoLannaText(
                        text = textContent,
                        fontSize = 22.sp,
                        textAlign = TextAlign.Start
                    )

                    Spacer(Modifier.height(24.dp))

                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The outlined button is placed first in the row and carries
                        // textButtonRight and onButtonRightClick. Clearing openDialog before the
                        // callback runs hides the dialog on the next recomposition.
                        PintoOutlinedSecondaryTextButton(
                            text = textButtonRight,
                            textSize = 16.sp,
                            modifier = Modifier.wrapContentWidth(),
                            onClick = {
                                openDialog = false
                                onButtonRightClick()
                            },
                        )

                        // This weighted, filling spacer takes all the row width the two buttons
                        // leave unused, which pushes the filled button to the row's end. For
                        // example, on the 344dp card less 48dp of padding, that spare width lands
                        // here.
                        Spacer(Modifier.weight(1f, true))

                        // The filled button sits at the end of the row and carries textButtonLeft
                        // and onButtonLeftClick. It clears the flag in the same order as the other
                        // button.
                        PintoButton(
                            text = textButtonLeft,
                            modifier = Modifier.wrapContentWidth(),
                            onClick = {
                                openDialog = false
                                onButtonLeftClick()
                            },
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ModalTwoButtonWithoutIconPreview() {
    // The preview uses no-op callbacks and a long unbroken content string to show how the body
    // text lays out at the card's fixed width.
    ModalTwoButtonWithoutIcon(
        "TITLE (22px)",
        "TEXT(22px) dadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsas",
        "ยกเลิก",
        "ยืนยัน",
        onButtonLeftClick = {},
        onButtonRightClick = {}
    )
}
