/*
 * Wraps the content warning section as a lazy list item. It reads the warning state and the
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
internal class EbookDetailPageItemWarning(
    private val contentWarning: State<ContentRawState>,
    private val isSeeMoreContentWarning: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The setter lambda is kept across recompositions by remember, so the section receives a
        // stable callback.
        ContentWarningSession(
            state = contentWarning.value,
            isSeeMore = isSeeMoreContentWarning.value,
            onSetIsSeeMore = remember<(Boolean) -> Unit> { { isSeeMoreContentWarning.value = it } },
        )
    }
}
