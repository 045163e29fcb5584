/*
 * Shows one user's ebook list as a Compose screen. The screen draws from a per-fragment view
 * model, built from the user id argument, and from two view models shared with the host. Its event
 * handlers open a file-type filter dialog, refresh on the shared pull-to-refresh, and open ebook
 * detail. When the detail screen reports an edit, the list refreshes. A filter choice comes back
 * through the dialog listener and goes into the view model.
 */
package co.obdedex.pinto.ui.userprofile.tab

import co.obdedex.pinto.ui.userprofile.model.IconFilterState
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
import co.obdedex.core.R.drawable as DRAWABLE
import co.obdedex.core.R.string as STRING
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.pinto.ui.userprofile.UserProfileListenerViewModel
import co.obdedex.pinto.ui.userprofile.UserProfileViewModel
import co.obdedex.pinto.ui.userprofile.compose.UserProfileContent
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabAllViewModel
import co.obdedex.pinto.view.bottomdialog.userprofile.UserProfileFilterBottomDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserProfileTabAllComposableFragment : BaseComposableFragment(),
    UserProfileFilterBottomDialog.OnFilterByFileTypeSelectedListener {


    private val mSharedViewModel by sharedViewModel<UserProfileListenerViewModel>()
    /**
     * The view model is built from the string stored under EXTRA_USER_NAME, so the fragment should
     * be created through newInstance; with no arguments the parameter is null.
     */
    private val mViewModel by viewModel<UserProfileTabAllViewModel> { parametersOf(arguments?.getString(EXTRA_USER_NAME)) }
    private val userProfileViewModel by sharedViewModel<UserProfileViewModel>()
    /**
     * Registration runs at construction, which the Activity Result API requires before the
     * fragment reaches STARTED.
     */
    private val resultActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when {
                result.resultCode == Activity.RESULT_OK -> {
                    result.data?.let {
                        // A refresh happens only for an OK result whose data carries the flag as
                        // true; a cancelled result, missing data or a missing extra leaves the
                        // list unchanged.
                        if (it.getBooleanExtra("extra-review-has-edited", false)) {
                            mViewModel.refresh()
                        }
                    }
                }

            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's returned view is ignored; the ComposeView built here becomes the
        // fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                // Each LiveData is read with observeAsState, so the content recomposes on every
                // change. The initial values (Loading, Idle, an empty count, DEFAULT filter icon)
                // show until the first emission.
                UserProfileContent(
                    modifier = Modifier,
                    isShowFilterButton = true,
                    data = mViewModel.ebooksResultState.observeAsState(UserProfileResultState.Loading),
                    showLoadMore = mViewModel.showLoadMore.observeAsState(LoadMoreState.Idle),
                    bookCount = mViewModel.totalCount.observeAsState(""),
                    emptyStatDrawable = DRAWABLE.icon_explore_ebook_empty,
                    emptyStateString = STRING.empty_ebook,
                    iconFilterState = mViewModel.getIconFilterState().observeAsState(IconFilterState.DEFAULT),
                    checkEnablePullToRefresh = mSharedViewModel::checkIsEnablePullToRefresh,
                    onClickFilter = mViewModel::onOpenDialogFilterByType,
                    onLoadMore = mViewModel::loadMoreEbooks,
                    onClickPurchase = userProfileViewModel::onClickPurchase,
                    onClickItem = mViewModel::onClickEbookItem
                )

                // Runs in the same composition as the content, so the event handlers stay active
                // as long as this screen is composed.
                ObserveEvent()
            }
        }
    }

    @Composable
    private fun ObserveEvent() {
        OnEvent(mViewModel.getOpenDialogFilterByType()) {
            // A null filter payload is skipped, and no dialog opens.
            it ?: return@OnEvent
            // The fragment passes itself as listener so the dialog's choice returns through
            // onFilterByFileTypeSelected.
            UserProfileFilterBottomDialog.newInstance(it, this@UserProfileTabAllComposableFragment)
                .show(parentFragmentManager, UserProfileFilterBottomDialog::class.java.canonicalName)
        }

        OnEvent(mSharedViewModel.onEventPullToRefreshEvent) {
            mViewModel.refresh()
        }

        OnEvent(mViewModel.getClickedEbookEvent()) {
            val intent = Intent(requireContext(), EbookDetailComposableActivity::class.java)
            intent.putExtra(EXTRA_EBOOK_ID, it)
            intent.putExtra("extra-source", AmplitudeSource.USERPROFILE.rawValue)
            // Launching through resultActivity rather than startActivity lets the edit flag reach
            // the callback above.
            resultActivity.launch(intent)
        }
    }

    override fun onFilterByFileTypeSelected(ebooksFilter: EbookFilterModel, nameSelected: String) {
        // Only the filter model reaches the view model; nameSelected is not used here.
        mViewModel.setFilterSelected(ebooksFilter)
    }

    companion object {
        private const val EXTRA_EBOOK_ID = "ebookId"
        /**
         * Holds the user id despite its name; newInstance and the view model lookup both use this
         * constant, so they stay matched.
         */
        private const val EXTRA_USER_NAME = "extra-user-id"

        fun newInstance(userId: String) =
            UserProfileTabAllComposableFragment().apply {
                arguments =
                    bundleOf(EXTRA_USER_NAME to userId)
            }
    }

}
