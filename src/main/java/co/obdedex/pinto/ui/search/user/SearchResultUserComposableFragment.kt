/*
 * Shows the user results of a search in a Compose screen hosted by a fragment. The keyword is
 * stored in the fragment's arguments and handed to the view model when Koin creates it. The view
 * model's result and load-more LiveData are read as Compose State, and they pick what is drawn:
 * shimmer placeholders while loading, an empty-state artwork for an empty success, or a paged
 * list. The view model's navigation event opens the profile screen through a result launcher, and
 * an OK result reruns the search. The LiveData observers are registered from inside the
 * composition, once, when the content first composes.
 */
package co.obdedex.pinto.ui.search.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.network.model.search.DataResult
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.ui.base.compose.image.PintoCircleImage
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.base.compose.view.EmptyStateComposable
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.userprofile.UserProfileActivity
import co.obdedex.pinto.utils.ActionError
import com.valentinilk.shimmer.shimmer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchResultUserComposableFragment : BaseComposableFragment() {

    companion object {
        /**
         * newInstance writes the keyword under this key and the view model factory reads it back,
         * so both must use this one constant.
         */
        private const val SEARCH_KEYWORD = "search-keyword"
        /**
         * The keyword goes into arguments, not a field, because the framework restores arguments
         * when it recreates the fragment.
         */
        fun newInstance(keyword: String): SearchResultUserComposableFragment {
            return SearchResultUserComposableFragment().apply {
                arguments = bundleOf(SEARCH_KEYWORD to keyword)
            }
        }
    }

    /**
     * Created lazily on first access. The keyword is null if the fragment was built without
     * newInstance.
     */
    val mViewModel: SearchResultUserViewModel by viewModel {
        parametersOf(arguments?.getString(SEARCH_KEYWORD))
    }

    /**
     * This is a field initializer so registration happens at construction. The Activity Result API
     * requires registration before the fragment is created.
     */
    private val resultUserProfile: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK refreshes the list. A cancelled or back-pressed profile screen
                // leaves the current results as they are.
                mViewModel.getSearchUser()
            }
        })

    /**
     * Each call adds a fresh observer to every event. It is invoked from a LaunchedEffect keyed on
     * Unit so it runs once per composition and not on each recomposition.
     */
    override fun subscribeLiveData() {
        super.subscribeLiveData()
        mViewModel.apply {
            showDialogNoInternetEvent.observe(viewLifecycleOwner) {
                ActionError.noInternetError(mActivity)
            }
            // The message is force-unwrapped, so this observer expects a non-null value from
            // showError.
            showError.observe(viewLifecycleOwner) { message ->
                ActionError.checkError(message!!, mActivity)
            }
            navigateToUserProfileEvent.observe(viewLifecycleOwner) { model ->
                val intent = Intent(mActivity, UserProfileActivity::class.java)
                // The profile is opened with resultUserProfile rather than startActivity, so the
                // callback above can refresh the results on return.
                intent.putExtra("extra-user-id", model.id)
                resultUserProfile.launch(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's view is discarded. The returned ComposeView is the fragment's whole UI.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                // observeAsState yields null until each LiveData emits, so nothing is drawn before
                // the first result arrives. startLoadMoreAtItem is passed as a plain Int, so later
                // changes to it do not trigger recomposition.
                SearchUserResultContent(
                    modifier = Modifier,
                    searchUserResult = mViewModel.searchUserResult.observeAsState(),
                    showLoadMore = mViewModel.showLoadMore.observeAsState(),
                    startLoadMoreAtItem = mViewModel.showLoadMoreAt,
                    onLoadMore = mViewModel::loadMoreSearchUser,
                    onClickItem = NavigateToUserProfile(mViewModel),
                )
                // Registered once when the content enters composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    subscribeLiveData()
                }
            }
        }
    }

    @Composable
    private fun SearchUserResultContent(
        modifier: Modifier,
        searchUserResult: State<DataResult<List<UserModel>>?>,
        showLoadMore: State<LoadMoreState?>,
        startLoadMoreAtItem: Int,
        onLoadMore: () -> Unit,
        onClickItem: (UserModel) -> Unit
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null state draws an empty column. Any DataResult other than Success or Loading
            // falls into the else branch and draws nothing here.
            searchUserResult.value?.let { result ->
                when(result) {
                    is DataResult.Success -> {
                        // A successful search with zero users shows the empty-state artwork
                        // instead of an empty list.
                        if (result.data.isEmpty())
                            EmptyStateComposable(
                                image = painterResource(id = core.R.drawable.ic_artwork_no_results_search),
                                description = stringResource(id = core.R.string.search_empty_user_label)
                            )
                        else SearchResultList(modifier = Modifier, list = result.data, showLoadMore = showLoadMore, startLoadMoreAtItem = startLoadMoreAtItem, onLoadMore = { onLoadMore() }, onClickItem = onClickItem
                        )
                    }
                    is DataResult.Loading -> {
                        // While a search is loading, the whole result area is replaced by
                        // placeholder rows.
                        SearchUserResultShimmer()
                    }
                    else -> {}
                }
            }
        }
    }

    @Composable
    fun SearchUserResultShimmer() {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The placeholder always has eleven rows, whatever number of results will arrive.
            repeat(11) { UserResultItemShimmer(Modifier) }
        }
    }

    @Composable
    private fun SearchResultList(
        modifier: Modifier,
        list: List<UserModel>,
        showLoadMore: State<LoadMoreState?>,
        startLoadMoreAtItem: Int,
        onLoadMore: () -> Unit,
        onClickItem: (UserModel) -> Unit
    ) {
        // The list state is remembered so the scroll position survives recompositions caused by
        // new pages or load-more state changes.
        val listState = rememberLazyListState()
        // The load-more state becomes a boolean here. Only LoadMoreState.Loading counts, and a
        // null or any other state gives false.
        val isLoading = showLoadMore.value == LoadMoreState.Loading
        // The same listState is handed to LazyColumn below, so OnLoadMore works on this list's
        // scrolling with the threshold from the view model.
        listState.OnLoadMore(startLoadMoreAtItem, onLoadMore = { onLoadMore() })
        // The items are built by SearchResultListContent from the user list, the loading flag and
        // this fragment, rather than declared inline.
        LazyColumn(
            modifier =
            modifier
                .fillMaxHeight()
                .padding(top = 16.dp),
            contentPadding = PaddingValues(
                bottom = 8.dp
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            state = listState,
            flingBehavior = ScrollableDefaults.flingBehavior(),
            content = SearchResultListContent(list, isLoading, this@SearchResultUserComposableFragment, modifier, onClickItem)
        )
    }


    /**
     * Null fields render safely: a null username or bookCount becomes empty text, and isMembership
     * is passed straight to the avatar's badge flag.
     */
    @Composable
    fun UserResultItem(
        modifier: Modifier,
        profileImage: String?,
        username: String?,
        isMembership: Boolean?,
        bookCount: String?,
        onClickItem: () -> Unit,
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = MutableInteractionSource(), indication = null,
                    onClick = {
                        onClickItem()
                    }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The caller's modifier is reused on the image, spacer and texts. Anything passed in
            // also applies to each child, though fillMaxWidth and clickable are added to the Row
            // only.
            PintoCircleImage(
                modifier = modifier,
                imageUrl = profileImage,
                isShowBadge = isMembership,
                size = 80.dp,
                badgeImageSize = 24.dp,
            )
            // The 16.dp gap matches the one in UserResultItemShimmer, so placeholders line up with
            // real rows.
            Spacer(modifier = modifier.width(16.dp))
            Column(
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start
            ) {
                PintoOpunText(
                    modifier = modifier,
                    text = username ?: "",
                    fontWeight = FontWeight.Bold
                )
                PintoOpunText(
                    modifier = modifier,
                    text = bookCount ?: "",
                    color = colorResource(id = core.R.color.warm_black_02_label_secondary)
                )
            }
        }
    }

    /**
     * The placeholder mirrors UserResultItem: an 80.dp circle, a 16.dp gap, then a full-width bar
     * and a 45.dp bar, each 20.dp high, all in one fill colour.
     */
    @Composable
    fun UserResultItemShimmer(modifier: Modifier) {
        val color = colorResource(id = core.R.color.warm_black_05_fill_primary)
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The outer Box clips its child to 4.dp rounded corners. The inner CircleShape clip
            // then makes the avatar placeholder round.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
            ) {
                // Shimmer is applied before clip and background, so the animated effect covers the
                // clipped, coloured circle.
                Box(
                    modifier = Modifier
                        .shimmer()
                        .clip(CircleShape)
                        .background(color = color)
                        .size(80.dp)
                )
            }
            // The modifier parameter is used only by this spacer. The other parts of the
            // placeholder start from a fresh Modifier.
            Spacer(modifier = modifier.width(16.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                ) {
                    // The first bar fills the column's width, standing in for the username. The
                    // 45.dp bar below stands in for the shorter book-count line.
                    Box(
                        modifier = Modifier
                            .shimmer()
                            .background(color = color)
                            .height(20.dp)
                            .fillMaxWidth()
                    )
                }
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                ) {
                    Box(
                        modifier = Modifier
                            .shimmer()
                            .background(color = color)
                            .height(20.dp)
                            .width(45.dp)
                    )
                }
            }
        }
    }
}
