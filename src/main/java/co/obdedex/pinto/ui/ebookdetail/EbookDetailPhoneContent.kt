/*
 * Lays out the phone version of the e-book detail screen as a Scaffold whose top bar and body
 * share the states given to the constructor. The title flag, top bar color and library icon states
 * go to EbookDetailTopBar. The scroll state, image height, header data, ratio toggle, current
 * ratio and subscription state go to the phone body, and the activity goes to both.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailHeaderState
import co.obdedex.pinto.ui.ebookdetail.model.EbookSubscriptionUIState

/**
 * Holds State objects rather than their values, so the top bar and body read them during their own
 * composition and pick up later changes.
 */
class EbookDetailPhoneContent(
    private val modifier: Modifier,
    private val activity: EbookDetailComposableActivity,
    private val showTitleState: State<Boolean>,
    private val topBarBackgroundColorState: State<Color>,
    private val isShowIconAddLibrary: State<Boolean?>,
    private val isAddedLibrary: State<Boolean?>,
    private val scrollState: ScrollState,
    private val imageHeightPx: Float,
    private val data: State<EbookDetailHeaderState?>,
    private val toggleImageRatio: () -> Unit,
    private val currentImageRatio: MutableState<Float>,
    private val subscriptionUIState: State<EbookSubscriptionUIState>
) {

    /**
     * Content is an extension on BoxWithConstraintsScope, so it can only be called inside a
     * BoxWithConstraints, and that scope is passed on to the body as scope.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BoxWithConstraintsScope.Content() {

        // EbookDetailContentPhoneLambda returns a function that is called at once with the
        // Scaffold's padding, so the body receives the space the Scaffold reserves for the top
        // bar.
        Scaffold(modifier = modifier.fillMaxSize(), topBar = {
            EbookDetailTopBar(
                activity = activity,
                showTitleState = showTitleState,
                topBarBackgroundColorState = topBarBackgroundColorState,
                isShowIconAddLibrary = isShowIconAddLibrary,
                isAddedLibrary = isAddedLibrary
            )
        }, content = { paddingValues ->
            EbookDetailContentPhoneLambda(
                scope = this, scrollState = scrollState,
                imageHeightPx = imageHeightPx,
                data = data,
                toggleImageRatio = toggleImageRatio,
                activity = activity,
                currentImageRatio = currentImageRatio,
                subscriptionUIState = subscriptionUIState
            )(paddingValues)
        })
    }
}
