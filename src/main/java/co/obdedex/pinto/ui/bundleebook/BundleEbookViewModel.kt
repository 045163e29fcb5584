/*
 * Loads the ebooks of one bundle for a list screen and exposes them through LiveData: a list
 * state, a load-more indicator and pull-to-refresh enabling, plus a scroll-to-top flow. On
 * construction it starts collecting purchase events and then runs the first fetch.
 * getBundleBookItems resets the list and sets Loading, while getEbooksLoadMore appends the next
 * result to bookUiList only while pageInfo reports another page. Purchase events rewrite the
 * current Success list so the matching ebook is marked purchased. Network state members are
 * delegated to NetworkStateDelegateImpl.
 */
package co.obdedex.pinto.ui.bundleebook

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOr
import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.bundle.BundleEbookModel
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.bundledetail.model.UiBundleEbookModel
import co.obdedex.pinto.ui.bundleebook.mapper.BundleEbookModelToUiBundleEbookModelMapper
import co.obdedex.pinto.ui.bundleebook.model.BundleEbookState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.pinto.usecase.bundle.GetEbookFromBundleIdUseCase
import co.obdedex.pinto.usecase.login.GetIsLoginUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

class BundleEbookViewModel (
	val context: Context,
	private val bundleBookId: String,
	private val coroutineProvider: CorutineProvider,
	private val networkStateDelegateImpl: NetworkStateDelegateImpl,
	private val getEbookFromBundleIdUseCase: GetEbookFromBundleIdUseCase,
	private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase,
	private val getIsLoginUseCase: GetIsLoginUseCase
) : BaseViewModel(), NetworkStateDelegate by networkStateDelegateImpl {

	var bundleEbookModel = MutableLiveData(BundleEbookModel())
	val initBundleEbookState: MutableLiveData<BundleEbookState> = MutableLiveData<BundleEbookState>()
	val showLoadMore: MutableLiveData<LoadMoreState> = MutableLiveData<LoadMoreState>()
	private val _scrollToTopFlow = MutableSharedFlow<Int>()
	val scrollToTopFlow: SharedFlow<Int> get() = _scrollToTopFlow
	val enablePullToRefresh: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

	val pageInfo: MutableLiveData<PageInfoModel> = MutableLiveData<PageInfoModel>()
	/**
	 * Holds every item loaded so far across the first load and load-more calls; each Success state
	 * wraps this list.
	 */
	var bookUiList: List<UiBundleEbookModel>? = mutableListOf()

	init {
		// The collector starts before the first fetch, but it only changes anything once a Success
		// state exists.
		observePurchased()
		getBundleBookItems()
	}

	// Marks the purchased ebook as bought in the currently shown list
	private fun observePurchased() {
		viewModelScope.launch {
			observePurchaseSuccessUseCase(Unit, coroutineProvider.io())
				.collectLatest {
					val ebookId = it.successOr(null)
					(initBundleEbookState.value as? BundleEbookState.Success)?.let { state ->
						val newData = state.data.map {
							if (it.ebookId == ebookId) {
								it.copy(purchased = true)
							}else {
								it
							}
						}
						// A new Success instance is set so observers receive the whole updated
						// list.
						initBundleEbookState.value = BundleEbookState.Success(newData)
					}

				}
		}
	}

	fun getBundleBookItems() {
		initBundleEbookState.value = BundleEbookState.Loading
		// Cleared before the request so a reload starts from an empty list instead of appending to
		// old items.
		bookUiList = mutableListOf()
		viewModelScope.launch {
			try {
				val isTogglePriceDisplay = RemoteConfig.getIsTogglePriceDisplay()
				val result = withContext(coroutineProvider.io()) {
					getEbookFromBundleIdUseCase(bundleBookId)
				}
				val bundleEbookModel = result.successOrThrow()
				// Empty edges end in None here, while null edges fall through and reach None below
				// because bookUiList becomes null.
				if (bundleEbookModel.edges?.isEmpty() == true) {
					initBundleEbookState.value = BundleEbookState.None
					return@launch
				}
				pageInfo.value = bundleEbookModel.pageInfo
				// Without a next page the indicator is set Idle; when one exists, the indicator is
				// left as it was.
				if (bundleEbookModel.pageInfo == null || bundleEbookModel.pageInfo?.hasNextPage == false) {
					showLoadMore.value = LoadMoreState.Idle
				}
				// The index is the position within this response, so the third edge is mapped with
				// i = 2, with the ranking badge enabled.
				bookUiList = bundleEbookModel.edges?.mapIndexed { i, it ->
					BundleEbookModelToUiBundleEbookModelMapper(i,
						isEnableShowBadgeRanking = true,
						isHideLabelPriceOnlyWeb = isTogglePriceDisplay
					).map(it.node)
				}?.toMutableList()
				if (bookUiList != null) {
					initBundleEbookState.value = BundleEbookState.Success(bookUiList!!)
				} else {
					initBundleEbookState.value = BundleEbookState.None
				}
			} catch (e: Exception) {
				// Any failure, including one from successOrThrow, shows None rather than a
				// separate error state.
				initBundleEbookState.value = BundleEbookState.None
			}
		}
	}

	fun getEbooksLoadMore() {
		viewModelScope.launch {
			val isTogglePriceDisplay = RemoteConfig.getIsTogglePriceDisplay()
			// Before the first load sets pageInfo, or once hasNextPage is false, there is nothing
			// more to request.
			if (pageInfo.value == null || pageInfo.value?.hasNextPage == false) {
				showLoadMore.value = LoadMoreState.Idle
				return@launch
			}
			showLoadMore.value = LoadMoreState.Loading
			try {
				val result = withContext(coroutineProvider.io()) {
					getEbookFromBundleIdUseCase(bundleBookId)
				}
				val bundleEbookModel = result.successOrThrow()
				// pageInfo is stored before the empty check so an empty response still records its
				// hasNextPage value.
				pageInfo.value = bundleEbookModel.pageInfo
				if (bundleEbookModel.edges?.isEmpty() == true) {
					showLoadMore.value = LoadMoreState.Idle
					return@launch
				}
				// Indices restart at 0 for each response, so an appended item's index is not its
				// position in the whole list.
				val newList = bundleEbookModel.edges?.mapIndexed { i, it ->
					BundleEbookModelToUiBundleEbookModelMapper(i,
						isEnableShowBadgeRanking = true,
						isHideLabelPriceOnlyWeb = isTogglePriceDisplay
					).map(it.node)
				}
				showLoadMore.value = LoadMoreState.Idle
				if (newList != null) {
					// plus returns a new list, leaving the list held by the previous Success state
					// unchanged.
					bookUiList = bookUiList?.plus(newList.toMutableList())
					initBundleEbookState.value = BundleEbookState.Success(bookUiList!!)
				} else {
					initBundleEbookState.value = BundleEbookState.None
				}

			} catch (e: Exception) {
				// A failed load only resets the indicator; the list already shown stays.
				showLoadMore.value = LoadMoreState.Idle
			}
		}
	}

	fun checkIsEnablePullToRefresh(isFirstItem: Boolean) {
		// Pull-to-refresh is enabled only while the caller reports that the first item is visible.
		enablePullToRefresh.value = isFirstItem
	}
}
