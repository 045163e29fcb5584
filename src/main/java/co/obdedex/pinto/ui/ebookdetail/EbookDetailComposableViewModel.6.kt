package co.obdedex.pinto.ui.ebookdetail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOr
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.review.EbookReviewItem
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailProductSetState
import co.obdedex.pinto.ui.ebookdetail.model.EbookEbookBundleState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.ProductSetModelToUiEbookDetailProductSetMapper
import co.obdedex.pinto.ui.ebookdetail.model.mapper.UiEbookBundleItemsMapper
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.usecase.ebook.GetEbookEbookBundleUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EbookDetailComposableViewModel(
    private val context: Context,
    private val ebookId: String,
    private val coroutineProvider: CorutineProvider,
    private val getEbookEbookBundleUseCase: GetEbookEbookBundleUseCase,
) : BaseViewModel(), NetworkStateDelegate {

    private var ebookMyReview = MutableLiveData<EbookReviewItem?>()

    private val isHideButtonPurchaseOnWeb = MutableLiveData<Boolean>()

    /**
     * The launched coroutine is tied to viewModelScope and is cancelled when the view model is
     * cleared.
     */
    private fun checkSubscriptionStatus(ebookItem: EbookModel) {
        this.viewModelScope.launch {
            checkSubscriptionStatusCoroutine(
                ebookItem = ebookItem,
                this@EbookDetailComposableViewModel
            )
        }
    }

    private fun initBookDetailTab() {
        viewModelScope.launch {
            try {
                setDataEbookDetail()

                // Both states are set to Loading only after setDataEbookDetail returns, so a throw
                // there leaves them untouched.
                uiEbookDetailProductSet.value = EbookDetailProductSetState.Loading
                uiEbookDetailBundle.value = EbookEbookBundleState.Loading

                val bundles = getEbookEbookBundleUseCase.execute(ebookId)

                // A null and an empty bundle list are treated alike and both give None.
                if (bundles.isNullOrEmpty()) {
                    uiEbookDetailBundle.value = EbookEbookBundleState.None
                } else {
                    val bundleItems = bundles.map {
                        UiEbookBundleItemsMapper.map(UiEbookBundleItemsMapper.Params(it))
                    }
                    uiEbookDetailBundle.value =
                        EbookEbookBundleState.Success(bundleItems.toMutableList())
                }

                // The mapper below reads productSetItems, so this must be assigned before it runs;
                // a failed result becomes an empty list rather than an exception.
                productSetItems.value = withContext(coroutineProvider.io()) {
                    productSetItemsResult()
                }.successOr(emptyList())



                // Product sets are shown only when one exists, has at least one item and its user
                // has no deletedAt; otherwise the state is None, so Loading never stays set on
                // this path.
                if (eBookModel.value?.productSet != null && (eBookModel.value?.productSet?.itemsCount
                        ?: 0) > 0 && eBookModel.value?.user?.deletedAt == null
                ) {
                    val mapper = ProductSetModelToUiEbookDetailProductSetMapper(
                        productSetItems.value ?: emptyList(),
                        isHideButtonPurchaseOnWeb.value ?: false,
                        ebookId
                    )
                    uiEbookDetailProductSet.value =
                        EbookDetailProductSetState.Success(mapper.map(eBookModel.value?.productSet))
                } else {
                    uiEbookDetailProductSet.value = EbookDetailProductSetState.None
                }

            } catch (e: Exception) {
                // Failures leave the tab in its current state
            }
        }
    }


    private fun initReviewTab() {
        viewModelScope.launch {
            try {
                val result = withContext(coroutineProvider.io()) {
                    getMyReviewResult()
                }.successOr(null)
                // The review count comes from eBookModel, not from the review result, and falls
                // back to 0 when the model is not loaded. A failed or missing review leaves
                // ebookMyReview null.
                ebookMyReview.value =
                    result?.copy(reviewsCount = eBookModel.value?.reviewsCount ?: 0)
                // Loading is cleared before the review data is set and the list is fetched, so the
                // list request runs with the indicator already off.
                showReviewsLoading.value = false
                setDataEbookReview()
                getReviewList()
            } catch (e: Exception) {
                // Failures leave the tab in its current state
            }
        }
    }
}
