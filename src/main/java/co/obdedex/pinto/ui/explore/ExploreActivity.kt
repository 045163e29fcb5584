/*
 * Hosts an explore screen made of a tab strip and a ViewPager2 whose pages come from
 * ExplorePagerAdapter, with toolbar buttons for category and rating filters, pull-to-refresh and
 * purchase dialogs. The launch arguments are read from intent extras and handed to
 * ExploreViewModel through Koin. ExploreListenerViewModel carries refresh, scroll-to-top and
 * filter calls between this activity and the pages. Nearly all UI work happens in observers set up
 * in subscribeLiveData, and the pager is built only when setViewPagerEvent delivers a category id.
 * Results from the category and rating bottom dialogs come back through the two listener
 * interfaces and are passed on to the view model.
 */
package co.obdedex.pinto.ui.explore

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.tabs.TabLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.LiveData
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.setDebounceOnClickListener
import co.obdedex.core.extension.setTint
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.core.extension.visibleView
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookPriceType
import co.obdedex.network.api.type.EbookType
import co.obdedex.network.api.type.EbookWritingType
import co.obdedex.network.api.type.SearchEbooksSortBy
import co.obdedex.network.api.type.SortType
import co.obdedex.pinto.R
import co.obdedex.pinto.base.BasePurchaseActivity
import co.obdedex.pinto.databinding.ActivityExploreBinding
import co.obdedex.pinto.extension.startMainActivityWithClearTop
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.explore.adapter.ExplorePagerAdapter
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.main.utils.BottomBarNavigator
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.bottomdialog.explore.ExploreCategoriesBottomDialog
import co.obdedex.pinto.view.bottomdialog.search.SearchResultFilterRatingBottomDialog
import co.obdedex.pinto.view.bottomdialog.search.model.SearchCategory
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements both bottom dialogs' listener interfaces so each dialog can be given this activity as
 * its callback target; every callback only forwards its values to mViewModel.
 */
