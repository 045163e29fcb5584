/*
 * Clear button for a search field that shares the field's MutableState with its caller. It draws a
 * close icon while the text is non-blank, and a click empties that state and then reports an empty
 * query through the callback.
 */
package co.obdedex.pinto.ui.library.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.obdedex.epubreader.R

private class SearchClearIcon(
    private val searchText: MutableState<TextFieldValue>,
    private val onSearchTextChange: (String) -> Unit
) {
    // Shown only while there is search text; clicking it empties the field.
    @Composable
    operator fun invoke() {
        // With isNotBlank, whitespace-only text hides the icon, so spaces alone cannot be cleared
        // here.
        if (searchText.value.text.isNotBlank()) {
            Icon(
                painter = painterResource(id = R.drawable.icon_close),
                contentDescription = null,
                modifier = Modifier
                    .width(50.dp)
                    .height(40.dp)
                    .clickable(interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = {
                            searchText.value = TextFieldValue("")
                            onSearchTextChange.invoke("")
                        })
                    .padding(12.dp),
                tint = colorResource(id = core.R.color.warm_black_01_label_primary)
            )
        }
    }
}
