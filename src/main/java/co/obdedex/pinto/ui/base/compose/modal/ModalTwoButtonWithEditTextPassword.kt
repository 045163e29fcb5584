/*
 * Shows a blocking modal dialog that asks for a masked text entry and hands the typed text back to
 * the caller. Three remembered states drive it: openDialog decides whether anything is drawn,
 * isShowPassword switches the field between masked and plain text along with its eye icon, and
 * textState holds what was typed. Each button first clears openDialog and then calls its callback,
 * and only the right button passes the text on. A preview function renders the dialog with sample
 * strings and empty callbacks.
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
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
 * The caller supplies all four labels and both callbacks, and learns the outcome only through
 * those callbacks, because the dialog's state stays inside its remembered values.
 */
@Composable
fun ModalTwoButtonWithEditText(
    textTitle: String,
    textContent: String,
    textButtonLeft: String,
    textButtonRight: String,
    onButtonLeftClick: () -> Unit,
    onButtonRightClick: (String) -> Unit
) {
    // Starts true, so the dialog appears on first composition. After a button sets it false,
    // remember keeps it false, so this call draws nothing more until it leaves the composition and
    // is composed again.
    val openDialog = remember { mutableStateOf(true) }
    // Starts false, so the field opens masked until the trailing icon is tapped.
    val isShowPassword = remember { mutableStateOf(false) }
    // TextFieldValue carries both the text and the cursor selection, but only its text is handed
    // on. It starts empty, so pressing the right button without typing anything sends an empty
    // string.
    val textState = remember { mutableStateOf(TextFieldValue()) }

    // Everything below is emitted only while openDialog is true, and the Dialog is removed on the
    // recomposition after either button clears it.
    if (openDialog.value) {
        // Back press and outside taps are disabled, so the Dialog only closes through the two
        // buttons. onDismissRequest is wired to onButtonLeftClick, the same callback the left
        // button fires.
        Dialog(
            onDismissRequest = onButtonLeftClick, properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {

            // The card has a fixed 344dp width whatever the screen width, and its corners are
            // rounded at 12dp.
            Card(
                shape = RoundedCornerShape(12.dp),
                elevation = 8.dp,
                modifier = Modifier
                    .width(344.dp)
                    .background(colorResource(id = R.color.bg_grouped_01))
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
                    Spacer(modifier = Modifier.height(4.dp))
                    PintoLannaText(text = textContent, fontSize = 22.sp, textAlign = TextAlign.Start)
                    Spacer(modifier = Modifier.height(4.dp))
                    // The field reads its value from textState and writes every edit back through
                    // onValueChange; without that write-back, typed characters would never appear.
                    // visualTransformation masks each character while isShowPassword is false and
                    // shows plain text when it is true.
                    OutlinedTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = textState.value,
                        onValueChange = { textState.value = it },
                        trailingIcon = {
                            if (isShowPassword.value) {
                                // While the text is shown, the icon is Visibility; tapping it sets
                                // the flag false, and the recomposition brings back
                                // PasswordVisualTransformation.
                                IconButton(onClick = { isShowPassword.value = false }) {
                                    Icon(imageVector = Icons.Outlined.Visibility, contentDescription = "")
                                }
                            } else {
                                // While the text is masked, the icon is VisibilityOff; tapping it
                                // sets the flag true, so the recomposition uses
                                // VisualTransformation.None and reveals the text.
                                IconButton(onClick = { isShowPassword.value = true }) {
                                    Icon(imageVector = Icons.Outlined.VisibilityOff, contentDescription = "")
                                }
                            }
                        },
                        visualTransformation = if (isShowPassword.value) VisualTransformation.None else PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        singleLine = true,
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            backgroundColor = colorResource(id = R.color.bg_base),
                            cursorColor = Color.Black,
                            textColor = colorResource(id = R.color.warm_black_01_label_primary),
                            placeholderColor = colorResource(id = R.color.warm_black_03_label_tertiary),
                            unfocusedBorderColor = colorResource(id = R.color.warm_black_04_label_quaternary),
                            focusedBorderColor = colorResource(id = R.color.warm_black_02_label_secondary),
                        )
                    )
                    // A 32dp gap separates the field from the button row.
                    Spacer(modifier = Modifier.height(32.dp))
                    // The row lays out the left button, a flexible spacer, and then the right
                    // button.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The left button reports through onButtonLeftClick, the right one through onButtonRightClick.
                        PintoOutlinedSecondaryTextButton(
                            text = textButtonLeft,
                            modifier = Modifier.wrapContentWidth(),
                            textSize = 16.sp,
                            onClick = {
                                openDialog.value = false
                                onButtonLeftClick.invoke()
                            }
                        )

                        // weight(1f, true) takes all the width left over after the two
                        // wrap-content buttons, which pushes the right button to the row's far
                        // end.
                        Spacer(modifier = Modifier.weight(1f, true))

                        // Clearing openDialog first removes the Dialog on the next recomposition
                        // even if the callback throws. Only this button passes on the entered
                        // text in textState.
                        PintoButton(text = textButtonRight, modifier = Modifier.wrapContentWidth(), onClick = {
                            openDialog.value = false
                            onButtonRightClick.invoke(textState.value.text)
                        })
                    }
                }
            }
        }
    }
}

@Preview(name = "ModalTwoButton")
@Composable
fun ModalTwoButtonWithEditTextPreview() {
    // Both callbacks are empty lambdas, so in an interactive preview either button only hides the
    // dialog.
    ModalTwoButtonWithEditText(textTitle = "ยืนยันการส่งคำขอ",
        textContent = "ใส่รหัสผ่านเพื่อยืนยันการส่งคำขอ",
        textButtonLeft = "ยกเลิก",
        textButtonRight = "ยืนยัน",
        onButtonLeftClick = {},
        onButtonRightClick = {})
}
