package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableViewModel
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable

@Composable
private fun EbookDetailAppBar(
    tittle: String?,
    model: EbookDetailComposableViewModel?,
    scrollBehavior: TopAppBarScrollBehavior?
) {
    // The !! throws when model is null, since the safe call yields null before the assertion;
    // model is nullable in type only.
    val isAddedLibrary by model?.isAddedLibrary()!!.observeAsState()
    val isShowIconAddLibrary by model?.isShowIconAddLibrary()!!.observeAsState()
    // collapsedFraction runs from 0 (expanded) to 1 (collapsed); it is null without a scroll
    // behavior, so the title then never shows.
    val heightTopBar = scrollBehavior?.state?.collapsedFraction
    // The title only shows once the app bar is fully collapsed.
    val textTopBar = if (heightTopBar == 1f) {
        tittle ?: ""
    } else {
        ""
    }
    AppBarComposable(
        titleText = textTopBar,
        colorBG = core.R.color.transparent,
        actionsContent = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The observed value is null until the LiveData emits, so the icon stays hidden
                // until then.
                if (isShowIconAddLibrary == true) {
                    IconAddToLibrary(isAddedLibrary ?: false, model)
                }
                // The share icon and its trailing 8dp spacer appear only when a title is present.
                tittle?.let {
                    IconShareToSocial(model)
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        },
        onClickLeftIcon = {
            model?.onClickBack()
        }
    )
}

@Composable
private fun IconAddToLibrary(status: Boolean, model: EbookDetailComposableViewModel?) {
    IconButton(
        modifier = Modifier.width(30.dp).height(30.dp),
        onClick = {
            model?.onClickLibrary(status)
            model?.isAddedLibrary()?.value = !status
        }
    ) {
        Icon(
            painter = painterResource(id = core.R.drawable.icon_view_boards),
            tint = colorResource(id = if (status)  core.R.color.red_01_primary else core.R.color.warm_black_01_label_primary),
            contentDescription = "Add To Library"
        )
    }
}
