/*
 * Shows a full-width modal that tells the user a refund of the given price is being processed,
 * with an icon, a title, a styled message, a note and an agree button. Visibility is held in local
 * state that starts true. Only the agree button clears that state, and it then calls the callback.
 * A back press calls the same callback but leaves the state set, so the dialog stays up until the
 * caller stops composing it. Taps outside the dialog are ignored.
 */
package co.obdedex.pinto.ui.resumepurchase.composable.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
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
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

@Composable
fun ModalRefund(price: String, onButtonClick: () -> Unit) {
    // This uses remember rather than rememberSaveable, so the flag survives recomposition but
    // resets to true after a configuration change, such as a rotation, that recreates the
    // composition.
    var openDialog by remember { mutableStateOf(true) }
    // The screen width in dp is read from the configuration to size the card below.
    val configuration = LocalConfiguration.current
    if (openDialog) {
        // usePlatformDefaultWidth is false so the card's own width modifier decides the size
        // instead of the platform dialog width.
        Dialog(
            onDismissRequest = { onButtonClick() },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            // The width is capped on wide screens. At 800dp the card is 344dp, while at 360dp it
            // takes the full 360dp. The 16dp side padding comes after the width in the chain, so
            // it eats into that width and leaves 328dp of content on a 360dp screen.
            Card(
                modifier = Modifier
                    .width(if (configuration.screenWidthDp > 600) 344.dp else configuration.screenWidthDp.dp)
                    .background(colorResource(id = R.color.transparent))
                    .padding(start = 16.dp, end = 16.dp),
                shape = RoundedCornerShape(12.dp),
                elevation = 8.dp
            ) {
                // The column paints its own background because the card's modifier background is a
                // transparent color resource.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.bg_grouped_01))
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.icon_clock),
                            contentDescription = "Icon",
                            modifier = Modifier
                                .width(70.dp)
                                .height(70.dp),
                            tint = colorResource(id = R.color.paper_02_darker)
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))

                    PintoOpunText(
                        text = stringResource(id = R.string.modal_refund_title),
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // The message is built from three spans so the price can carry a different
                    // color from the fixed text before and after it. The surrounding text is
                    // hardcoded here, while the title and note come from string resources.
                    val messageTextLanna = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(id = R.color.warm_black_01_label_primary)
                            )
                        ) {
                            append("เนื่องจากหมดระยะเวลาชำระเงินแล้ว และระบบไม่ได้รับการ" +
                                    "อัปเดตสถานะการชำระเงินจากช่องทางที่คุณจ่ายมา " +
                                    "จึงกำลังดำเนินการคืนเงินจำนวน ")
                        }
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(id = R.color.red_01_primary)
                            )
                        ) {
                            // The price is inserted verbatim between the two fixed spans, so any
                            // number format must be applied by the caller.
                            append(price)
                        }
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(id = R.color.warm_black_01_label_primary)
                            )
                        ) {
                            append(" บาท โดยจะใช้เวลา 7-14 วันโดยประมาณ")
                        }
                    }
                    // The font resource comes from a different module's R class than the core
                    // resources used elsewhere in this composable.
                    val lannaFontFamily = FontFamily(Font(com.obdedex.epubreader.R.font.mn_lanna))
                    // Background and border share the same 6dp rounded shape so the fill and
                    // outline line up. The padding comes last, so it insets the text inside both.
                    Text(
                        text = messageTextLanna,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                colorResource(id = R.color.paper_07_fill_tertiary),
                                RoundedCornerShape(6.dp)
                            )
                            .border(
                                1.dp,
                                colorResource(id = R.color.paper_02_darker),
                                RoundedCornerShape(6.dp)
                            )
                            .padding(12.dp),
                        fontSize = 22.sp,
                        fontFamily = lannaFontFamily,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The note below the boxed message uses the project's Lanna text composable
                    // with a secondary label color and wraps as needed.
                    PintoLannaText(
                        text = stringResource(id = R.string.modal_refund_description_notify),
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center,
                        color = colorResource(id = R.color.warm_black_02_label_secondary),
                        softWrap = true
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // The local flag is cleared before the callback runs, so the dialog leaves
                    // composition even if the callback does nothing.
                    PintoButton(
                        text = stringResource(id = R.string.action_agree),
                        modifier = Modifier
                            .fillMaxWidth(),
                        onClick = {
                            openDialog = false
                            onButtonClick()
                        }
                    )
                }
            }
        }
    }
}

/**
 * The preview passes a sample price and an empty callback. Pressing agree there only hides the
 * dialog.
 */
@Preview
@Composable
private fun Preview() {
    ModalRefund(
        price = "200.00",
        onButtonClick = {

        }
    )
}
