package co.obdedex.pinto.ui.ebookdetail

import android.content.Intent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.base.BasePurchaseComposableActivity
import co.obdedex.pinto.ui.ebookdetail.composable.EbookDetailHeaderContentPhoneScreen
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailHeaderState
import co.obdedex.pinto.ui.ebookdetail.model.EbookSubscriptionUIState
import co.obdedex.pinto.ui.explore.ExploreActivity
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable
import coil.compose.AsyncImage

class EbookDetailComposableActivity :
    BasePurchaseComposableActivity<EbookDetailComposableViewModel>() {

    @Composable
    private fun EbookDetailAppBar(title: String?) {
        // Both states are observed here so the trailing icons recompose when the view model posts
        // new values.
        val isAddedLibraryState = getViewModel().isAddedLibrary().observeAsState()
        val isShowIconAddLibraryState = getViewModel().isShowIconAddLibrary().observeAsState()
        AppBarComposable(
            title = title ?: "",
            backgroundColor = core.R.color.transparent,
            elevation = 80.dp,
            trailingIcon = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Null counts as hidden, so the library icon stays off until the view model
                    // posts true.
                    if (isShowIconAddLibraryState.value == true) {
                        // A null added-state is drawn as not added.
                        IconAddToLibrary(isAddedLibraryState.value ?: false)
                    }
                    // Share is offered only once a title is known, since a null title means the
                    // book data has not loaded; the spacer keeps the share icon off the edge.
                    title?.let {
                        IconShareToSocial()
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                }
            },
            onBack = { getViewModel().onClickBack() }
        )
    }

    @Composable
    fun IconAddToLibrary(isAdded: Boolean) {
        // The click flips the observed LiveData at once, so the icon swaps before any result from
        // onClickLibrary; onClickLibrary gets the state from before the click.
        IconButton(
            onClick = {
                getViewModel().onClickLibrary(isAdded)
                getViewModel().isAddedLibrary().value = !isAdded
            },
            modifier = Modifier
                .width(30.dp)
                .height(30.dp)
        ) {
            IconAddToLibraryIcon(isAdded)
        }
    }

    @Composable
    fun IconShareToSocial() {
        IconButton(
            onClick = {
                getViewModel().onClickShareToSocial()
            },
            modifier = Modifier
                .width(30.dp)
                .height(30.dp)
        ) {
            IconShareToSocialIcon()
        }
    }

    @Composable
    fun EbookDetailHeaderPhone(
        state: EbookDetailHeaderState,
        subscriptionUIState: EbookSubscriptionUIState,
        scrollState: ScrollState
    ) {
        // Only Loading and Success draw anything; every other header state renders nothing.
        when (state) {
            is EbookDetailHeaderState.Loading -> {
                LoadingView()
            }

            is EbookDetailHeaderState.Success -> {
                EbookDetailHeaderContentPhoneScreen(
                    scrollState = scrollState,
                    data = state.data,
                    onSubscriptionState = subscriptionUIState,
                    onSubscriptionClick = {
                        val intent = Intent(this, ExploreActivity::class.java).apply {
                            // ExploreActivity reads these three extras by key; the keys must match
                            // its readers exactly, and the category id is whatever value the
                            // subscription click passes.
                            putExtra("extra-category-id", it)
                            // An empty path is passed on purpose here, since navigation comes from
                            // a book rather than a category trail.
                            putExtra("extra-path-category", "")
                            putExtra("extra-is-hide-category", true)
                        }
                        startActivity(intent)
                    },
                    onNavigationSellerDetail = { getViewModel().onClickUserProfile() },
                    onBookmarkClick = getViewModel()::onClickBookmark,
                    onRatingClick = getViewModel()::onClickRating
                )
            }

            else -> {

            }
        }
    }
}

/**
 * The drawable id goes to AsyncImage, which loads resource ids as well as URLs; the white tint
 * keeps the icon readable on the transparent app bar.
 */
@Composable
private fun IconAddToLibraryIcon(isAdded: Boolean) {
    AsyncImage(
        if (isAdded) core.R.drawable.ic_baseline_library_done_24 else core.R.drawable.ic_baseline_add_box_24,
        modifier = Modifier
            .width(16.dp)
            .height(16.dp),
        contentDescription = stringResource(id = core.R.string.btn_label_add_to_library),
        colorFilter = ColorFilter.tint(colorResource(id = core.R.color.white))
    )
}

@Composable
private fun IconShareToSocialIcon() {
    AsyncImage(
        core.R.drawable.ic_baseline_share_24,
        modifier = Modifier
            .width(16.dp)
            .height(16.dp),
        contentDescription = stringResource(id = core.R.string.label_share_to),
        colorFilter = ColorFilter.tint(colorResource(id = core.R.color.white))
    )
}
