/*
 * Shows a modal dialog with an optional centred icon, a title, body text and one full-width
 * button, plus two previews of it. The dialog's visibility is held in local remembered state that
 * the button clears before calling the caller's callback. Back press and outside taps are both
 * turned off, so the button is the dialog's own way to close. The content is a 344dp-wide card
 * with 24dp inner padding, and everything stacks in a single column.
 */
package co.obdedex.pinto.ui.base.compose.modal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

/**
 * The open flag is remembered without keys. Once closed, the dialog stays hidden while this call
 * site remains in composition, even if it is called again with new text or a new callback.
 */
@Composable
fun ModalOneButton(
    @DrawableRes image: Int? = null,
    textTitle: String,
    textContent: String,
    textButton: String,
    onButtonClick: () -> Unit,
) {
    // Starts as true, so the dialog appears on first composition without the caller managing
    // visibility.
    val openDialog = remember { mutableStateOf(true) }

    if (openDialog.value) {
        // Dismiss requests go straight to onButtonClick and do not clear openDialog. Because back
        // press and outside taps are disabled, neither of those raises such a request.
        Dialog(
            onDismissRequest = onButtonClick,
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            ),
        ) {
            val shape = RoundedCornerShape(12.dp)
            val containerModifier = Modifier
                .width(344.dp)

            Card(
                shape = shape,
                modifier = containerModifier,
                backgroundColor = colorResource(R.color.bg_grouped_01),
                elevation = 8.dp,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The icon row and both of its spacers appear only when an image id is given.
                    // With null, the title is the first child, directly under the 24dp padding.
                    image?.let {
                        Spacer(modifier = Modifier.height(12.dp))

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon is drawn in a fixed 47dp square and fitted without
                            // cropping, so any drawable keeps its aspect ratio.
                            Image(
                                painter = painterResource(id = image),
                                contentDescription = "Icon",
                                modifier = Modifier
                                    .width(47.dp)
                                    .height(47.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                    }

                    PintoOpunText(
                        text = textTitle,
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // Unlike the title and button, this text gets no fillMaxWidth. Its width
                    // follows its content inside the start-aligned column.
                    PintoLannaText(
                        text = textContent,
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    PintoButton(
                        text = textButton,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = remember(onButtonClick) {
                            {
                                // The flag is cleared before the callback runs, so the dialog is
                                // gone on the next recomposition whatever the callback does.
                                openDialog.value = false
                                onButtonClick()
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Uses a long unbroken body string to check wrapping inside the 344dp card with the icon shown.
 */
@Preview
@Composable
fun ModalOneButtonPreview() {
    ModalOneButton(
        image = R.drawable.icon_exclamation_circle,
        textTitle = "TITLE (22px)",
        textContent = "TEXT(22px) dadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsas",
        textButton = "ตกลง",
        onButtonClick = {}
    )
}

/**
 * Uses the same content with a null image to check the layout when the icon block and its spacers
 * are absent.
 */
@Preview
@Composable
fun ModalOneButtonWithoutIconPreview() {
    ModalOneButton(
        image = null,
        textTitle = "TITLE (22px)",
        textContent = "TEXT(22px) dadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsas",
        textButton = "ตกลง",
        onButtonClick = {}
    )
}
