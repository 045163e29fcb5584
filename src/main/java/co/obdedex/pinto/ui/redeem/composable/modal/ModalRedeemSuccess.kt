/*
 * Shows a modal dialog confirming a successful redeem. It has an optional illustration, a title,
 * body text, an underlined details link and two stacked full-width buttons. Visibility is held in
 * a remembered flag that starts true. Each button sets the flag to false before calling its
 * callback, which removes the dialog from the composition. The details link only reports the given
 * history item to the caller and leaves the dialog open.
 */
package co.obdedex.pinto.ui.redeem.composable.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.obdedex.pinto.ui.base.compose.button.PintoButton
import co.obdedex.pinto.ui.base.compose.button.PintoOutlinedSecondaryTextButton
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemHistoryItem

/**
 * Stateless toward the caller except for its own open flag, so callers decide what each callback
 * does. A null image skips the illustration and its spacer. `onDismissRequest` (the back press)
 * runs `onButtonTopClick`, the same callback as the top button.
 */
@Composable
fun ModalRedeemSuccess(
    image: Int? = null,
    textTitle: String,
    textContent: String,
    textButtonTop: String,
    textButtonBottom: String,
    uiRedeemHistoryItem: UiRedeemHistoryItem,
    onButtonTopClick: () -> Unit,
    onButtonBottomClick: () -> Unit,
    onDetailClicked: (item: UiRedeemHistoryItem) -> Unit,
) {
    // Remembered per call site, so once a button sets it to false the dialog stays gone until this
    // composable leaves and re-enters the composition.
    val openDialog = remember { mutableStateOf(true) }
    // Read for `screenWidthDp`, which decides the card width below.
    val configuration = LocalConfiguration.current
    if (openDialog.value) {
        // Clicking outside is disabled, so only the back press or one of the buttons can close it.
        // `usePlatformDefaultWidth = false` lets the card's own width modifier decide the size
        // instead of the platform dialog width.
        Dialog(
            onDismissRequest = { onButtonTopClick() },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
            )
        ) {
            // The card is capped at 500dp on screens wider than 600dp, otherwise it matches the
            // screen width. For example, 411dp gives 411dp, 800dp gives 500dp, and exactly 600dp
            // gives 600dp. The 16dp start and end padding comes after the width, so it insets the
            // card by 32dp in total.
            Card(
                Modifier
                    .width(
                        if (configuration.screenWidthDp > 600) {
                            500.dp
                        } else {
                            configuration.screenWidthDp.dp
                        }
                    )
                    .background(
                        color = colorResource(id = core.R.color.transparent)
                    )
                    .padding(start = 16.dp, end = 16.dp),
                shape = RoundedCornerShape(12.dp),
                elevation = 8.dp
            ) {
                Column(
                    Modifier
                        .width(344.dp)
                        .background(
                            color = colorResource(id = core.R.color.bg_grouped_01)
                        )
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The illustration and its trailing 24dp gap are only added together, so a
                    // missing image leaves no empty space above the title.
                    if (image != null) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // `ContentScale.Fit` keeps the drawable's aspect ratio inside the
                            // fixed 160×110dp box rather than stretching it.
                            Image(
                                painter = painterResource(id = image),
                                contentDescription = "Icon",
                                modifier = Modifier
                                    .width(160.dp)
                                    .height(110.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                    PintoOpunText(
                        text = textTitle,
                        modifier = Modifier
                            .fillMaxWidth(),
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    PintoLannaText(
                        text = textContent,
                        modifier = Modifier
                            .fillMaxWidth(),
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center,
                        softWrap = true
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // Centered on its own within the start-aligned column. The click area is the
                    // wrapped text width, and tapping it passes `uiRedeemHistoryItem` to
                    // `onDetailClicked` without closing the dialog.
                    PintoLannaText(
                        text = "ดูรายละเอียด",
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .wrapContentWidth()
                            .clickable { onDetailClicked(uiRedeemHistoryItem) },
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center,
                        softWrap = true,
                        style = TextStyle.Default.copy(
                            textDecoration = TextDecoration.Underline
                        )
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    // The flag is cleared before the callback, so the dialog is hidden on the next
                    // recomposition even if the callback navigates away or throws.
                    PintoButton(
                        text = textButtonTop,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp),
                        onClick = {
                            openDialog.value = false
                            onButtonTopClick()
                        })

                    Spacer(modifier = Modifier.height(12.dp))

                    // Mirrors the top button: it hides the dialog first, then runs
                    // `onButtonBottomClick`.
                    PintoOutlinedSecondaryTextButton(
                        text = textButtonBottom,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp),
                        textSize = 16.sp,
                        buttonRadius = 6,
                        onClick = {
                            openDialog.value = false
                            onButtonBottomClick()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Renders the dialog with the e-book art, the success strings, the library and close labels, a
 * default history item and no-op callbacks.
 */
@Preview(showSystemUi = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ModalTwoButtonVerticalWithTextListPreview() {
    ModalRedeemSuccess(
        image = core.R.drawable.art_redeem_ebook,
        textTitle = stringResource(id = core.R.string.redeem_dialog_success_title_label),
        textContent = stringResource(id = core.R.string.redeem_dialog_success_content_label),
        textButtonTop = stringResource(id = core.R.string.go_to_library),
        textButtonBottom = stringResource(id = core.R.string.close_label),
        uiRedeemHistoryItem = UiRedeemHistoryItem(),
        onButtonTopClick = {},
        onButtonBottomClick = {},
        onDetailClicked = {}
    )
}
