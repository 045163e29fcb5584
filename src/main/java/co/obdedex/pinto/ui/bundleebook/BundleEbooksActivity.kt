/*
 * Shows the ebooks of one bundle in a Compose screen with an app bar above a paged list. The
 * bundle id from the launching intent goes to a Koin-provided BundleEbookViewModel. That view
 * model's LiveData state and load-more flag are observed as Compose state and passed to
 * BundleEbookContent along with callbacks. Load-more, pull-to-refresh checks and scroll-to-top all
 * lead back to the view model, while item and purchase taps open EbookDetailComposableActivity.
 */
package co.obdedex.pinto.ui.bundleebook

import co.obdedex.pinto.ui.bundleebook.model.BundleEbookState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.bundleebook.composable.BundleEbookContent
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable
import core.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BundleEbooksActivity : AppCompatActivity() {

    /**
     * Intent extra keys that callers set when launching this activity; both are read with an
     * empty-string fallback instead of failing when absent.
     */
    companion object {
        const val EXTRA_BUNDLE_ID = "bundleId"
        const val EXTRA_TITLE = "title"
    }

    /**
     * Koin resolves this lazily on first access, so the intent is only read once the activity has
     * one; the bundle id becomes the view model's constructor parameter.
     */
    val viewModel: BundleEbookViewModel by viewModel {
        parametersOf(intent.getStringExtra(EXTRA_BUNDLE_ID) ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ContentScreen()
            ObserveEvent()
        }
    }

    @Composable
    private fun ObserveEvent() {

    }

    /**
     * Purchase taps and item taps both come here, so they open the same detail screen, with the id
     * under the literal "ebookId" extra.
     */
    private fun openEbookDetail(ebookId: String) {
        val intent = Intent(this@BundleEbooksActivity, EbookDetailComposableActivity::class.java)
        intent.putExtra("ebookId", ebookId)
        startActivity(intent)
    }

    @Composable
    private fun ContentScreen() {
        Column(modifier = Modifier.background(colorResource(R.color.bg_base))) {

            AppBarComposable(
                titleName = intent.getStringExtra(EXTRA_TITLE) ?: "",
                backgroundColor = R.color.bg_base,
                contentEnd = { },
                onClickBack = { finish() }
            )

            val contentModifier = Modifier.padding(16.dp)
            // The initial values make the first frame render Loading and Idle before the LiveData
            // has emitted anything.
            val state = viewModel.initBundleEbookState.observeAsState(BundleEbookState.Loading)
            val showLoadMore = viewModel.showLoadMore.observeAsState(LoadMoreState.Idle)
            val imageEmpty = R.drawable.icon_explore_ebook_empty
            val strEmpty = R.string.empty_ebook
            val scrollToTopFlow = viewModel.scrollToTopFlow
            BundleEbookContent(
                modifier = contentModifier,
                activity = this@BundleEbooksActivity,
                bundleData = state,
                showLoadMore = showLoadMore,
                startLoadMoreAtItem = 2,
                emptyStatDrawable = imageEmpty,
                emptyStateString = strEmpty,
                checkEnablePullToRefresh = viewModel::checkIsEnablePullToRefresh,
                onLoadMore = { viewModel.getEbooksLoadMore() },
                onClickPurchase = { item -> openEbookDetail(item.ebookId) },
                onClickItem = { ebookId -> openEbookDetail(ebookId) },
                scrollToTopFlow = scrollToTopFlow
            )
        }
    }

}
