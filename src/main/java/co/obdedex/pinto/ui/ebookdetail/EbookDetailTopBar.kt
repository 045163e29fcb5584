/*
 * Builds a material TopAppBar for the ebook detail. The title comes from the view model's
 * titleToolbar LiveData, and the caller's State values decide whether the title and the
 * add-to-library icon show and what the background is. Back, add-to-library and share all go
 * through the activity or its view model.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

/**
 * Phone top bar of the ebook detail: back, the title once the cover has scrolled away, the
 * add-to-library icon when offered and share. The background follows the scroll state.
 */
@Composable
internal fun EbookDetailTopBar(
    activity: EbookDetailComposableActivity,
    showTitleState: State<Boolean>,
    topBarBackgroundColorState: State<Color>,
    isShowIconAddLibrary: State<Boolean?>,
    isAddedLibrary: State<Boolean?>
) {
    // observeAsState with no initial value is null until the LiveData has one; orEmpty then shows
    // an empty title.
    val title by activity.viewModel.titleToolbar.observeAsState()
    TopAppBar(
        title = {
            if (showTitleState.value) {
                // Kept to one line with an ellipsis so a long title cannot push out the action
                // icons.
                PintoOpunText(text = title.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        },
        navigationIcon = {
            IconButton(onClick = { activity.viewModel.onClickBack() }) {
                // Back is handled by the view model's onClickBack.
                Icon(painter = painterResource(id = R.drawable.back_vector), contentDescription = null)
            }
        },
        actions = {
            if (isShowIconAddLibrary.value == true) {
                // A null show flag hides the icon, and a null added state is drawn as not added.
                activity.IconAddToLibrary(isAddedLibrary.value ?: false)
            }
            activity.IconShareToSocial()
        },
        backgroundColor = topBarBackgroundColorState.value,
        elevation = 0.dp
    )
}
