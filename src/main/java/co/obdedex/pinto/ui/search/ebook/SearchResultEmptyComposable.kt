/*
 * Shows the ebook search empty state: a full-width column on the base background holds a centred
 * no-results illustration with its label, then a 16dp gap. When the tag suggestion state is
 * Success, a centred heading and a wrapping row of pills follow, with one pill per suggested item.
 * Tapping a pill passes that whole UiHistorySearchItem back through onClickTag. Any other state,
 * including null, shows only the illustration and the gap.
 */
package co.obdedex.pinto.ui.search.ebook

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.pill.PintoPill
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.base.compose.view.EmptyStateComposable
import co.obdedex.pinto.ui.search.model.UiHistorySearchItem
import co.obdedex.pinto.ui.search.model.mapper.SearchTagSuggestionState
import com.google.accompanist.flowlayout.FlowRow
import core.R

@Composable
fun SearchResultEmptyComposable(
    searchTagSuggestionState: SearchTagSuggestionState?,
    onClickTag: (UiHistorySearchItem) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = R.color.bg_base))
    ) {
        // The inner column centres the empty-state image and its text horizontally, while the
        // suggestions below keep the outer column's start alignment.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val paint = painterResource(id = R.drawable.ic_artwork_no_results_search)
            val string = stringResource(id = R.string.search_empty_ebook_label)
            EmptyStateComposable(image = paint, description = string)
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The is-check smart-casts the state, so data is readable below, and the suggestion block
        // is skipped for null or non-Success states.
        if (searchTagSuggestionState is SearchTagSuggestionState.Success) {
            val label = stringResource(id = R.string.search_tag_suggestion_label)
            val color = colorResource(id = R.color.warm_black_01_label_primary)
            PintoOpunText(label, fontSize = 16.sp, textAlign = TextAlign.Center, color = color)
            Spacer(modifier = Modifier.height(8.dp))
            FlowRow(
                modifier = Modifier.padding(start = 4.dp),
                mainAxisSpacing = 8.dp,
                crossAxisSpacing = 8.dp
            ) {
                // This runs over the list indices, so three suggestions give pills for indices 0,
                // 1 and 2 in list order, and an empty list leaves the FlowRow with no children.
                repeat(searchTagSuggestionState.data.size) { index ->
                    val tag = searchTagSuggestionState.data[index].content
                    val background = colorResource(id = R.color.warm_black_07_fill_tertiary)
                    val backgroundOnClick = colorResource(id = R.color.warm_black_05_fill_primary)
                    val textColor = colorResource(id = R.color.warm_black_02_label_secondary)
                    // The click lambda is remembered per callback, state and index, so it is
                    // rebuilt only when one of them changes, and it looks up the item by index
                    // when it runs.
                    PintoPill(
                        tag,
                        background,
                        backgroundOnClick,
                        textColor,
                        onClick = remember(onClickTag, searchTagSuggestionState, index) {
                            { onClickTag(searchTagSuggestionState.data[index]) }
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun SearchResultEmptyComposablePreview() {
}
