/*
 * A profile tab that shows a user's ebooks in Compose. It passes the user id from its arguments
 * into its own view model, renders that view model's list, load-more and count state through
 * UserProfileContent, and forwards purchase clicks to a view model shared with the activity.
 * Pull-to-refresh from the parent reloads the list. An item click opens the ebook detail screen
 * for a result, and the list is reloaded when that screen reports an edit.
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
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.userprofile.UserProfileListenerViewModel
import co.obdedex.pinto.ui.userprofile.UserProfileViewModel
import co.obdedex.pinto.ui.userprofile.compose.UserProfileContent
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabBestSellerViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserProfileTabBestSellerComposableFragment : BaseComposableFragment() {

    companion object {
        /**
         * newInstance writes the user id under this key and mViewModel reads it back, so both must
         * use the same key.
         */
        private const val EXTRA_USER_NAME = "extra-user-id"
        /**
         * Extra key under which a clicked ebook id goes into the detail activity's intent.
         */
        private const val EXTRA_EBOOK_ID = "ebookId"
        fun newInstance(userId: String): UserProfileTabBestSellerComposableFragment =
            UserProfileTabBestSellerComposableFragment().apply {
                arguments = bundleOf(
                    EXTRA_USER_NAME to userId,
                )
            }
    }

    private val mSharedViewModel: UserProfileListenerViewModel by sharedViewModel()
    /**
     * Created lazily on first access with the argument user id as its Koin parameter; without
     * arguments the parameter is null.
     */
    private val mViewModel: UserProfileTabBestSellerViewModel by viewModel {
        parametersOf(
            arguments?.getString(
                EXTRA_USER_NAME
            )
        )
    }
    /**
     * Koin's sharedViewModel scopes this to the host activity, so purchase handling is shared with
     * other screens using it.
     */
    private val userProfileViewModel: UserProfileViewModel by sharedViewModel()

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires.
     */
    private val resultActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                // A missing extra defaults to false, so only an explicit true result triggers a
                // reload.
                it.data?.getBooleanExtra("extra-review-has-edited", false)?.let { isEdited ->
                    if (isEdited) {
                        mViewModel.refresh()
                    }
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

                // The start values Loading, Idle and an empty count are shown until each LiveData
                // first emits.
                val ebooksResultState = mViewModel.ebooksResultState.observeAsState(UserProfileResultState.Loading)
                val showLoadMore = mViewModel.showLoadMore.observeAsState(LoadMoreState.Idle)
                val totalCount = mViewModel.totalCount.observeAsState("")

                UserProfileContent(
                    Modifier,
                    false,
                    emptyStatDrawable = core.R.drawable.icon_explore_ebook_bestseller_empty,
                    emptyStateString = core.R.string.empty_ebook,
                    data = ebooksResultState,
                    showLoadMore = showLoadMore,
                    bookCount = totalCount,
                    checkEnablePullToRefresh = mSharedViewModel::checkIsEnablePullToRefresh,
                    onClickFilter = {},
                    onLoadMore = mViewModel::loadMoreEbooks,
                    onClickPurchase = userProfileViewModel::onClickPurchase,
                    onClickItem = mViewModel::onClickEbookItem,
                )
                // Called inside the same setContent so the event collectors live exactly as long
                // as this content.
                ObserveEvent()
            }
        }
    }

    @Composable
    private fun ObserveEvent() {

        /** region observer for parent Fragment action. */
        OnEvent(mSharedViewModel.onEventPullToRefreshEvent) {
            // A pull-to-refresh in the parent reloads this tab's list.
            mViewModel.refresh()
        }

        OnEvent(mViewModel.clickedEbookEvent) { ebookId ->

            val intent = Intent(requireContext(), EbookDetailComposableActivity::class.java)
            intent.putExtra(EXTRA_EBOOK_ID, ebookId)
            // The source extra records this profile screen as the origin of the detail view.
            intent.putExtra("extra-source", AmplitudeSource.USERPROFILE.rawValue)

            // Launched through resultActivity so its callback can refresh the list after an edit.
            resultActivity.launch(intent)
        }

    }
}
