/*
 * Shows e-book search results as a Compose grid inside a fragment, with a header that opens type,
 * sort and rating filter sheets. The fragment builds SearchResultEbookViewModel from the keyword
 * and search link in its arguments, renders that view model's LiveData through observeAsState, and
 * sends clicks back to view-model methods. One-shot LiveData events from the view model open the
 * bottom sheets, show errors or launch the detail screen. The sheets answer through the listener
 * interfaces the fragment implements, and those callbacks push the chosen filter back into the
 * view model. Two activity-shared view models bring the selected category and search field in from
 * the surrounding search screen.
 */
package co.obdedex.pinto.ui.search.ebook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookPriceType
import co.obdedex.network.api.type.EbookType
import co.obdedex.network.api.type.EbookWritingType
import co.obdedex.network.api.type.SearchEbooksSortBy
import co.obdedex.network.api.type.SortType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.ebook.checkPurchased
import co.obdedex.network.model.search.SearchEbookFilter
import co.obdedex.pinto.ui.base.compose.button.PintoOutlinedTextButtonWithIcon
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCard
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCardType
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.explore.ExploreGridLoading
import co.obdedex.pinto.ui.home.model.UiFeedItemSearchLink
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.search.main.SearchListenerViewModel
import co.obdedex.pinto.ui.search.main.SearchViewModel
import co.obdedex.pinto.ui.search.model.mapper.SearchResultContentState
import co.obdedex.pinto.ui.search.model.mapper.SearchTagSuggestionState
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.view.bottomdialog.search.SearchResultFilterByTypeBottomDialog
import co.obdedex.pinto.view.bottomdialog.search.SearchResultFilterRatingBottomDialog
import co.obdedex.pinto.view.bottomdialog.search.SearchResultSortByBottomDialog
import core.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The fragment passes itself as the listener when it creates each of the three bottom sheets, so
 * their callbacks land in the override methods below.
 */