class ExploreActivity :
    BasePurchaseActivity<ActivityExploreBinding>(),
    ExploreCategoriesBottomDialog.OnSearchResultFilterCategoryListener,
    SearchResultFilterRatingBottomDialog.OnFilterByListener {

    override var layoutResource = R.layout.activity_explore

    /**
     * Built lazily on first access from the launching intent. The five extras are passed by
     * position, so their order must match what ExploreViewModel expects. A missing string extra
     * arrives as null and a missing hide flag as false. A screen opened from
     * navigateToExploreActivity sets only the category id and path, so it gets those defaults for
     * type, filter and hide flag.
     */
    val mViewModel: ExploreViewModel by viewModel {
        parametersOf(
            intent.getStringExtra(EXTRA_EXPLORE_TYPE),
            intent.getSerializableExtra(EXTRA_EXPLORE_FILTER),
            intent.getStringExtra(EXTRA_CATEGORY_ID),
            intent.getStringExtra(EXTRA_PATH_CATEGORY),
            intent.getBooleanExtra(EXTRA_IS_HIDE_CATEGORY, false)
        )
    }

    /**
     * Receives pull-to-refresh, scroll-to-top and main-filter calls from this activity, and sends
     * enablePullToRefresh and stopPullToRefreshEvent back to it.
     */
    val mSharedViewModel by viewModel<ExploreListenerViewModel>()

    companion object {
        // These keys are read in mViewModel's factory and also written when a nested explore
        // screen is opened, so renaming a key on one side alone breaks that hand-off.
        const val EXTRA_EXPLORE_TYPE = "extra-explore-type"
        const val EXTRA_EXPLORE_FILTER = "extra-explore-filter"
        const val EXTRA_CATEGORY_ID = "extra-category-id"
        const val EXTRA_PATH_CATEGORY = "extra-path-category"
        const val EXTRA_IS_HIDE_CATEGORY = "extra-is-hide-category"
    }

    // Detaches the page callback while moving the pager so tab and pager don't re-trigger each other
    private val onTabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            binding.vpExplore.unregisterOnPageChangeCallback(onPageChangeCallback)
            binding.vpExplore.setCurrentItem(tab.position, true)
            binding.vpExplore.registerOnPageChangeCallback(onPageChangeCallback)
        }

        // Tapping the tab that is already selected asks the shared view model to scroll that page
        // to the top; for example, reselecting the tab at index 2 calls scrollToTop(2).
        override fun onTabReselected(tab: TabLayout.Tab) {
            mSharedViewModel.scrollToTop(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    }
    // Detaches the tab listener while syncing the selected tab to the swiped page
    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.tbExplore.removeOnTabSelectedListener(onTabSelectedListener)
            // Relies on tab index and page position being the same; getTabAt returns null for an
            // index past the last tab.
            binding.tbExplore.selectTab(binding.tbExplore.getTabAt(position))
            binding.tbExplore.addOnTabSelectedListener(onTabSelectedListener)
        }
    }

    /**
     * Sends the legacy back call into the dispatcher so the callback registered in onCreate
     * handles it.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An always-enabled callback that closes the screen on back, just as btnBack does.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        initView()
    }

    /**
     * Attaches the adapter before registering the two sync listeners, so neither listener runs for
     * a pager that has no pages.
     */
    private fun initViewPager(categoryId: String) {
        val adapter = ExplorePagerAdapter(supportFragmentManager, lifecycle, categoryId)
        binding.vpExplore.offscreenPageLimit = adapter.itemCount
        binding.vpExplore.adapter = adapter
        // Once the adapter is attached, the limit is left at one, which keeps one page on each
        // side of the current page alive.
        binding.vpExplore.offscreenPageLimit = 1
        binding.vpExplore.registerOnPageChangeCallback(onPageChangeCallback)
        binding.tbExplore.addOnTabSelectedListener(onTabSelectedListener)
    }

    /**
     * Wires the controls that need no view model data; the filter button gets its listener later,
     * when isShowFilterCategory first emits.
     */
    private fun initView() {
        binding.btnCategory.setDebounceOnClickListener {
            mViewModel.onNavigateToExploreCategoryFilter()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.swipeRefresh.setOnRefreshListener {
            // Refreshing is switched on before the shared view model is told, and it is switched
            // off only when stopPullToRefreshEvent arrives.
            binding.swipeRefresh.isRefreshing = true
            mSharedViewModel.onPullToRefresh()
        }
        binding.tvTitleToolbar.setOnClickListener {
            // Tapping the toolbar title scrolls whichever page is showing, using the pager's
            // current index.
            mSharedViewModel.scrollToTop(binding.vpExplore.currentItem)
        }
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        // Each emission shows btnFilter, shows or hides btnCategory according to the value, and
        // sets the filter click listener again, replacing the earlier one.
        mViewModel.isShowFilterCategory.observe(this) {
            binding.btnFilter.visibleView()
            if (it) {
                binding.btnCategory.visibleView()
            } else {
                binding.btnCategory.goneView()
            }
            binding.btnFilter.setDebounceOnClickListener {
                mViewModel.onOpenDialogFilter()
            }
        }
        mViewModel.categoryName.observeNotNull {
            binding.tvTitleToolbar.text = it
        }
        mViewModel.navigateToExploreCategoryFilter.observe(this) {
            // The dialog receives the payload and this activity as its listener; the user's choice
            // comes back through onClickedConfirmFilterCategory.
            ExploreCategoriesBottomDialog.newInstance(it, this)
                .show(
                    supportFragmentManager,
                    ExploreCategoriesBottomDialog::class.java.canonicalName
                )
        }
        // Opens another explore screen on top of this one. The pair's first value is the category
        // id and its second is the category path.
        mViewModel.navigateToExploreActivity.observe(this) {
            val intent = Intent(this, ExploreActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY_ID, it.first)
            intent.putExtra(EXTRA_PATH_CATEGORY, it.second)
            startActivity(intent)
        }
        mViewModel.noInternetErrorEvent.observe(this) {
            ActionError.noInternetError(this)
        }
        mViewModel.isFirstTier.observe(this) {
            // True gives the plain filter icon and false gives the active one.
            binding.btnCategory.setImageResource(if (it) core.R.drawable.icon_explore_filter else core.R.drawable.icon_explore_filter_active)
        }
        mViewModel.filterDrawableState.observe(this) { filterDrawableState ->
            when (filterDrawableState) {
                ExploreViewModel.FilterDrawableState.FILTERED -> {
                    binding.btnFilter.setTint(core.R.color.red_01_primary)
                }

                else -> {
                    binding.btnFilter.setTint(core.R.color.warm_black_01_label_primary)
                }
            }
        }
        // observeNotNull makes sure a null id never builds the pager.
        mViewModel.setViewPagerEvent.observeNotNull {
            initViewPager(it)
        }
        mSharedViewModel.stopPullToRefreshEvent.observeNotNull {
            binding.swipeRefresh.isRefreshing = false
        }
        mViewModel.openDialogFilterEvent.observe(this) {
            // Sort by and sort type are passed as null, and the saved filter's lists are copied
            // into mutable lists. A null filter gives null for every filter value. The cartoon
            // section is hidden for every content type except Comic.
            SearchResultFilterRatingBottomDialog
                .newInstance(
                    null,
                    null,
                    it?.ebookWritingType?.toMutableList(),
                    it?.anyPriceTypes?.toMutableList(),
                    it?.anyTypes?.toMutableList(),
                    it?.gteRating,
                    it?.ebookFileType,
                    this,
                    isFromExplore = true,
                    isHideCartoonLayout = mViewModel.categoryContentType != ContentType.Comic,
                )
                .show(
                    supportFragmentManager,
                    SearchResultFilterRatingBottomDialog::class.java.canonicalName
                )
        }
        mViewModel.setMainFilterToExploreTabEvent.observe(this) {
            mSharedViewModel.setMainFilterToExploreTab(it)
        }
        // Sets both the tab and the page, so they match whether or not the sync listeners are
        // registered yet; the page change has no animation.
        mViewModel.initCurrentTab.observe(this) {
            binding.tbExplore.selectTab(binding.tbExplore.getTabAt(it))
            binding.vpExplore.setCurrentItem(it, false)
        }

        // The payload is held by the listener and passed to onClickConfirmToAddBookToLibrary only
        // when the user confirms; cancel just closes the dialog.
        mViewModel.showDialogAddToLibrary.observe(this) {
            DialogUtils.showDialogTwoButtonWithoutImageBorderButton(
                mActivity = this,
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
                        mViewModel.onClickConfirmToAddBookToLibrary(it)
                    }
                }
            )
        }

        // The top button leads to the library through the view model, and the bottom button only
        // closes the dialog.
        mViewModel.showDialogSuccessToPurchase.observe(this) {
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
                }
            )
        }

        mViewModel.showDialogSuccessAddedToLibrary.observe(this) {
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
                }
            )
        }

        // Sets BottomBarNavigator's library flag to true before restarting the main activity with
        // clear top.
        mViewModel.navigateToLibraryEvent.observe(this) {
            BottomBarNavigator.setIsShowLibrary(true)
            startMainActivityWithClearTop()
        }

        mViewModel.showLoginDialogEvent.observe(this) {
            // Maps the login dialog's loading callbacks onto the base loading dialog and sends
            // failure messages to ActionError.checkError.
            DialogUtils.loginDialog(
                supportFragmentManager,
                object : LoginDialogFragment.LoginDialogListener {
                    override fun loading() {
                        showLoading()
                    }

                    override fun dismissLoading() {
                        dismissDialogLoading()
                    }

                    override fun loginSuccess() {
                        dismiss()
                    }

                    override fun loginFail(message: String) {
                        ActionError.checkError(message, this@ExploreActivity)
                    }

                    override fun dismiss() {}

                    override fun onRegisterSuccess(email: String) {}
                }
            )
        }

        mViewModel.showDialogLoading.observe(this) {
            showLoading()
        }

        mViewModel.hideDialogLoading.observe(this) {
            dismissDialogLoading()
        }

        // The shared view model switches the swipe gesture on or off, for example while a page
        // cannot refresh.
        mSharedViewModel.enablePullToRefresh.observe(this) {
            binding.swipeRefresh.isEnabled = it
        }
        mViewModel.getTransactionEvent.observe(this) { model ->
            model.ebookPriceState?.let {
                if (it is EbookPriceState.GooglePriceState) {
                    val productId = it.productId
                    purchaseViewModel.getEbookTransactionId(
                        bookId = model.ebookId,
                        googlePriceTHB = it.price.toPriceDouble(),
                        googleOriginalPriceTHB = it.originalPrice.toPriceDouble(),
                        purchaseEventRequestModel = PurchaseEventRequestModel(
                            transactionId = null,
                            pintoProductId = model.ebookId,
                            pintoProductTitle = model.title,
                            playStoreProductId = productId ?: "",
                            userId = null,
                            username = null
                        )
                    )
                }
            }
        }
    }

    /**
     * The base purchase flow calls this, and it goes through the same view model path as the
     * dialog buttons above.
     */
    override fun onClickNavigateToLibrary() {
        mViewModel.onClickNavigateToLibrary()
    }

    /**
     * Picks the tab mode from the isTablet boolean resource each time the configuration changes:
     * fixed tabs when it is true, scrollable tabs otherwise.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.getBoolean(core.R.bool.isTablet)) {
            binding.tbExplore.tabMode = TabLayout.MODE_FIXED
        } else {
            binding.tbExplore.tabMode = TabLayout.MODE_SCROLLABLE
        }
    }

    /**
     * After the base handling, shows a success dialog. Its top button goes to the library and its
     * bottom button calls onClickDismiss.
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
            }
        )
    }

    /**
     * The rating dialog's sort by and sort type are ignored here; only the five filter values
     * reach setFilter.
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
        mViewModel.setFilter(ebookWritingType, anyPriceTypes, anyTypes, gteRating, ebookFileTypes)
    }

    /**
     * The category picked in ExploreCategoriesBottomDialog is handed to the view model, which
     * decides whether to open a nested explore screen.
     */
    override fun onClickedConfirmFilterCategory(searchCategories: SearchCategory) {
        mViewModel.saveSearchCategory(searchCategories)
    }

    /** Observes with this activity as owner and passes on only non-null values. */
    private fun <T> LiveData<T>.observeNotNull(block: (T) -> Unit) {
        observe(this@ExploreActivity) { value -> value?.let(block) }
    }
}
