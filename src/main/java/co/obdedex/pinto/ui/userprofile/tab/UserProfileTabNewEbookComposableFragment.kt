/*
 * Shows one user's new ebooks as a tab inside a ComposeView. The tab's own view model is built
 * from the user id in the fragment arguments, and it supplies the list state, the load-more state
 * and the total count that UserProfileContent renders. Pull-to-refresh and purchase go through
 * view models shared with the host activity. Tapping an ebook opens the detail activity for a
 * result, and a returned edit flag makes the list refresh.
 */
package co.obdedex.pinto.ui.userprofile.tab

import co.obdedex.pinto.ui.userprofile.model.UserProfileResultState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import co.obdedex.core.R
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.userprofile.UserProfileListenerViewModel
import co.obdedex.pinto.ui.userprofile.UserProfileViewModel
import co.obdedex.pinto.ui.userprofile.compose.UserProfileContent
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabNewEbookViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserProfileTabNewEbookComposableFragment : BaseComposableFragment() {

    private val mSharedViewModel: UserProfileListenerViewModel by sharedViewModel()
    private val mViewModel: UserProfileTabNewEbookViewModel by viewModel {
        // If the fragment was not created through newInstance, arguments is null and the view
        // model gets a null user id.
        parametersOf(arguments?.getString(EXTRA_USER_NAME))
    }

    private val userProfileViewModel: UserProfileViewModel by sharedViewModel()
    /**
     * Registered as a field initializer so the launcher exists before the fragment reaches
     * STARTED, as the Activity Result API requires.
     */
    private val resultActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result that carries no Intent is ignored.
            val data = result.data ?: return@registerForActivityResult

            // A missing extra reads as false, so only an explicit edit report from the detail
            // screen triggers a reload.
            if (data.getBooleanExtra("extra-review-has-edited", false)) {
                mViewModel.refresh()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            setContent {
                // These initial values (Loading, Idle and an empty count) are shown until each
                // LiveData emits its first value.
                val result = mViewModel.ebooksResultState.observeAsState(UserProfileResultState.Loading)
                val showLoadMore = mViewModel.showLoadMore.observeAsState(LoadMoreState.Idle)
                val totalCount = mViewModel.totalCount.observeAsState("")
                // This tab shows no filter button.
                val showOnboarding = false

                UserProfileContent(
                    modifier = Modifier,
                    isShowFilterButton = showOnboarding,
                    data = result,
                    showLoadMore = showLoadMore,
                    bookCount = totalCount,
                    emptyStatDrawable = R.drawable.icon_explore_ebook_new_empty,
                    emptyStateString = R.string.explore_get_ebook_empty_new_ebook,
                    onClickFilter = {
                    },
                    onLoadMore = mViewModel::loadMoreEbooks,
                    onClickItem = mViewModel::onClickEbookItem,
                    checkEnablePullToRefresh = mSharedViewModel::checkIsEnablePullToRefresh,
                    onClickPurchase = userProfileViewModel::onClickPurchase
                )

                // Called inside setContent so the event handlers live exactly as long as this
                // composition.
                ObserveEvent()
            }
        }
    }

    @Composable
    private fun ObserveEvent() {
        OnEvent(mSharedViewModel.onEventPullToRefreshEvent) {
            mViewModel.refresh()
        }

        // Launching through resultActivity sends the detail screen's result back to the callback
        // above.
        OnEvent(mViewModel.clickedEbookEvent) { id ->
            Intent(requireContext(), EbookDetailComposableActivity::class.java).apply {
                putExtra(EXTRA_EBOOK_ID, id)
                putExtra("extra-source", AmplitudeSource.USERPROFILE.rawValue)
            }.also {
                resultActivity.launch(it)
            }
        }
    }

    companion object {

        private const val EXTRA_EBOOK_ID = "ebookId"
        /**
         * newInstance writes this key and the view model factory reads it, so both must use the
         * same constant.
         */
        private const val EXTRA_USER_NAME = "extra-user-id"

        fun newInstance(userId: String) = UserProfileTabNewEbookComposableFragment().apply {
            arguments = bundleOf(
                Pair(EXTRA_USER_NAME, userId)
            )
        }
    }
}
