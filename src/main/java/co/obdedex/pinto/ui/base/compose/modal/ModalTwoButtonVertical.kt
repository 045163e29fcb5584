/*
 * Shows a modal dialog with an optional centred icon, a title, body text and two full-width
 * buttons stacked vertically. The dialog keeps its own visibility flag, which either button clears
 * before calling the caller's handler. Back presses and taps outside do not close it, and a
 * dismiss request is passed to the top button's handler. The preview renders it with an icon, a
 * long body text and empty handlers.
 */
package co.obdedex.pinto.ui.base.compose.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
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

/**
 * The image is a drawable resource id passed to painterResource, and null leaves out the whole
 * icon block. The two click lambdas run after the dialog has hidden itself.
 */
@Composable
fun ModalTwoButtonVertical(
    image: Int? = null,
    textTitle: String,
    textContent: String,
    textButtonTop: String,
    textButtonBottom: String,
    onButtonTopClick: () -> Unit,
    onButtonBottomClick: () -> Unit,
) {
    // The flag is remembered for this call site and starts true, so the dialog shows on first
    // composition. Once a button sets it to false, nothing is emitted, and no parameter can show
    // it again while this instance stays in composition.
    val openDialog = remember { mutableStateOf(true) }

    if (openDialog.value) {
        // onDismissRequest calls the top handler but does not touch openDialog, so after such a
        // request the dialog's visibility depends on what that handler does.
        Dialog(
            onDismissRequest = { onButtonTopClick.invoke() },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            ),
        ) {
            // The card is a fixed 344dp wide whatever the screen size, and the 24dp column padding
            // leaves 296dp for the content.
            Card(
                modifier = Modifier
                    .width(344.dp),
                backgroundColor = colorResource(id = core.R.color.bg_grouped_01),
                shape = RoundedCornerShape(12.dp),
                elevation = 8.dp
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With an icon, this block adds 12dp + 47dp + 24dp = 83dp above the title.
                    // Without one, the title starts right at the top padding.
                    if (image != null) {
                        Spacer(modifier = Modifier.height(12.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center,
                        ) {
                            Image(
                                painter = painterResource(id = image),
                                contentDescription = "Icon",
                                modifier = Modifier
                                    .width(47.dp)
                                    .height(47.dp),
                                contentScale = ContentScale.Fit,
                            )
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                    // The title fills the width, so its centre alignment centres it in the card
                    // even though the column aligns its children to the start.
                    PintoOpunText(
                        text = textTitle,
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    PintoLannaText(
                        text = textContent,
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // The top button is the filled one, and the bottom one is an outlined
                    // secondary style with 16sp text, so the top action is the more prominent.
                    PintoButton(
                        text = textButtonTop,
                        modifier = Modifier
                            .fillMaxWidth(),
                    ) {
                        // The flag is cleared before the handler runs, so the dialog leaves the
                        // composition on the next recomposition even if the handler does nothing.
                        openDialog.value = false
                        onButtonTopClick.invoke()
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    PintoOutlinedSecondaryTextButton(
                        text = textButtonBottom,
                        modifier = Modifier
                            .fillMaxWidth(),
                        textSize = 16.sp,
                    ) {
                        // Same order as the top button: hide first, then notify.
                        openDialog.value = false
                        onButtonBottomClick.invoke()
                    }
                }

            }

        }

    }
}

@Preview
@Composable
fun ModalTwoButtonVerticalPreview() {
    // With empty handlers, a click in the preview only hides the dialog, and the long body string
    // shows how the content text wraps.
    ModalTwoButtonVertical(
        image = core.R.drawable.icon_exclamation_circle,
        textTitle = "TITLE (22px)",
        textContent = "TEXT(22px) dadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsas",
        textButtonTop = "ยกเลิก",
        textButtonBottom = "ยืนยัน",
        onButtonTopClick = {},
        onButtonBottomClick = {},
    )
}
