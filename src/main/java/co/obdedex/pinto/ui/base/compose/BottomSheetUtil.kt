/*
 * Hosts a Compose modal bottom sheet inside an ordinary activity. showAsBottomSheet adds a new
 * ComposeView to the activity's content frame, and BottomSheetWrapper moves the sheet from hidden
 * to shown. The dismiss lambda only animates the sheet to hidden; the view is removed from its
 * parent only once the state settles at hidden again after having been opened.
 */
package co.obdedex.pinto.ui.base.compose

import android.app.Activity
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Shows content as a modal bottom sheet over this activity. The content gets a dismiss callback
 * that hides the sheet; once hidden, the sheet's view is taken off the activity again.
 */
fun Activity.showAsBottomSheet(content: @Composable (() -> Unit) -> Unit) {
    val viewGroup = findViewById<ViewGroup>(android.R.id.content)!!
    val composeView = ComposeView(viewGroup.context)
    composeView.setContent {
        BottomSheetWrapper(viewGroup, composeView, content)
    }
    // The view is added last, so it is drawn over the activity's existing content.
    viewGroup.addView(composeView)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BottomSheetWrapper(
    parent: ViewGroup,
    composeView: ComposeView,
    content: @Composable (() -> Unit) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // This flag separates the initial hidden state, when the sheet must be opened, from the hidden
    // state reached after it was shown, when it must be torn down.
    var isSheetOpened by remember { mutableStateOf(false) }
    val dismiss: () -> Unit = {
        coroutineScope.launch { sheetState.hide() }
    }

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetContent = { content(dismiss) },
        content = ComposableSingletonsBottomSheetUtil.`lambda-1`
    )

    // Back is intercepted only while the sheet is visible. Once it is hidden, back goes to the
    // activity as usual.
    BackHandler(enabled = sheetState.isVisible) { dismiss() }

    // First composition opens the sheet; the next time it settles hidden, the view is removed.
    LaunchedEffect(sheetState.currentValue) {
        // Trace: on the first run the value is Hidden and the flag is false, so the flag is set
        // and show() runs. Reaching an expanded value restarts the effect, which then does
        // nothing. Returning to Hidden restarts it with the flag true, and the view is removed.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            if (isSheetOpened) {
                // composeView is removed from the same parent it was added to, so a dismissed
                // sheet leaves nothing behind in the view tree.
                parent.removeView(composeView)
            } else {
                isSheetOpened = true
                sheetState.show()
            }
        }
    }
}
