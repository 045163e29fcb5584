/*
 * Shows one user's product sets as a Compose list inside a fragment. The user id given to
 * newInstance is stored in the arguments and passed to the fragment-scoped view model as a Koin
 * parameter. That view model supplies the list state and handles taps, load-more and follow
 * actions. ObserveEvent is composed next to the list and turns that view model's events into
 * screen launches, a login dialog and writes to two activity-scoped view models. Opening a product
 * set goes through a result launcher, so an edited review can trigger a reload.
 */
package co.obdedex.pinto.ui.userprofile.tab

import co.obdedex.pinto.ui.userprofile.model.UserProfileProductSetResultState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import co.obdedex.core.R
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.compose.ShowSuccessToast
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.productset.ProductSetComposableActivity
import co.obdedex.pinto.ui.userprofile.UserProfileListenerViewModel
import co.obdedex.pinto.ui.userprofile.UserProfileViewModel
import co.obdedex.pinto.ui.userprofile.compose.UserProfileProductSetListContent
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabProductSetViewModel
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserProfileTabProductSetComposableFragment : BaseComposableFragment() {

    companion object {
        /**
         * Key under which newInstance stores the user id; the parameter block of mViewModel reads
         * it back.
         */
        private const val EXTRA_USER_NAME = "extra-user-id"
        private const val EXTRA_EBOOK_ID = "ebookId"

        fun newInstance(userId: String) =
            UserProfileTabProductSetComposableFragment().apply {
                arguments = bundleOf(EXTRA_USER_NAME to userId)
            }
    }

    /**
     * Scoped to the host activity, so any fragment of that activity requesting it the same way
     * gets this instance; it supplies the pull-to-refresh check and the refresh event.
     */
    private val mSharedViewModel: UserProfileListenerViewModel by sharedViewModel(
        owner = {
            ViewModelOwner.from(
                requireActivity(),
                requireActivity()
            )
        }
    )

    /**
     * Scoped to this fragment, so each instance of the tab gets its own list state for the user id
     * in its arguments.
     */
    private val mViewModel: UserProfileTabProductSetViewModel by viewModel(
        owner = {
            ViewModelOwner.from(
                this,
                this
            )
        }
    ) {
        // Passes null when the fragment was created without arguments, for example not through
        // newInstance.
        parametersOf(arguments?.getString(EXTRA_USER_NAME))
    }

    /**
     * Activity-scoped as well; this fragment only writes follow and unfollow signals into it.
     */
    private val userProfileViewModel by sharedViewModel<UserProfileViewModel>(
        owner = {
            ViewModelOwner.from(
                requireActivity(),
                requireActivity()
            )
        }
    )

    // Reloads the list when the opened product set reports that a review was edited
    private val resultActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Comparing with true treats a missing result intent or a missing extra as "not
                // edited", so no reload happens.
                if (result.data?.getBooleanExtra(
                        "extra-review-has-edited",
                        false
                    ) == true
                ) {
                    mViewModel.refresh()
                }
            }
        }

    @ExperimentalMaterial3Api
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class runs its setup here, but its returned view is ignored and replaced by the
        // ComposeView below.
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            setContent {
                // Remembered so the same host state survives recomposition; ObserveEvent and
                // ShowSuccessToast both receive it.
                val scaffoldState = remember { SnackbarHostState() }

                ObserveEvent(scaffoldState)

                // Each observeAsState value is shown until its LiveData first emits: Loading for
                // the list, Idle for load-more and an empty count text. The filter click does
                // nothing on this tab.
                UserProfileProductSetListContent(
                    Modifier,
                    false,
                    data = mViewModel.productsetResultState.observeAsState(UserProfileProductSetResultState.Loading),
                    showLoadMore = mViewModel._showLoadMore.observeAsState(LoadMoreState.Idle),
                    bookCount = mViewModel.totalProductSetCount.observeAsState(""),
                    emptyStatDrawable = R.drawable.icon_explore_ebook_empty,
                    emptyStateString = R.string.not_found_product_set_label,
                    checkEnablePullToRefresh = mSharedViewModel::checkIsEnablePullToRefresh,
                    onClickFilter = {},
                    onLoadMore = mViewModel::loadMoreProductset,
                    onClickItem = mViewModel::onClickProductItem,
                    onClickFollow = mViewModel::onClickFollowProductItem,
                    onClickUnFollow = mViewModel::onClickUnFollowProductItem
                )

                // Takes the same snackbar host state that ObserveEvent receives.
                ShowSuccessToast(scaffoldState)
            }
        }
    }

    @ExperimentalMaterial3Api
    @Composable
    private fun ObserveEvent(successSnackBarHostState: SnackbarHostState) {
        val scope = rememberCoroutineScope()

        // A pull-to-refresh signal from the shared view model reloads this tab's list.
        OnEvent(mSharedViewModel.onEventPullToRefreshEvent) {
            mViewModel.refresh()
        }

        OnEvent(mViewModel.clickedProductSetEvent) {
            val productDetailIntent =
                Intent(mActivity, ProductSetComposableActivity::class.java).apply {
                    // The tapped item's value goes in as the product set id. The launch uses
                    // resultActivity so that the edited flag can come back.
                    putExtra("product_set_id", it)
                }
            resultActivity.launch(productDetailIntent)
        }

        OnEvent(mViewModel.openLoginDialogEvent) {
            // Shown in the child fragment manager. The loading callbacks toggle the base
            // fragment's loading dialog, and a failure message is handed to ActionError. Success,
            // dismiss and register callbacks do nothing.
            DialogUtils.loginDialog(
                childFragmentManager,
                object : LoginDialogFragment.LoginDialogListener {
                    override fun loading() {
                        showLoading()
                    }

                    override fun dismissLoading() {
                        dismissDialogLoading()
                    }

                    override fun dismiss() {}

                    override fun loginSuccess() {}

                    override fun loginFail(message: String) {
                        ActionError.checkError(message, requireActivity())
                    }

                    override fun onRegisterSuccess(email: String) {}
                })
        }

        OnEvent(mViewModel.followSuccessEvent) {
            // Forwards a follow done on this tab to the activity-scoped view model, so observers
            // outside this fragment can react; unfollow below works the same way.
            userProfileViewModel.followSuccessEvent.value = Unit
        }

        OnEvent(mViewModel.unfollowSuccessEvent) {
            userProfileViewModel.unfollowSuccessEvent.value = Unit
        }
    }
}