class SearchResultEbookComposableFragment :
    BaseComposableFragment(),
    SearchResultSortByBottomDialog.OnSortByListener,
    SearchResultFilterByTypeBottomDialog.OnFilterByTypeListener,
    SearchResultFilterRatingBottomDialog.OnFilterByListener {

    companion object {

        private const val SEARCH_KEYWORD = "search-keyword"
        private const val EXTRA_SEARCH_LINK = "search-link"
        /**
         * Intent extra key under which the chosen ebook id is sent to the detail activity.
         */
        private const val EXTRA_EBOOK_ID = "ebookId"

        /**
         * The keys used in the bundle must match the reads in the view-model factory below, which
         * uses getString for the keyword and getSerializable for the link, so searchLink is
         * expected to travel as a Serializable.
         */
        fun newInstance(keyword: String, searchLink: UiFeedItemSearchLink? = null) =
            SearchResultEbookComposableFragment().apply {
                arguments = bundleOf(
                    SEARCH_KEYWORD to keyword,
                    EXTRA_SEARCH_LINK to searchLink
                )
            }
    }

    /**
     * Activity-scoped, so category changes made elsewhere on the search screen reach this fragment
     * through it.
     */
    private val mListenerViewModel by sharedViewModel<SearchListenerViewModel>()
    /**
     * Koin passes the two argument values by position to the view model's constructor, and either
     * one is null when the fragment was made without arguments.
     */
    val mViewModel by viewModel<SearchResultEbookViewModel> {
        parametersOf(
            arguments?.getString(SEARCH_KEYWORD),
            arguments?.getSerializable(EXTRA_SEARCH_LINK)
        )
    }

    /**
     * Shared with the parent search screen and supplies the selected search field and the purchase
     * handler.
     */
    private val searchViewModel by sharedViewModel<SearchViewModel>()

    /**
     * Registered as a property initializer, so it is in place before the fragment is started, as
     * the Activity Result API requires.
     */
    private val resultActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A refresh happens only when the result is RESULT_OK and this flag is true, so a back
            // press or a result without the extra leaves the current list untouched.
            if (result.data?.getBooleanExtra(
                    "extra-review-has-edited",
                    false
                ) == true
            ) {
                mViewModel.refresh()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call's return value is ignored, and the fragment always returns its own
        // ComposeView.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                SearchEbookResultContent(
                    modifier = Modifier,
                    searchField = mViewModel.searchTypeName.observeAsState(),
                    searchResultContentState = mViewModel.searchEbookResult.observeAsState().value,
                    searchTagSuggestionState = mViewModel.searchTagSuggestionState.observeAsState().value,
                    showLoadMore = mViewModel.showLoadMore.observeAsState(),
                    startLoadMoreAtItem = mViewModel.startLoadMoreAtItem,
                    onClickFilter = mViewModel::openTypeFilterDialog,
                    onClickSort = mViewModel::openSortByDialog,
                    onLoadMore = mViewModel::loadMoreSearchEbook,
                    onClickItem = mViewModel::onNavigateToEbookDetail,
                    onClickAppliedFilter = mViewModel::openFilterRatingDialog,
                    onClickPurchase = searchViewModel::onClickPurchase
                )
                // Keyed on Unit, this runs once when the content first enters composition, so each
                // observer below is registered once per composition and not on every
                // recomposition.
                LaunchedEffect(Unit) {
                    this@SearchResultEbookComposableFragment.subscribeLiveData()
                }
            }
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so all of them detach when the fragment's
     * view is destroyed.
     */
    override fun subscribeLiveData() {
        super.subscribeLiveData()
        // The payload is the current type selection, which the sheet shows as preselected, and its
        // canonical class name is used as the fragment tag.
        mViewModel.openDialogFilterSelected.observe(viewLifecycleOwner) {
            SearchResultFilterByTypeBottomDialog
                .newInstance(
                    item = it,
                    listenerByPaymentType = this
                ).show(
                    childFragmentManager,
                    SearchResultFilterByTypeBottomDialog::class.java.canonicalName
                )
        }

        mViewModel.openDialogSortBySelected.observe(viewLifecycleOwner) {
            SearchResultSortByBottomDialog.newInstance(item = it, listener = this)
                .show(childFragmentManager, SearchResultSortByBottomDialog::class.java.canonicalName)
        }

        mViewModel.showDialogNoInternetEvent.observe(viewLifecycleOwner) {
            // Handled by ActionError against the host activity, not inside this fragment's UI.
            ActionError.noInternetError(mActivity)
        }

        mViewModel.showError.observe(viewLifecycleOwner) {
            ActionError.checkError(it, mActivity)
        }

        // The payload is the view model's current filter, and every criterion in it is copied into
        // the sheet so it opens with the present choices.
        mViewModel.showFilerRatingDialog.observe(viewLifecycleOwner) {
            // True only when a category id is set and its content type is not Comic: a null or
            // empty categoryId, or a null payload, gives false. The value is passed as
            // isHideCartoonLayout, and the file-type section is turned off with no preset value.
            val isShowFilerPrice = !it?.categoryId.isNullOrEmpty() && it?.categoryContentType != ContentType.Comic
            SearchResultFilterRatingBottomDialog
                .newInstance(
                    searchEbooksSortBy = it?.sortBy,
                    sortType = it?.sortType,
                    ebookWritingType = it?.ebookWritingType?.toMutableList(),
                    anyPriceTypes = it?.anyPriceTypes?.toMutableList(),
                    anyTypes = it?.anyTypes?.toMutableList(),
                    gteRating = it?.gteRating,
                    ebookFileType = null,
                    listener = this,
                    isEnableEbookFileType = false,
                    isFromExplore = false,
                    isHideCartoonLayout = isShowFilerPrice
                ).show(
                    childFragmentManager,
                    SearchResultFilterRatingBottomDialog::class.java.canonicalName
                )
        }

        // Launched through resultActivity and not startActivity, so returning from the detail
        // screen can trigger the refresh handled above.
        mViewModel.navigateToEbookDetailEvent.observe(viewLifecycleOwner) {
            resultActivity.launch(
                Intent(
                    mActivity,
                    EbookDetailComposableActivity::class.java
                ).apply {
                    // The payload is the ebook id that the grid's item click hands to the view
                    // model.
                    putExtra(EXTRA_EBOOK_ID, it)
                    putExtra(
                        "extra-source",
                        AmplitudeSource.SEARCH.rawValue
                    )
                }
            )
        }

        // The pair carries the category id first and its content type second, and the view model
        // stores both.
        mListenerViewModel.observerCategoryId.observe(viewLifecycleOwner) {
            mViewModel.setCategoryIdAndCategoryContentType(it.first, it.second)
        }

        // A null search field is skipped, so the view model keeps its previous search type.
        searchViewModel.searchField.observe(viewLifecycleOwner) {
            if (it != null) {
                mViewModel.setEbookSearchType(it)
            }
        }
    }

    /**
     * nameSelected is ignored here, whereas the type-filter callback also passes the label to the
     * view model.
     */
    override fun onSortBySelected(filter: SearchEbookFilter, nameSelected: String) {
        mViewModel.setSort(filter)
    }

    override fun onFilterByStatusSelected(filter: SearchEbookFilter?, nameSelected: String) {
        mViewModel.setTypeFilter(filter, nameSelected)
    }

    /**
     * Builds the header row and then one body chosen from the result state. Apart from its
     * parameters, it also reads mViewModel for the price-label flag and mListenerViewModel for
     * suggestion clicks.
     */
    @Composable
    private fun SearchEbookResultContent(
        modifier: Modifier,
        searchField: State<String?>,
        searchResultContentState: SearchResultContentState?,
        searchTagSuggestionState: SearchTagSuggestionState?,
        showLoadMore: State<LoadMoreState?>,
        startLoadMoreAtItem: Int,
        onClickFilter: () -> Unit,
        onClickSort: () -> Unit,
        onLoadMore: () -> Unit,
        onClickItem: (String) -> Unit,
        onClickAppliedFilter: () -> Unit,
        onClickPurchase: (EbookModel) -> Unit,
    ) {
        Column(
            modifier = modifier
                .background(colorResource(R.color.bg_base))
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = modifier
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Falls back to the total_label string while the search field is still null.
                PintoOutlinedTextButtonWithIcon(
                    text = searchField.value ?: getString(R.string.total_label),
                    icon = R.drawable.icon_chevron_down,
                    onClick = onClickFilter
                )
                // Weight gives this spacer the Row's leftover width, placing the two icons after
                // the filter button.
                Spacer(modifier = modifier.weight(1f))
                Icon(
                    painter = painterResource(R.drawable.icon_switch_vertical),
                    contentDescription = getString(R.string.sort_by),
                    modifier = modifier
                        .padding(end = 16.dp)
                        .size(24.dp)
                        .clickable(onClick = onClickSort),
                    tint = colorResource(R.color.warm_black_01_label_primary)
                )
                // indication = null removes the press ripple, and the click opens the rating
                // filter sheet.
                Icon(
                    painter = painterResource(R.drawable.icon_adjustments),
                    contentDescription = null,
                    modifier = modifier
                        .size(24.dp)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = onClickAppliedFilter
                        ),
                    tint = colorResource(R.color.warm_black_01_label_primary)
                )
            }

            Spacer(modifier = modifier.height(16.dp))

            // A null state, or any state not handled here, leaves only the header row on screen.
            when (searchResultContentState) {
                is SearchResultContentState.Loading -> {
                    ExploreGridLoading()
                }

                is SearchResultContentState.Success -> {
                    // Reading LocalConfiguration makes this branch recompose when the screen width
                    // changes, and the column count and gaps are recomputed then.
                    val configuration = LocalConfiguration.current
                    // Remembered inside the Success branch, so moving to Loading or Empty discards
                    // it, and scrolling starts again from the top when results come back.
                    val lazyGridState = rememberLazyGridState(
                    )

                    // OnLoadMore receives startLoadMoreAtItem as its buffer and calls onLoadMore,
                    // which maps to loadMoreSearchEbook.
                    val isLoadMore = showLoadMore.value == LoadMoreState.Loading
                    // call load more
                    lazyGridState.OnLoadMore(
                        buffer = startLoadMoreAtItem,
                        onLoadMore = onLoadMore
                    )

                    // Widths above 600dp get 6 columns with 16dp gaps, and narrower ones get 3
                    // with 12dp: for example, a 411dp-wide phone shows 3 columns and an 800dp
                    // tablet shows 6.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(if (configuration.screenWidthDp > 600) 6 else 3),
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(R.color.bg_base)),
                        state = lazyGridState,
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(if (configuration.screenWidthDp > 600) 16.dp else 12.dp)
                    ) {
                        // Entries in the list may be null, and those are drawn with empty strings
                        // and null values and not skipped.
                        items(searchResultContentState.data.size) { index ->
                            val ebook = searchResultContentState.data[index]
                            // The author line joins authorNames with the author_separator string,
                            // and it falls back to the uploader's username only when that list is
                            // null or empty.
                            EbookCoverCard(
                                modifier = modifier,
                                ebookId = ebook?.id ?: "",
                                coverImage = ebook?.coverImageUrl ?: "",
                                bookName = ebook?.title ?: "",
                                authorName = ebook?.authorNames?.takeIf { it.isNotEmpty() }?.joinToString(
                                    separator = requireContext().getString(R.string.author_separator)
                                ) ?: ebook?.user?.username,
                                rating = ebook?.rating?.toDouble(),
                                category = ebook?.category?.name,
                                bookVolume = ebook?.productSetVol,
                                ebookPriceState = EbookModelToPriceStateMapper(
                                    isHideLabelPriceOnlyWeb = mViewModel.isHideLabelPriceOnlyWeb.observeAsState().value ?: false
                                ).map(ebook),
                                type = EbookCoverCardType.DYNAMIC,
                                isPurchased = ebook?.checkPurchased(),
                                isWatching = false,
                                hasEndedAt = ebook?.discount?.hasEndedAt,
                                isWriter = ebook?.isWriter ?: false,
                                onClickPurchase = {
                                    ebook?.let {
                                        // Only a non-null ebook reaches the shared purchase
                                        // handler, and a tap on a null entry does nothing.
                                        onClickPurchase(it)
                                    }
                                },
                                onItemClick = {
                                    onClickItem(ebook?.id ?: "")
                                }
                            )
                        }

                        // Extra row of cells while more items are loading
                        if (isLoadMore) {
                            // Adds one full row of blank cells, equal to the column count in use
                            // (3 or 6), so the grid grows by exactly one row while the next page
                            // loads.
                            for (i in 0 until if (configuration.screenWidthDp > 600) 6 else 3) {
                                item { }
                            }
                        }
                    }
                }

                is SearchResultContentState.Empty -> {
                    // Tapping a suggested tag is forwarded as a search-history click to the shared
                    // listener view model, and the search screen handles it from there.
                    SearchResultEmptyComposable(
                        searchTagSuggestionState = searchTagSuggestionState
                    ) {
                        mListenerViewModel.onItemSearchHistoryClick(it)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Called by the rating filter sheet. Every criterion is overwritten, so a null argument
     * replaces any earlier value with null and leaves none of the previous setting.
     */
    override fun onConfirmClick(
        searchEbooksSortBy: SearchEbooksSortBy?,
        sortType: SortType?,
        ebookWritingType: List<EbookWritingType>?,
        anyPriceTypes: List<EbookPriceType>?,
        anyTypes: List<EbookType>?,
        gteRating: Double?,
        ebookFileTypes: List<EbookFileType>?
    ) {
        // This updates the view model's existing filter object in place with every field the sheet
        // sends and then hands that same object to setFilterRating.
        mViewModel.getFilter().apply {
            this.sortBy = searchEbooksSortBy
            this.sortType = sortType
            this.ebookWritingType = ebookWritingType
            this.anyPriceTypes = anyPriceTypes
            this.anyTypes = anyTypes
            this.gteRating = gteRating
            // The file-type list from the sheet goes into the filter's ebookFileType field as is.
            this.ebookFileType = ebookFileTypes
        }.also {
            // The view model applies the whole updated filter in one call, after all seven fields
            // have been assigned.
            mViewModel.setFilterRating(it)
        }
    }
}
