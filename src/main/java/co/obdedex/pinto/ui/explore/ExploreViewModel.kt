/*
 * Drives an ebook explore screen for one category. On creation it applies any incoming filter,
 * then loads the category tree off the main thread. From that tree it finds the current category
 * and its chain of parents, and publishes the name, children, breadcrumb path and tier through
 * LiveData. mCategoryId and pathCategories are shared state: getCategories and saveSearchCategory
 * both rewrite them before firing setViewPagerEvent, so the view can rebuild its pages for that
 * category. Purchase clicks branch on login and price state into a login prompt, an add-to-library
 * confirmation, a zero-cost purchase, or a transaction event handled by the view.
 */
package co.obdedex.pinto.ui.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.utils.tabshelper.setValueIfNew
import co.obdedex.database.database.AccessToken
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookPriceType
import co.obdedex.network.api.type.EbookType
import co.obdedex.network.api.type.EbookWritingType
import co.obdedex.network.api.type.ExploreType
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.explore.Category
import co.obdedex.network.model.search.SearchEbookFilter
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.explore.model.UiExploreEbookModel
import co.obdedex.pinto.ui.explore.model.UiExploreFilter
import co.obdedex.pinto.ui.search.model.mapper.SearchCategoryToSearchCategoryItemMapper
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase2
import co.obdedex.pinto.usecase.explore.GetExploreCategoriesUseCase
import co.obdedex.pinto.usecase.explore.GetExploreCategoryUseCase
import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.PurchaseEbookWithoutPayUseCase
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategory
import co.obdedex.pinto.view.bottomdialog.search.model.SearchCategory
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * categoryId seeds mCategoryId, oldPathCategory prefixes the breadcrumb text, and isHideCategory
 * is inverted into isShowFilterCategory once the current category is found.
 */
