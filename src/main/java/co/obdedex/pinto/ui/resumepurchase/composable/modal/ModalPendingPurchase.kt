/*
 * Shows a modal dialog telling the user an ebook purchase is waiting for payment, with the cover,
 * the price, the payment deadline and buttons to retry or cancel. A remembered open flag controls
 * whether the Dialog is composed, and either button clears that flag before calling its callback.
 * A back press or a tap outside only calls onDismiss, so in that case hiding the dialog depends on
 * the caller removing it from composition. The deadline sits in its own red span inside an
 * otherwise uniformly colored message.
 */
package co.obdedex.pinto.ui.resumepurchase.composable.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.obdedex.pinto.ui.base.compose.button.PintoButton
import co.obdedex.pinto.ui.base.compose.button.PintoOutlinedSecondaryTextButton
import co.obdedex.pinto.ui.base.compose.image.PintoEbookImage
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

/**
 * Caller-supplied strings are shown as given, with no parsing or formatting, so price and time
 * must already be display-ready.
 */
@Composable
fun ModalPendingPurchase(
    bookCover: String,
    price: String,
    time: String,
    onButtonRetryClick: () -> Unit,
    onButtonCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Starts true on first composition and is only ever set to false by the two buttons; it is
    // keyless, so it stays false for as long as this composable remains in composition.
    val openDialog = remember { mutableStateOf(true) }
    // Read here so the Card width below can follow the current screen width in dp.
    val configuration = LocalConfiguration.current
    if (openDialog.value) {
        // usePlatformDefaultWidth is false so the platform does not impose its default dialog
        // width and the Card's explicit width below takes effect.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = false
            )
        ) {
            // With a 800dp-wide screen the Card is 344dp wide; with a 360dp screen it takes the
            // full 360dp. The 16dp start and end padding comes after the width, so the visible
            // card is 32dp narrower, for example 328dp on that 360dp screen.
            Card(
                modifier = Modifier
                    // Cap the dialog width on wide screens
                    .width(
                        if (configuration.screenWidthDp > 600) 344.dp else configuration.screenWidthDp.dp
                    )
                    .background(colorResource(id = core.R.color.transparent))
                    .padding(start = 16.dp, end = 16.dp),
                shape = RoundedCornerShape(12.dp),
                elevation = 8.dp,
            ) {
                // The grouped background is drawn before the 24dp padding, so it fills the whole
                // card area and the padding only insets the content.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = core.R.color.bg_grouped_01))
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Inside with, this is the resolved title string, which is passed on as the
                    // text.
                    with(stringResource(id = core.R.string.modal_waiting_purchase_title)) {
                        PintoOpunText(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = this,
                            fontSize = 22.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))

                    PintoEbookImage(
                        coverImageUrl = bookCover,
                        width = 90.dp,
                        height = 130.dp,
                        radius = 4.dp
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    // The price is interpolated directly into a fixed Thai label, so "220.00"
                    // appears exactly as given, with no currency formatting.
                    PintoOpunText(
                        modifier = Modifier.fillMaxWidth(),
                        text = "ราคา $price บาท",
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // Builds one paragraph from three spans. The lead and trail spans share the
                    // primary label color, so only the time stands out. Because the text is a
                    // single Text, it wraps and centers as one block.
                    val text =
                        buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = colorResource(
                                        id = core.R.color.warm_black_01_label_primary
                                    )
                                )
                            ) {
                                append("อีบุ๊กเรื่องนี้ กำลังรอการชำระเงิน กรุณาชำระเงินภายใน ")
                            }

                            withStyle(
                                style = SpanStyle(
                                    color = colorResource(
                                        id = core.R.color.red_01_primary
                                    )
                                )
                            ) {
                                // The time is appended verbatim. With the preview value "13.45",
                                // those five characters are the only red part of the message.
                                append(time)
                            }

                            withStyle(
                                style = SpanStyle(
                                    color = colorResource(
                                        id = core.R.color.warm_black_01_label_primary
                                    )
                                )
                            ) {
                                append(" น. หรือยกเลิกคำสั่งซื้อได้ทันทีหากคุณไม่ต้องการดำเนินการต่อ")
                            }
                        }

                    // The background and the border share the same 6dp rounded shape so the fill
                    // and the outline line up. The 12dp padding comes after both, keeping the text
                    // inside the outlined box.
                    Text(
                        text = text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                colorResource(id = core.R.color.paper_07_fill_tertiary),
                                shape = RoundedCornerShape(6.dp)
                            )
                            .border(
                                1.dp,
                                colorResource(id = core.R.color.paper_02_darker),
                                shape = RoundedCornerShape(6.dp)
                            )
                            .padding(12.dp),
                        fontSize = 22.sp,
                        fontFamily = FontFamily(Font(com.obdedex.epubreader.R.font.mn_lanna)),
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    with(stringResource(id = core.R.string.retry_purchase)) {
                        PintoButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp),
                            text = this
                        ) {
                            // The flag is cleared before the callback runs, so the dialog is gone
                            // on the next recomposition even if the caller keeps this composable
                            // on screen.
                            openDialog.value = false
                            onButtonRetryClick()
                        }
                    }

                    Spacer(modifier = Modifier.height(12.dp))

                    // Follows the same order as retry: the dialog is hidden first and then the
                    // cancel callback is invoked.
                    with(stringResource(id = core.R.string.cancel_purchase)) {
                        PintoOutlinedSecondaryTextButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp),
                            text = this,
                            textSize = 16.sp,
                            onClick = {
                                openDialog.value = false
                                onButtonCancelClick()
                            }
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Renders the modal in the IDE preview with fixed text values and no-op callbacks.
    ModalPendingPurchase("asdf", "220.00", "13.45", {}, {}, {})
}
