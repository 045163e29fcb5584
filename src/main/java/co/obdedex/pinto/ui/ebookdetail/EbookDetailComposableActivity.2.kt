package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import co.obdedex.pinto.base.BasePurchaseComposableActivity
import co.obdedex.pinto.ui.base.compose.badges.BadgeOfflineBar
import co.obdedex.pinto.ui.base.compose.error.ErrorPage
import co.obdedex.pinto.ui.ebookdetail.composable.EbookDetailFooterComposable
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailPageState
import core.R

class EbookDetailComposableActivity : BasePurchaseComposableActivity() {

    /**
     * The base activity handles the click first, then the view model is told so it can react to
     * the same navigation.
     */
    override fun onClickNavigateToLibrary() {
        super.onClickNavigateToLibrary()
        viewModel.onClickNavigateToLibrary()
    }

    @Composable
    @Suppress("KotlinConstantConditions")
    internal fun ContentTabletScreen() {
        val toolbarTitle by viewModel.titleToolbar.observeAsState()
        val footerState by viewModel.ebookDetailFooterState.observeAsState()
        val pageState by viewModel.ebookDetailPageState.observeAsState()
        // Defaulting to true keeps the offline bar hidden until the first connectivity value
        // arrives, so it does not flash on while online.
        val isOnline by viewModel.observeIsOnline.observeAsState(initial = true)
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(color = colorResource(id = R.color.bg_base)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // pageState is null until the LiveData first emits; that case, and any other state,
            // falls to the else branch and renders the normal content layout.
            when (pageState) {
                EbookDetailPageState.Content -> {
                    EbookDetailAppBar(toolbarTitle)
                    // weight(1f) gives the content all height left over in the column, which pins
                    // the offline bar and footer to the bottom edge.
                    EbookDetailContentTablet(Modifier.weight(1f))
                    if (!isOnline) BadgeOfflineBar()
                    EbookDetailFooterComposable(footerState, viewModel)
                }
                // Error pages pass a null title to the app bar and show no footer, so purchase
                // actions are not offered for a missing or failed ebook.
                EbookDetailPageState.Error404 -> {
                    EbookDetailAppBar(null)
                    ErrorPage(
                        header = stringResource(id = R.string.ebook_detail_error_404_header),
                        detail = stringResource(id = R.string.ebook_detail_error_404_detail)
                    )
                }
                EbookDetailPageState.Error500 -> {
                    EbookDetailAppBar(null)
                    ErrorPage(
                        header = stringResource(id = R.string.ebook_detail_error_500_header),
                        detail = stringResource(id = R.string.ebook_detail_error_500_detail)
                    )
                }
                else -> {
                    EbookDetailAppBar(toolbarTitle)
                    EbookDetailContentTablet(Modifier.weight(1f))
                    if (!isOnline) BadgeOfflineBar()
                    EbookDetailFooterComposable(footerState, viewModel)
                }
            }
        }
    }

    /**
     * Unlike the tablet layout, the phone content state draws no EbookDetailAppBar here; only the
     * error states add one.
     */
    @Composable
    @Suppress("KotlinConstantConditions")
    internal fun ContentPhoneScreen() {
        val footerState by viewModel.ebookDetailFooterState.observeAsState()
        val pageState by viewModel.ebookDetailPageState.observeAsState()
        val isOnline by viewModel.observeIsOnline.observeAsState(initial = true)
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(color = colorResource(id = R.color.bg_base)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (pageState) {
                EbookDetailPageState.Content -> {
                    // weight(1f) lets the scrollable content take the remaining height, so the
                    // footer and offline bar stay at the bottom.
                    EbookDetailContentPhone(Modifier.weight(1f))
                    EbookDetailFooterComposable(footerState, viewModel)
                    if (!isOnline) BadgeOfflineBar()
                }
                EbookDetailPageState.Error404 -> {
                    EbookDetailAppBar(null)
                    ErrorPage(
                        header = stringResource(id = R.string.ebook_detail_error_404_header),
                        detail = stringResource(id = R.string.ebook_detail_error_404_detail)
                    )
                }
                EbookDetailPageState.Error500 -> {
                    EbookDetailAppBar(null)
                    ErrorPage(
                        header = stringResource(id = R.string.ebook_detail_error_500_header),
                        detail = stringResource(id = R.string.ebook_detail_error_500_detail)
                    )
                }
                else -> {
                    EbookDetailContentPhone(Modifier.weight(1f))
                    if (!isOnline) BadgeOfflineBar()
                    EbookDetailFooterComposable(footerState, viewModel)
                }
            }
        }
    }
}
