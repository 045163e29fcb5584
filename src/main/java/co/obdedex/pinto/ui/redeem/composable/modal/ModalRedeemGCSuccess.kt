/*
 * Shows a modal dialog that displays the given coin text above a close button and reports closing
 * through onButtonTopClick. A remembered flag controls whether the dialog is drawn. Only the
 * button clears that flag. A back press only calls the callback, so the dialog stays up unless the
 * caller stops composing it.
 */
package co.obdedex.pinto.ui.redeem.composable.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import core.R

@Composable
fun ModalRedeemGCSuccess(
    coin: String,
    onButtonTopClick: () -> Unit
) {

    // Starts true and survives recomposition; once the button sets it false, this instance draws
    // nothing.
    val openDialog = remember { mutableStateOf(true) }
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // For example, a 720dp screen gives 500dp, while a 411dp or exactly 600dp screen gives the
    // full screen width.
    val alertWidth = if (screenWidthDp > 600) 500.dp else screenWidthDp.dp


    if (openDialog.value) {

        // Taps outside are ignored, and usePlatformDefaultWidth is off so the card's own width
        // applies.
        Dialog(
            onDismissRequest = { onButtonTopClick() },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            // Padding comes after width in the chain, so the 16dp insets fall inside alertWidth.
            Card(
                modifier = Modifier
                    .width(alertWidth)
                    .background(
                        colorResource(id = R.color.transparent)
                    )
                    .padding(start = 16.dp, end = 16.dp),
                shape = RoundedCornerShape(12.dp),
                elevation = 8.dp
            ) {
                Column {
                    Text(text = coin)
                    Button(
                        onClick = {
                            // Close the dialog before notifying the caller
                            openDialog.value = false
                            onButtonTopClick()
                        }
                    ) {
                        Text(text = stringResource(id = R.string.close_label))
                    }
                }
            }
        }
    }

}

/**
 * Uses a sample coin string and a no-op callback.
 */
@Preview
@Composable
private fun ModalTwoButtonVerticalWithTextListPreview() {
    ModalRedeemGCSuccess(
        "113.00",
        onButtonTopClick = {}
    )
}
