/*
 * Shows a confirmation dialog with an optional icon, a centred title, body text and two buttons.
 * Each button hides the dialog and then calls its own callback. Visibility is held in a remembered
 * flag that starts true, so the dialog appears as soon as the composable enters composition. Once
 * a button clears the flag, the dialog stays hidden for as long as this call site stays composed.
 * The caller learns which choice was made only through the two lambdas.
 */
package co.obdedex.pinto.ui.base.compose.modal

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
import androidx.compose.ui.graphics.Shape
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
import core.R

/**
 * image is a drawable resource id; null leaves out the icon together with the spacers around it.
 */
@Composable
fun ModalTwoButtonWithIcon(image:Int? = null,
                          textTitle:String,
                          textContent:String,
                          textButtonLeft:String,
                          textButtonRight:String,
                          onButtonLeftClick: () -> Unit,
                          onButtonRightClick: () -> Unit) {
    // remember keeps the flag across recompositions, and clearing it removes the Dialog on the
    // next recomposition. Nothing here sets it back to true.
    var openDialog by remember { mutableStateOf(true) }

    if (openDialog) {
        // Back press and outside taps are turned off, so the buttons are the intended way out. Any
        // other dismiss request runs the right-button callback but leaves openDialog unchanged, so
        // the dialog stays shown.
        Dialog(
            onDismissRequest = { onButtonRightClick() },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false))
        {

            // The same 12dp rounded shape is handed to the Card, which clips and draws its surface
            // with it.
            var shape: Shape = RoundedCornerShape(12.dp)
            Card(
                modifier = Modifier
                    .width(344.dp)
                    .background(colorResource(id = R.color.bg_grouped_01)),
                elevation = 8.dp, shape = shape

            ) {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp), verticalArrangement = Arrangement.Center) {

                    // Only when an id is given, 12dp goes above the 47dp icon and 24dp below it,
                    // so the icon block adds 83dp of height. With null, the title sits directly
                    // under the column's 24dp padding.
                    image?.let {
                        Spacer(modifier = Modifier.height(12.dp))
                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center) {
                            Image(
                                painterResource(id = it),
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
                        textAlign = TextAlign.Center
                    )



                    Spacer(modifier = Modifier.height(12.dp))

                    // The body uses the same 22sp size as the title and is also centred.
                    PintoLannaText(
                        text = textContent,
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // The outlined button showing textButtonRight sits at the row's start, and the
                    // filled PintoButton showing textButtonLeft sits at its end. Each label stays
                    // paired with its own callback.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // The flag is cleared before the callback runs, so the dialog is already
                        // set to close whatever the callback does next.
                        PintoOutlinedSecondaryTextButton(
                            text = textButtonRight,
                            modifier = Modifier.wrapContentWidth(),
                            textSize = 16.sp,
                            onClick = {
                                openDialog = false
                                onButtonRightClick()
                            })


                        // With fill set to true, the weighted spacer takes the width left over
                        // between the two buttons, pushing them toward opposite ends of the row.
                        Spacer(modifier = Modifier.weight(1f, true))


                        // Like the other button, this one hides the dialog first and then hands
                        // control to the caller.
                        PintoButton(
                            text = textButtonLeft,
                            modifier = Modifier.wrapContentWidth(),
                            onClick = {
                                openDialog = false
                                onButtonLeftClick()
                            })



                    }



                }


            }

        }
    }





}

/**
 * The preview passes both callbacks by position, left first and then right, both empty. A long
 * unbroken body string shows how the text wraps inside the 344dp card.
 */
@Preview
@Composable
fun ModalTwoButtonWithIconPreview() {

    ModalTwoButtonWithIcon(
        image = R.drawable.icon_exclamation_circle,
        textTitle ="TITLE (22px)"  ,
        textContent="TEXT(22px) dadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsassasadddadsas",
        textButtonLeft = "ยกเลิก" ,
        textButtonRight = "ยืนยัน" ,
        {},
        {},
    )

}
