/*
 * Shows a user's promotional ebooks as a Compose list, backed by a view model created for the user
 * id passed in the fragment arguments. Its LiveData streams for list state, load-more state and
 * total count are read as Compose state and passed to the shared profile content. Pull-to-refresh
 * comes from an activity-scoped listener view model, and purchase clicks go to the activity-scoped
 * profile view model. Tapping an ebook opens its detail screen for a result, and the list reloads
 * when that screen returns OK with its edited flag set.
 */
package co.obdedex.pinto.ui.userprofile.tab

import co.obdedex.pinto.ui.userprofile.model.UserProfileResultState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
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
import androidx.fragment.app.FragmentActivity
import co.obdedex.core.R
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.userprofile.UserProfileListenerViewModel
import co.obdedex.pinto.ui.userprofile.UserProfileViewModel
import co.obdedex.pinto.ui.userprofile.compose.UserProfileContent
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabPromotionViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserProfileTabPromotionComposableFragment : BaseComposableFragment() {

    /**
     * Scoped to the host activity, so pull-to-refresh state and events are shared with the parent
     * screen rather than owned by this tab.
     */
    private val mSharedViewModel by sharedViewModel<UserProfileListenerViewModel>()
    private val mViewModel: UserProfileTabPromotionViewModel by viewModel {
        // Reads the id stored by newInstance under the same key; if arguments are missing, null is
        // passed to the view model.
        parametersOf(arguments?.getString(EXTRA_USER_NAME))
    }
    private val userProfileViewModel by sharedViewModel<UserProfileViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            setContent {
                // The initial values below are shown until each LiveData first emits, so the list
                // starts in Loading with no count text.
                val ebooksResultState = mViewModel.ebooksResultState.observeAsState(UserProfileResultState.Loading)
                val showLoadMore = mViewModel.showLoadMore.observeAsState(LoadMoreState.Idle)
                val totalCount = mViewModel.totalCount.observeAsState("")


                UserProfileContent(
                    modifier = Modifier,
                    isShowFilterButton = false,
                    data = ebooksResultState,
                    showLoadMore = showLoadMore,
                    bookCount = totalCount,
                    emptyStatDrawable = R.drawable.icon_book_discount,
                    emptyStateString = R.string.not_found_ebook_promotion_label,
                    checkEnablePullToRefresh = mSharedViewModel::checkIsEnablePullToRefresh,
                    onClickFilter = {},
                    onClickPurchase = userProfileViewModel::onClickPurchase,
                    onLoadMore = mViewModel::loadMoreEbooks,
                    onClickItem = mViewModel::onClickEbookItem
                )

                // Called inside setContent so the event observers live only while this composition
                // is active.
                ObserveEvent()
            }
        }
    }

    @Composable
    private fun ObserveEvent() {
        OnEvent(event = mSharedViewModel.onEventPullToRefreshEvent) {
            mViewModel.refresh()
        }

        OnEvent(event = mViewModel.clickedEbookEvent) { mClickedEbook ->
            resultActivity.launch(Intent(requireContext(), EbookDetailComposableActivity::class.java).apply {
                putExtra(EXTRA_EBOOK_ID, mClickedEbook)
                putExtra("extra-source", AmplitudeSource.USERPROFILE.rawValue)
            })
        }
    }

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * fragment starts, as the Activity Result API requires.
     */
    private val resultActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == FragmentActivity.RESULT_OK) {
            // Comparing to true treats missing result data as no edit, so a reload happens only
            // when the flag is explicitly set.
            if ((result.data?.getBooleanExtra("extra-review-has-edited", false) == true)) {
                mViewModel.refresh()
            }
        }
    }

    companion object {
        private const val EXTRA_USER_NAME = "extra-user-id"
        private const val EXTRA_EBOOK_ID = "ebookId"

        /**
         * The id goes into the arguments bundle rather than a constructor so it survives the
         * fragment being recreated by the system.
         */
        fun newInstance(userId: String): UserProfileTabPromotionComposableFragment {
            return UserProfileTabPromotionComposableFragment().apply {
                arguments = bundleOf(
                    EXTRA_USER_NAME to userId,
                )
            }
        }
    }
}
