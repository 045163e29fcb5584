/*
 * Runs a search screen that switches among a history view, a suggestion list, a result view and an
 * empty view, driven by the search state held in SearchViewModel. Input from the search bar, the
 * result toolbar, the list adapters and the filter dialog goes to the view model. The activity
 * reacts only through the LiveData observers in subscribeLiveData, which switch view flippers,
 * fill adapters, open dialogs and swap in a SearchResultFragment. The view model is built from the
 * intent extras, and the same "search_link" extra is handed to each result fragment. Purchase and
 * library flows run through the base purchase activity and a library flag in BottomBarNavigator.
 */
package co.obdedex.pinto.ui.search.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.setDebounceOnClickListener
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.R
import co.obdedex.pinto.base.BasePurchaseActivity
import co.obdedex.pinto.databinding.ActivitySearchBinding
import co.obdedex.pinto.extension.startMainActivityWithClearTop
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.home.model.UiFeedItemSearchLink
import co.obdedex.pinto.ui.library.SearchView
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.main.utils.BottomBarNavigator
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.ui.search.adapter.ClearAllHistoryAdapter
import co.obdedex.pinto.ui.search.adapter.SearchHistoryAdapter
import co.obdedex.pinto.ui.search.adapter.SearchSuggestionAdapter
import co.obdedex.pinto.ui.search.model.SearchState
import co.obdedex.pinto.ui.search.model.UiClearAllSearchHistories
import co.obdedex.pinto.ui.search.model.UiHistorySearchItem
import co.obdedex.pinto.ui.search.model.UiSuggestSearchItem
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.bottomdialog.search.SearchFilterCategoryBottomDialog
import co.obdedex.pinto.view.bottomdialog.search.model.SearchCategory
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchActivity : BasePurchaseActivity<ActivitySearchBinding>(),
        SearchSuggestionAdapter.SearchSuggestionListener,
        SearchHistoryAdapter.SearchHistoryListener,
        ClearAllHistoryAdapter.ClearAllHistoryListener,
        SearchFilterCategoryBottomDialog.OnSearchResultFilterCategoryListener {

    /**
     * Layout for this screen; it must be the activity_search layout, because the binding is typed
     * as ActivitySearchBinding.
     */
    override var layoutResource: Int = R.layout.activity_search

    /**
     * Koin passes these values to the view model's definition by position, so their order matters.
     * Missing text, type or field extras become empty strings, while search_link stays null when
     * it is absent.
     */
    internal val mViewModel: SearchViewModel by viewModel {
        parametersOf(
            intent.getStringExtra(EXTRA_SEARCH_TEXT).orEmpty(),
            intent.getStringExtra(EXTRA_SEARCH_TYPE).orEmpty(),
            intent.getStringExtra(EXTRA_SEARCH_FIELD).orEmpty(),
            intent.getSerializableExtra("search_link")
        )
    }

    /**
     * Adapters are created in setAdapter, and every observer reaches them through ?. so that a
     * delivery before creation does nothing.
     */
    private var mSearchSuggestionAdapter: SearchSuggestionAdapter? = null
    private var mSearchHistoryAdapter: SearchHistoryAdapter? = null
    /**
     * Uses the same adapter class as the history list, created with false instead of true, for the
     * tag suggestion chips.
     */
    private var mSearchTagSuggestionAdapter: SearchHistoryAdapter? = null
    private var mClearAllSearchHistoryAdapter: ClearAllHistoryAdapter? = null

    /**
     * Second view model, with no parameters, used here to pass category ids out and to bring
     * history-item clicks back in.
     */
    private val mListenerViewModel by viewModel<SearchListenerViewModel>()
    /**
     * Written both when a search is confirmed in the search bar and when a SearchResult state is
     * observed.
     */
    var searchTextTemp = ""


    var firstTime = true


    /**
     * Intent extra keys read when mViewModel is built; "search_link" is read by its literal key
     * instead.
     */
    companion object {
        val EXTRA_SEARCH_TEXT = "search-text"
        val EXTRA_SEARCH_TYPE = "search-type"
        val EXTRA_SEARCH_FIELD = "search-field"
    }

    /**
     * Listeners are wired first, then the three lists get their adapters and layout managers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setAdapter()
    }

    override fun onStart() {
        super.onStart()
        // The navigateToLibraryEvent observer sets this flag to true before it restarts the main
        // activity with clear-top. If this activity comes back to the foreground while the flag is
        // still set, it closes itself rather than showing search again.
        BottomBarNavigator.getIsShowLibrary().let {
            if (it) {
                finish()
            }
        }
    }

    private fun initView() {
        with(binding.searchView) {
            setDelay(600)
            setDimensionDrawableStart(40f, 40f)
            setListener(object : SearchView.EventListener {
                override fun onTextChangeListener(content: String?) {
                    // Each reported text change, with null read as an empty string, asks the view
                    // model for suggestions.
                    mViewModel.onSearchSuggestions(content.orEmpty())
                }

                // Left empty because the listener interface requires it.
                override fun onFocusChangeListener(view: View, hasFocus: Boolean) {
                }

                // Stores the confirmed text, then moves to the result state; the searchState
                // observer stores the query again and shows the result fragment.
                override fun onClickSearchConfirm(searchText: String) {
                    searchTextTemp = searchText
                    mViewModel.setSearchState(SearchState.SearchResult(searchText))
                }

                // The start drawable works as a close button for the whole screen.
                override fun onDrawableStartClicked() {
                    finish()
                }

            })
        }

        // Tapping the query title on the result toolbar goes back to history; the state observer
        // then clears the search text. Unlike the back icon, this path does not reload the
        // histories.
        binding.searchViewPlaceHolder.tvTitle.setOnClickListener {
            mViewModel.setSearchState(SearchState.SearchHistory)
        }
        // Works like onBackPressed: from a result it returns to history and reloads the histories,
        // and otherwise it closes the screen.
        binding.searchViewPlaceHolder.imvBack.setOnClickListener {
            if (mViewModel.searchState.value is SearchState.SearchResult) {
                mViewModel.setStateToHistory()
                mViewModel.getSearchHistories()
            } else {
                finish()
            }
        }

        // The view model decides what to open; the dialog appears through
        // openSearchFilterCategoryEvent.
        binding.searchViewPlaceHolder.btnFilterCategory.setDebounceOnClickListener {
            mViewModel.onOpenFilterCategory()
        }

    }

    private fun setAdapter() {
        mSearchSuggestionAdapter = SearchSuggestionAdapter(this)
        with(binding.rvSuggestion) {
            adapter = mSearchSuggestionAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        // The two history-style adapters differ only in the boolean passed here.
        mSearchHistoryAdapter = SearchHistoryAdapter(this, true)
        mSearchTagSuggestionAdapter = SearchHistoryAdapter(this, false)

        mClearAllSearchHistoryAdapter = ClearAllHistoryAdapter(this)

        // Places the clear-all row after the history chips in one list. FlexboxLayoutManager with
        // ROW places items side by side and wraps them onto new lines.
        with(binding.rvSearchHistory) {
            adapter = ConcatAdapter(mSearchHistoryAdapter, mClearAllSearchHistoryAdapter)
            layoutManager =
                FlexboxLayoutManager(context, FlexDirection.ROW)
        }

        with(binding.rvSearchTagSuggestion) {
            // Wrapped in a ConcatAdapter even though it holds only one adapter.
            adapter = ConcatAdapter(mSearchTagSuggestionAdapter)
            layoutManager =
                FlexboxLayoutManager(context, FlexDirection.ROW)
        }
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()

        // Loading hides both chip lists behind running shimmers; goneLoading reverses all three
        // steps. The historyItems observer also changes rvSearchHistory's visibility, so whichever
        // of the two runs last decides it.
        mViewModel.showLoading.observe(this, Observer {
            binding.shimmerSearchHistoryLoading.startShimmer()
            binding.shimmerSearchTagSuggestionLoading.startShimmer()

            binding.shimmerSearchHistoryLoading.visibleView()
            binding.shimmerSearchTagSuggestionLoading.visibleView()

            binding.rvSearchHistory.goneView()
            binding.rvSearchTagSuggestion.goneView()
        })

        mViewModel.goneLoading.observe(this, Observer {
            binding.shimmerSearchHistoryLoading.stopShimmer()
            binding.shimmerSearchTagSuggestionLoading.stopShimmer()

            binding.shimmerSearchHistoryLoading.goneView()
            binding.shimmerSearchTagSuggestionLoading.goneView()

            binding.rvSearchHistory.visibleView()
            binding.rvSearchTagSuggestion.visibleView()
        })

        mViewModel.suggestItems.observe(this, Observer {
            // Flipper children as used in this file: 0 history, 1 suggestions, 2 results, 3 shown
            // here when suggestions are null or empty. For example, an empty list shows child 3,
            // and a list of two items shows child 1 and fills the adapter.
            binding.viewFlipperSearch.displayedChild = if (it.isNullOrEmpty()) 3 else 1
            mSearchSuggestionAdapter?.submitList(it)
        })

        mViewModel.historyItems.observe(this, Observer {
            mSearchHistoryAdapter?.submitList(it)
            // The clear-all adapter always gets exactly one item; an empty or null history only
            // marks it with isHide = true, so it is never removed.
            mClearAllSearchHistoryAdapter?.submitList(
                listOf(
                    UiClearAllSearchHistories(
                        isHide = it.isNullOrEmpty()
                    )
                )
            )

            // The history header and list are shown together and hidden together.
            if (!it.isNullOrEmpty()) {
                binding.rvSearchHistory.visibleView()
                binding.tvSearchHistory.visibleView()
            } else {
                binding.rvSearchHistory.goneView()
                binding.tvSearchHistory.goneView()
            }


        })

        mViewModel.searchTagSuggestionItems.observe(this, Observer {
            mSearchTagSuggestionAdapter?.submitList(it)
        })

        mViewModel.searchState.observe(this, Observer {
            // A null state leaves the screen unchanged.
            if (it == null) return@Observer

            // SearchHistory and SearchSuggestion are compared with ==, while SearchResult is
            // matched by type because it carries a query.
            if (it == SearchState.SearchHistory) {
                // Clearing the text here is what resets the search bar when the title or back
                // button returns to history.
                binding.searchView.setText("")
                binding.viewFlipperSearch.displayedChild = 0
                binding.viewFlipperToolbar.displayedChild = 0

            } else if (it == SearchState.SearchSuggestion) {
                binding.viewFlipperSearch.displayedChild = 1
                binding.viewFlipperToolbar.displayedChild = 0

            } else if (it is SearchState.SearchResult) {
                val query = it.query
                searchTextTemp = query

                binding.searchViewPlaceHolder.tvTitle.text = query

                // Child 2 holds the fragment container, and toolbar child 1 shows the query title
                // with the back and filter buttons.
                binding.viewFlipperSearch.displayedChild = 2
                binding.viewFlipperToolbar.displayedChild = 1

                //Navigate search result fragment
                val fragment = SearchResultFragment()
                // Passes the query and the same search_link extra that mViewModel received, so the
                // fragment sees the entry context of the screen.
                val bundle = bundleOf(
                    "search-keyword" to query,
                    "search_link" to intent.getSerializableExtra(
                        "search_link"
                    ) as UiFeedItemSearchLink?
                )
                fragment.arguments = bundle

                // Each SearchResult state creates a new fragment and replaces whatever is in
                // search_container, so a repeated query also rebuilds the results.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.search_container, fragment)
                    .commit()
            }
        })

        mViewModel.showDialogNoInternetEvent.observe(this, Observer {
            ActionError.noInternetError(this)
        })
        mViewModel.showError.observe(this, Observer {
            ActionError.checkError(it, this)
        })
        mViewModel.openSearchFilterCategoryEvent.observe(this, Observer {
            // The selection comes back through onClickedConfirmFilterCategory, because this
            // activity is passed as the listener.
            SearchFilterCategoryBottomDialog.newInstance(
                searchCategory = it,
                listener = this
            )
                .show(
                    supportFragmentManager,
                    SearchFilterCategoryBottomDialog::class.java.canonicalName
                )
        })
        mViewModel.onSendCategoryIdEvent.observe(this, Observer {
            // A null pair sends a null first value and an empty string as the second.
            mListenerViewModel.onObserveCategoryId(it?.first, it?.second.orEmpty())
        })

        mViewModel.hideFilterEvent.observe(this, Observer {
            binding.searchViewPlaceHolder.btnFilterCategory.goneView()
        })
        mViewModel.showFilterEvent.observe(this, Observer {
            binding.searchViewPlaceHolder.btnFilterCategory.visibleView()
        })

        mViewModel.isFirstTier.observe(this, Observer {
            // A true value tints the filter icon with the primary label color, and a false value
            // tints it red.
            val colorRes = if (it) {
                getColor(core.R.color.warm_black_01_label_primary)
            } else {
                getColor(core.R.color.red_01_primary)
            }
            binding.searchViewPlaceHolder.btnFilterCategory.setColorFilter(colorRes)
        })
        // Only the confirm button sends the product id back to the view model; cancel just closes
        // the dialog.
        mViewModel.showDialogAddToLibrary.observe(this, Observer { iapEbookProductId ->
            DialogUtils.showDialogTwoButtonWithoutImageBorderButton(mActivity = this,
                title = getString(core.R.string.in_app_purchase_add_to_library_title),
                content = getString(core.R.string.in_app_purchase_add_to_library_detail),
                buttonLeftText = getString(core.R.string.action_cancel),
                buttonRightText = getString(core.R.string.action_confirm),
                listener = object : DialogUtils.Companion.DialogTwoButtonListener {
                    override fun onButtonLeftClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                    }

                    override fun onButtonRightClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        mViewModel.onClickConfirmToAddBookToLibrary(iapEbookProductId)
                    }
                })
        })

        // Both success dialogs offer a go-to-library button that leads to navigateToLibraryEvent
        // through the view model.
        mViewModel.showDialogSuccessToPurchase.observe(this, Observer {
            DialogUtils.showDialogTwoButtonWithTitle(
                mActivity = this,
                title = getString(core.R.string.in_app_purchase_success_title),
                content = getString(core.R.string.in_app_purchase_success_detail),
                drawableRes = core.R.drawable.purchase_ebook_01,
                buttonTopText = getString(core.R.string.in_app_purchase_go_to_library),
                buttonBottomText = getString(core.R.string.close_label),
                listener = object : DialogUtils.Companion.DialogTwoButtonVerticalListener {
                    override fun onButtonTopClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        mViewModel.onClickNavigateToLibrary()
                    }

                    override fun onButtonBottomClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                    }

                })
        })

        mViewModel.showDialogSuccessAddedToLibrary.observe(this, Observer {
            DialogUtils.showDialogTwoButtonWithTitle(
                mActivity = this,
                title = getString(core.R.string.in_app_purchase_success_add_to_library_title),
                content = getString(core.R.string.in_app_purchase_success_add_to_library_detail),
                drawableRes = core.R.drawable.purchase_ebook_01,
                buttonTopText = getString(core.R.string.in_app_purchase_go_to_library),
                buttonBottomText = getString(core.R.string.close_label),
                listener = object : DialogUtils.Companion.DialogTwoButtonVerticalListener {
                    override fun onButtonTopClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        mViewModel.onClickNavigateToLibrary()
                    }

                    override fun onButtonBottomClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                    }

                })
        })


        // The flag must be set before the restart so that onStart closes this screen if it is
        // shown again.
        mViewModel.navigateToLibraryEvent.observe(this, Observer {
            BottomBarNavigator.setIsShowLibrary(true)
            startMainActivityWithClearTop()
        })

        // The login dialog's loading callbacks map onto the base activity's loading dialog.
        mViewModel.showLoginDialogEvent.observe(this, Observer {
            DialogUtils.loginDialog(
                supportFragmentManager,
                object : LoginDialogFragment.LoginDialogListener {
                    override fun loading() {
                        showLoading()
                    }

                    override fun dismissLoading() {
                        dismissDialogLoading()
                    }

                    // Left empty; the dismiss() call in loginSuccess resolves to this listener
                    // method, not to the dialog.
                    override fun dismiss() {

                    }

                    // Reruns the search held in searchTextTemp after login. That text holds the
                    // query of the last search result shown.
                    override fun loginSuccess() {
                        mViewModel.setSearchState(SearchState.SearchResult(searchTextTemp))
                        dismiss()
                    }

                    override fun loginFail(message: String) {
                        ActionError.checkError(message, this@SearchActivity)
                    }

                    override fun onRegisterSuccess(email: String) {
                    }
                }
            )
        })

        mViewModel.getTransactionEvent.observe(this, Observer { ebookModel ->
            val ebookPrice =
                EbookModelToPriceStateMapper().map(ebookModel)
            // Only a Google price state starts a transaction, and other price states are ignored.
            // Missing ids and titles become empty strings, while the transaction id and user
            // fields stay null here.
            if (ebookPrice is EbookPriceState.GooglePriceState) {
                val eventData = PurchaseEventRequestModel(
                    transactionId = null,
                    pintoProductId = ebookModel.id ?: "",
                    pintoProductTitle = ebookModel.title ?: "",
                    playStoreProductId = ebookPrice.productId ?: "",
                    userId = null,
                    username = null
                )
                // Uses the base activity's purchaseViewModel, and the price strings are converted
                // with toPriceDouble.
                purchaseViewModel.getEbookTransactionId(
                    bookId = ebookModel.id ?: "",
                    googlePriceTHB = ebookPrice.price.toPriceDouble(),
                    googleOriginalPriceTHB = ebookPrice.originalPrice.toPriceDouble(),
                    purchaseEventRequestModel = eventData
                )
            }
        })

        mViewModel.showDialogLoading.observe(this, Observer {
            showLoading()
        })

        mViewModel.hideDialogLoading.observe(this, Observer {
            dismissDialogLoading()
        })

        // History clicks that arrive through the listener view model end in the same handler as
        // direct adapter clicks.
        mListenerViewModel.onItemSearchHistoryClick.observe(this, Observer {
            mViewModel.onItemSearchHistoryClicked(it)

        })
    }

    /**
     * Runs the base handling first, then lets the view model raise its own library navigation.
     */
    override fun onClickNavigateToLibrary() {
        super.onClickNavigateToLibrary()
        mViewModel.onClickNavigateToLibrary()
    }


    override fun onItemSearchSuggestClick(item: UiSuggestSearchItem) {
        mViewModel.onSearchSuggestionClicked(item)
    }

    override fun onItemSearchHistoryClick(item: UiHistorySearchItem) {
        mViewModel.onItemSearchHistoryClicked(item)
    }

    override fun onDeleteItemSearchHistoryClick(item: UiHistorySearchItem) {
        mViewModel.deleteItemSearchHistory(item.id)
    }

    override fun onClearAllHistoryClick() {
        mViewModel.clearAllSearchHistories()
    }

    /**
     * Saves the chosen category before asking for the id to be sent; a sent id reaches
     * mListenerViewModel in the onSendCategoryIdEvent observer.
     */
    override fun onClickedConfirmFilterCategory(searchCategories: SearchCategory) {
        mViewModel.saveSearchCategory(searchCategories)
        mViewModel.sendCategoryId()
    }

    override fun onBackPressed() {
        // From a result, back returns to history and reloads the histories, and the screen stays
        // open. From any other state it closes as normal.
        if (mViewModel.searchState.value is SearchState.SearchResult) {
            mViewModel.setStateToHistory()
            mViewModel.getSearchHistories()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * After the base handling, a dialog lets the user go to the library through this class's
     * onClickNavigateToLibrary, or close it through the base onClickDismiss.
     */
    override fun purchaseSuccess(ebookId: String) {
        super.purchaseSuccess(ebookId)
        DialogUtils.showDialogTwoButtonWithTitle(
            mActivity = this,
            title = getString(core.R.string.in_app_purchase_success_title),
            content = getString(core.R.string.in_app_purchase_success_detail),
            drawableRes = core.R.drawable.purchase_ebook_01,
            buttonTopText = getString(core.R.string.read_label),
            buttonBottomText = getString(core.R.string.close_label),
            listener = object : DialogUtils.Companion.DialogTwoButtonVerticalListener {
                override fun onButtonTopClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    onClickNavigateToLibrary()
                }

                override fun onButtonBottomClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    onClickDismiss()
                }

            })
    }

}
