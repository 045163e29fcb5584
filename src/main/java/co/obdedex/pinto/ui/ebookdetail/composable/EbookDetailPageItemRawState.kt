/*
 * Wraps the raw-state content section as a lazy list item. It reads the content state and the
 * see-more flag from holders that the caller owns. It writes the flag back when the section
 * toggles it.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import co.obdedex.network.model.contentrawstate.ContentRawState

/**
 * Reading .value inside invoke makes the item recompose whenever either holder changes.
 */
internal class EbookDetailPageItemRawState(
    private val contentRawState: State<ContentRawState>,
    private val isSeeMoreContentRawState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // remember keeps a single setter lambda across recompositions, so the section receives a
        // stable callback.
        ContentRawStateSection(
            state = contentRawState.value,
            isSeeMore = isSeeMoreContentRawState.value,
            onSetIsSeeMore = remember<(Boolean) -> Unit> { { isSeeMoreContentRawState.value = it } },
        )
    }
}
