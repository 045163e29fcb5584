/*
 * Builds an outlined text field from BasicTextField and the material
 * OutlinedTextFieldDecorationBox, so the caller's contentPadding reaches the decoration. The
 * decoration box draws the outline, icons and placeholder around the inner text field it is
 * handed. BasicTextField does not read TextFieldColors, so the text and cursor colours are taken
 * from colors here and passed in directly.
 */
package co.obdedex.pinto.ui.base.compose.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * An outlined text field whose inner padding the caller sets (the material one has fixed
 * padding). Colours, icons and placeholder work as in OutlinedTextField.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PintoTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle.Default,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
    contentPadding: PaddingValues = TextFieldDefaults.outlinedTextFieldPadding(),
) {
    // Remembered so it survives recomposition. The same instance goes to BasicTextField and the
    // decoration box, so the box sees the focus and draws the outline to match.
    val interactionSource = remember { MutableInteractionSource() }
    // Read during composition, so a change to enabled recomposes with the new colour. Merging puts
    // this colour over any colour in the caller's textStyle.
    val textColor = colors.textColor(enabled).value
    // The decoration box gets the raw text and the same visualTransformation, so it decides from
    // the text whether the field is empty and the placeholder should show.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle.merge(TextStyle(color = textColor)),
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        singleLine = singleLine,
        decorationBox = { innerTextField ->
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = value.text,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = contentPadding,
            )
        }
    )
}