class ExploreViewModel(
    private val exploreType: String?,
    private val uiExploreFilter: UiExploreFilter?,
    private val categoryId: String,
    private val oldPathCategory: String,
    private val isHideCategory: Boolean,
    private val getExploreCategoryUseCase: GetExploreCategoryUseCase,
    private val getExploreCategoriesUseCase: GetExploreCategoriesUseCase,
    private val networkStateDelegateImpl: NetworkStateDelegateImpl,
    private val addFreeEbookToLibraryUseCase: AddFreeEbookToLibraryUseCase,
    private val getEbookUseCase: GetEbookUseCase2,
    private val purchaseWithoutPayUseCase: PurchaseEbookWithoutPayUseCase,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel(), NetworkStateDelegate {

    /**
     * Ordered from the root category first to the current category last; checkIsFirstTier relies
     * on its size.
     */
    private val pathCategories = MutableLiveData<List<ItemSearchCategory>>(emptyList())
    /**
     * Holds a single SearchEbookFilter instance. setFilter mutates its fields in place and then
     * reassigns it, so observers are still notified.
     */
    private var searchEbookFilterSelected = MutableLiveData<SearchEbookFilter>()
    val categoriesResult = MutableLiveData<List<Category>>()
    val categoriesChildred = MutableLiveData<List<Category>>()
    val currentPathCategory = MutableLiveData<String>()
    val filterDrawableState = MutableLiveData<FilterDrawableState>()
    /**
     * Mutable copy of categoryId. saveSearchCategory replaces it, so a later getCategories call
     * resolves the newly chosen category.
     */
    var mCategoryId: String = categoryId
    val categoryName = MutableLiveData<String>()
    val isShowFilterCategory = SingleLiveEvent<Boolean>()
    val isFirstTier = MutableLiveData<Boolean>()

    //Event
    val navigateToExploreCategoryFilter = SingleLiveEvent<SearchCategory>()
    val navigateToExploreActivity = SingleLiveEvent<Pair<String, String>>()
    val noInternetErrorEvent = SingleLiveEvent<Unit>()
    val setViewPagerEvent = SingleLiveEvent<String>()
    val openDialogFilterEvent = SingleLiveEvent<SearchEbookFilter>()
    val setMainFilterToExploreTabEvent = SingleLiveEvent<SearchEbookFilter>()
    val initCurrentTab = SingleLiveEvent<Int>()
    /**
     * Assigned only when the current category is found in the tree; otherwise it keeps its
     * previous value, which starts as null.
     */
    var categoryContentType: ContentType? = null
    val navigateToLibraryEvent = SingleLiveEvent<Unit>()
    val showDialogSuccessToPurchase = SingleLiveEvent<Unit>()
    val showDialogAddToLibrary = SingleLiveEvent<String>()
    val showLoginDialogEvent = SingleLiveEvent<UiExploreEbookModel>()
    val showDialogSuccessAddedToLibrary = SingleLiveEvent<Unit>()
    val getTransactionEvent = SingleLiveEvent<UiExploreEbookModel>()


    /**
     * The empty filter must be set before initFilter runs, because setFilter only writes fields
     * into an existing value through also.
     */
    init {
        searchEbookFilterSelected.value = SearchEbookFilter()
        initFilter()
        getCategories()
    }

    /**
     * Repeats the init-block sequence: it resets the filter to an empty one, reapplies
     * uiExploreFilter and reloads the categories.
     */
    fun init() {
        searchEbookFilterSelected.value = SearchEbookFilter()
        initFilter()
        getCategories()
    }

    /**
     * A null exploreType is passed as an empty string, and any value not matched below selects tab
     * 0; a value that resolves to ExploreType.Free selects tab 3.
     */
    private fun initCurrentTab() {
        initCurrentTab.value =
            when (ExploreType.safeValueOf(exploreType ?: "")) {
                ExploreType.Trending -> 0
                ExploreType.BestSeller -> 1
                ExploreType.NewArrival -> 2
                ExploreType.Free -> 3
                ExploreType.All -> 4
                else -> 0
            }
    }

    private fun initFilter() {
        // Without an incoming filter, setFilter is not called, so filterDrawableState stays unset
        // and no tab filter event fires. The writing-type slot is always passed null here.
        val filter = uiExploreFilter ?: return
        setFilter(
            null,
            filter.anyPriceTypes?.toMutableList(),
            filter.anyTypes?.toMutableList(),
            filter.gteRating,
            filter.ebookFileType
        )
    }

    fun getCategories() {
        viewModelScope.launch {
            try {
                // The use case runs on the io dispatcher, and a null successful result becomes an
                // empty list.
                val result = withContext(coroutineProvider.io()) {
                    getExploreCategoriesUseCase(Unit).successOrThrow()
                } ?: emptyList()
                categoriesResult.value = result
                // index every category of the tree by its id
                val categoriesMap = mutableMapOf<String, Category>()
                // Breadth-first walk over the tree. A category whose childrens is null hits
                // continue and adds nothing. Categories with a null id are keyed under an empty
                // string, and a later category with the same id overwrites an earlier one.
                val queue = ArrayDeque<Category>().apply {
                    addAll(result)
                    while (this.isNotEmpty()) {
                        val category = removeFirst()
                        categoriesMap[category.id ?: ""] = category
                        addAll(category.childrens ?: continue)
                    }
                }

                // walk up through the parents to build the path from the root
                val pathList = mutableListOf<Category>()
                // Example: mCategoryId "c", whose parentId is "b", whose parentId is "a", whose
                // parentId is null, gives pathList [a, b, c]. The loop stops at a blank id or at
                // an id missing from the map, so a broken parent link leaves only the lower part
                // of the path.
                var currentCategoryId = mCategoryId
                while (currentCategoryId.isNotBlank()) {
                    val category = categoriesMap[currentCategoryId] ?: break
                    pathList.add(0, category)
                    currentCategoryId = category.parentId ?: ""
                }
                pathCategories.value = pathList.map {
                    SearchCategoryToSearchCategoryItemMapper.map(it)
                }
                // If mCategoryId is not in the tree, none of the steps below run: no name,
                // children, tab or view pager event is published.
                categoriesMap[mCategoryId]?.let { category ->
                    categoryName.value = category.name ?: ""
                    categoryContentType = ContentType.safeValueOf(category.contentType?.rawValue ?: "")
                    categoriesChildred.value = category.childrens ?: emptyList()
                    this@ExploreViewModel.isShowFilterCategory.value = !isHideCategory
                    //prefix with the old path if there is one
                    currentPathCategory.value =
                        if (oldPathCategory.isBlank()) {
                            categoryName.value
                        } else {
                            oldPathCategory + " > " + categoryName.value
                        }
                    //current path
                    pathCategories.value?.lastOrNull()?.isSelected = true
                    //for call first init add fragment viewpager
                    setViewPagerEvent.value = mCategoryId

                    // Must run after pathCategories is assigned above, since it reads that list's
                    // size.
                    checkIsFirstTier()
                    initCurrentTab()
                }
            } catch (e: NoInternetException) {
                // Caught before the general handler, so a lost connection only fires
                // noInternetErrorEvent and leaves the filter-category visibility as it was.
                noInternetErrorEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
                isShowFilterCategory.value = false
            }
        }
    }

    fun onNavigateToExploreCategoryFilter() {
        // Does nothing until a category load has produced at least one root category.
        if (categoriesResult.value.isNullOrEmpty()) return
        navigateToExploreCategoryFilter.value =
            SearchCategory(categoriesResult.value, pathCategories.value)
    }

    fun onOpenDialogFilter() {
        openDialogFilterEvent.value = searchEbookFilterSelected.value
    }

    fun setFilter(
        ebookWritingType: List<EbookWritingType>?,
        anyPriceTypes: List<EbookPriceType>?,
        anyTypes: List<EbookType>?,
        gteRating: Double?,
        ebookFileTypes: List<EbookFileType>?
    ) {
        // Any non-null argument, even an empty list, marks the state FILTERED; only all five being
        // null gives NO_FILTER.
        if (ebookWritingType == null && anyPriceTypes == null && anyTypes == null && gteRating == null && ebookFileTypes == null) {
            filterDrawableState.value = FilterDrawableState.NO_FILTER
        } else {
            filterDrawableState.value = FilterDrawableState.FILTERED

        }
        // If the held filter were null, the also block would be skipped and null reassigned, so
        // the arguments would be dropped.
        searchEbookFilterSelected.value = searchEbookFilterSelected.value?.also {
            it.ebookWritingType = ebookWritingType
            it.anyPriceTypes = anyPriceTypes
            it.anyTypes = anyTypes
            it.gteRating = gteRating
            it.ebookFileType = ebookFileTypes
        }
        setMainFilterToExploreTabEvent.value = searchEbookFilterSelected.value
    }

    /**
     * Without a token the item goes to the login dialog. When logged in, Free and GooglePriceFree
     * ask for confirmation first, a hundred-percent discount buys directly, and the paid states
     * hand the item to the view's transaction flow. Any other price state does nothing, and a null
     * ebookId becomes an empty string.
     */
    fun onClickPurchase(item: UiExploreEbookModel) {
        //checkLogin
        // hasn't login
        if (!AccessToken.checkAccessToken()) {
            showLoginDialogEvent.value = item
            return
        }
        // login success
        val ebookPriceState = item.ebookPriceState
        if (ebookPriceState is EbookPriceState.Free) {
            showDialogAddToLibrary(item.ebookId.orEmpty())

        } else if (ebookPriceState is EbookPriceState.GooglePriceFree) {
            showDialogAddToLibrary(item.ebookId.orEmpty())

        } else if (ebookPriceState is EbookPriceState.GooglePriceDiscountHundredPercent) {
            purchaseWithoutPay(item.ebookId.orEmpty())

        } else if (ebookPriceState is EbookPriceState.GooglePriceDiscount || ebookPriceState is EbookPriceState.GooglePriceNormal) {
            getTransactionEvent.value = item
        }
    }


    private fun addFreeEbookToLibrary(ebookId: String) {
        showDialogLoading.value = Unit
        viewModelScope.launch {
            try {
                val result = withContext(coroutineProvider.io()) {
                    addFreeEbookToLibraryUseCase(ebookId).successOrThrow()
                }
                // Comparing with true means both a null and a false result show the fixed error
                // message.
                if (result == true) {
                    showDialogSuccessAddedToLibrary.call()
                } else {
                    showError.setValueIfNew("เกิดข้อผิดพลาดในการเพิ่มเข้าชั้นหนังสือ กรุณาลองใหม่อีกครั้ง")
                }
            } catch (t: Exception) {
                showError.setValueIfNew(t.message)
            } finally {
                // Runs on success and on failure, pairing with the showDialogLoading set above.
                hideDialogLoading.value = Unit
            }
        }
    }

    private fun purchaseWithoutPay(ebookId: String) {
        showDialogLoading.value = Unit
        viewModelScope.launch {
            try {
                // The returned value is ignored; success means only that no exception was thrown.
                withContext(coroutineProvider.io()) {
                    purchaseWithoutPayUseCase(ebookId).successOrThrow()
                }
                showDialogSuccessToPurchase.value = Unit
            } catch (t: Exception) {
                showError.value = t.message
            } finally {
                hideDialogLoading.value = Unit
            }
        }
    }

    fun showDialogAddToLibrary(ebookId: String) {
        viewModelScope.launch {
            showDialogAddToLibrary.value = ebookId
        }
    }

    fun onClickConfirmToAddBookToLibrary(ebookId: String) {
        // This is the step that actually adds the ebook after the user confirms the dialog raised
        // by showDialogAddToLibrary.
        addFreeEbookToLibrary(ebookId)
    }

    fun onClickNavigateToLibrary() {
        navigateToLibraryEvent.value = Unit
    }

    //save the category path chosen in the category filter
    fun saveSearchCategory(model: SearchCategory) {
        // The last item of the chosen path becomes the current category, and a null path becomes
        // an empty list. Children, content type and currentPathCategory are not refreshed here.
        pathCategories.value = model.pathItemSearchCategory ?: emptyList()
        mCategoryId = pathCategories.value?.lastOrNull()?.categoryId!!
        categoryName.value = pathCategories.value?.lastOrNull()?.name.orEmpty()
        checkIsFirstTier()
        //for call viewpager set
        setViewPagerEvent.value = mCategoryId
    }

    private fun checkIsFirstTier() {
        // True only when the path holds exactly one category, meaning the current category is a
        // root; an empty or null path gives false.
        isFirstTier.value = pathCategories.value?.size == 1
    }

    enum class FilterDrawableState {
        NO_FILTER,
        FILTERED
    }

    /**
     * Both the online check and the observable state come from the injected delegate.
     */
    override suspend fun getIsOnline(): Boolean {
        return networkStateDelegateImpl.getIsOnline()
    }

    override val observeIsOnline: LiveData<Boolean>
        get() = networkStateDelegateImpl.observeIsOnline
}
