/*
 * Text-field change handler that stores the new value in shared state, then forwards only its
 * plain text to the search callback.
 */
package co.obdedex.pinto.ui.library.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class SearchTextChangeListener(
    private val searchText: MutableState<TextFieldValue>,
    private val onSearchTextChange: (String) -> Unit
) : Function1<TextFieldValue, Unit> {
    override fun invoke(textFieldValue: TextFieldValue) {
        searchText.value = textFieldValue
        onSearchTextChange.invoke(textFieldValue.text)
    }
}
