/*
 * Shows a modal dialog with an image, a title, a description and two stacked buttons, one going to
 * the library and one closing. A remembered boolean starts true and controls whether the dialog is
 * composed. Each button sets it to false before calling its own callback. The modal width comes
 * from the current screen width in dp, and the dialog's default platform width is turned off so
 * that value applies.
 */
package co.obdedex.pinto.ui.resumepurchase.composable.modal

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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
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

@Composable
fun ModalRetryPurchase(
    onButtonGoToLibraryClick: () -> Unit,
    onButtonCloseClick: () -> Unit
) {
    // Held across recompositions, and only the two button handlers write it. Once it is false,
    // nothing in this function sets it back to true.
    val openDialog = remember {
        mutableStateOf(true)
    }

    // Read during composition, so a configuration change such as rotation recomposes with the new
    // screen width.
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // Wide screens get a fixed-width modal; narrow ones use the full screen width
    val widthModal = if(screenWidth > 600) 344.dp else screenWidth.dp

    if(openDialog.value) {
        // Back press and the dismiss request both call the same callback as the library button.
        // Taps outside the dialog are ignored because dismissOnClickOutside is false.
        Dialog(
            onDismissRequest = { onButtonGoToLibraryClick.invoke() },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            ),
        ) {
            // The width is applied before the padding, so the 16dp side padding eats into that
            // width. For example, on a 360dp screen the card is 360dp and its visible content is
            // 328dp; above 600dp it is 344dp with 312dp inside. The transparent background leaves
            // the padded strip empty.
            Card(
                modifier = Modifier
                    .width(widthModal)
                    .background(color = colorResource(id = core.R.color.transparent))
                    .padding(start = 16.dp, end = 16.dp),
                shape = RoundedCornerShape(12.dp),
                elevation = 8.dp
            ) {
                // The grouped background colour is painted here, inside the card's padding, so it
                // fills only the inner area and not the 16dp margins.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = core.R.color.bg_grouped_01))
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The Row only centres the fixed 180 by 180dp image horizontally within the
                    // column's full width.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(
                                id = core.R.drawable.purchase_ebook_01
                            ),
                            contentDescription = "Icon",
                            modifier = Modifier
                                .width(180.dp)
                                .height(180.dp),
                            contentScale = ContentScale.Fit
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    PintoOpunText(
                        text = stringResource(id = core.R.string.modal_retry_title),
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    PintoLannaText(
                        text = stringResource(id = core.R.string.modal_retry_description),
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center,
                        softWrap = true
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The state is cleared before the callback runs, so the dialog leaves
                    // composition on the next frame whatever the caller does.
                    PintoButton(
                        text = stringResource(id = core.R.string.go_to_library),
                        modifier = Modifier
                            .fillMaxWidth(),
                        onClick = {
                            openDialog.value = false
                            onButtonGoToLibraryClick.invoke()
                        }
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // Follows the same order as the library button: the dialog is hidden first,
                    // then the close callback runs.
                    PintoOutlinedSecondaryTextButton(
                        text = stringResource(id = core.R.string.close_label),
                        modifier = Modifier
                            .fillMaxWidth(),
                        textSize = 16.sp,
                        onClick = {
                            openDialog.value = false
                            onButtonCloseClick.invoke()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Renders the dialog in its open state because the state starts true. The no-op callbacks mean
 * button taps in interactive preview only hide it.
 */
@Preview
@Composable
private fun Preview() {
    ModalRetryPurchase(
        onButtonGoToLibraryClick = {},
        onButtonCloseClick = {}
    )
}
