/*
 * Shows a user's bundle list by rendering the Compose content `UserProfileBundleListContent`
 * inside a fragment and feeding it LiveData from `UserProfileTabBundleViewModel` as Compose state.
 * Pull-to-refresh checks and events come from an activity-scoped view model, and purchase clicks
 * go to another one. A bundle click event opens the bundle detail screen for a result. When that
 * screen returns with an edited-review flag, the list is reloaded through the same `refresh()`
 * call that pull-to-refresh uses.
 */
package co.obdedex.pinto.ui.userprofile.tab

import co.obdedex.pinto.ui.userprofile.model.UserProfileBundleResultState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import co.obdedex.core.R
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.pinto.ui.bundledetail.BundleDetailActivity
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.userprofile.UserProfileListenerViewModel
import co.obdedex.pinto.ui.userprofile.UserProfileViewModel
import co.obdedex.pinto.ui.userprofile.compose.UserProfileBundleListContent
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabBundleViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserProfileTabBundleComposableFragment : BaseComposableFragment() {
    companion object {
        /**
         * `newInstance` writes the user id under this key and `mViewModel` reads it back through
         * the same constant, so both sides stay in step.
         */
        private const val EXTRA_USER_NAME = "extra-user-id"
        fun newInstance(userId: String) = UserProfileTabBundleComposableFragment().apply {
            arguments = bundleOf(
                EXTRA_USER_NAME to userId
            )
        }
    }

    /**
     * `sharedViewModel` resolves from the host activity, so this instance and
     * `userProfileViewModel` are the same objects other fragments of that activity get.
     */
    private val mSharedViewModel: UserProfileListenerViewModel by sharedViewModel()
    /**
     * Resolved lazily on first access, which is inside composition. If the fragment was built
     * without `newInstance`, the arguments are null and a null id is passed.
     */
    private val mViewModel: UserProfileTabBundleViewModel by viewModel {
        parametersOf(
            arguments?.getString(
                EXTRA_USER_NAME
            )
        )
    }
    private val userProfileViewModel: UserProfileViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base view is discarded; only the `ComposeView` below is used.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                UserProfileBundleListContent(
                    Modifier,
                    false,
                    data = mViewModel.bundleResultState.observeAsState(UserProfileBundleResultState.Loading),
                    showLoadMore = mViewModel._showLoadMore.observeAsState(LoadMoreState.Idle),
                    bookCount = mViewModel.totalBundleCount.observeAsState(""),
                    emptyStatDrawable = R.drawable.icon_explore_ebook_empty,
                    emptyStateString = R.string.not_found_ebook_bundle_label,
                    checkEnablePullToRefresh = mSharedViewModel::checkIsEnablePullToRefresh,
                    onClickItem = mViewModel::onClickProductItem,
                    onLoadMore = mViewModel::loadMoreBundles,
                    onClickPurchase = userProfileViewModel::onClickBundlePurchase,
                    onClickFilter = {

                    },
                )
                // Events are collected only while this composition is alive.
                ObserveEvent()
            }
        }
    }

    @Composable
    private fun ObserveEvent() {
        // A shared pull-to-refresh event reloads only this tab's list.
        OnEvent(event = mSharedViewModel.onEventPullToRefreshEvent) {
            mViewModel.refresh()
        }
        OnEvent(event = mViewModel.clickedBundleEvent) {
            val intent = Intent(mActivity, BundleDetailActivity::class.java)
            intent.putExtra("bundleId", it)
            // `resultActivity` is registered as a property initializer, during construction, as
            // the Activity Result API needs before the fragment is created.
            resultActivity.launch(intent)
        }
    }

    // Reloads the bundle list when the detail screen reports an edited review
    private val resultActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // A null data intent or a missing extra reads as false, so returns with no edit
                // leave the list untouched.
                if (data?.getBooleanExtra("extra-review-has-edited", false) == true) {
                    mViewModel.refresh()
                }
            }
        }
}
