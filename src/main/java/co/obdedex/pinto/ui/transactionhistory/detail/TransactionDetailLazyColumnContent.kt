/*
 * Builds the rows of the transaction detail list from three states. A Loading result adds one
 * placeholder row. A Success result adds the header row when a header exists, then one row per
 * ebook drawn by TransactionDetailIndexedItem. A Loading load-more state appends an indicator row.
 * Rows appear in the order they are added, so the indicator always sits below any header and ebook
 * rows.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.transactionhistory.model.detail.TransactionDetailResult
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailHeader

/**
 * Content builder for the transaction details LazyColumn.
 * Renders loading, header, ebook list, and load more indicators.
 */
class TransactionDetailLazyColumnContent(
    private val transactionDetailResult: State<TransactionDetailResult>,
    private val headerData: State<UiTransactionDetailHeader?>,
    private val activity: TransactionDetailComposableActivity,
    private val loadMoreState: State<LoadMoreState>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Read once so that both result checks test the same value.
        val detailResult = transactionDetailResult.value
        
        // Loading state
        if (detailResult is TransactionDetailResult.Loading) {
            lazyListScope.item(
                null,
                null,
                `ComposableSingletons$TransactionDetailComposableActivityKt`.INSTANCE.`getLambda_2$app_productionRelease`()
            )
        }
        
        // Success state with data
        if (detailResult is TransactionDetailResult.Success) {
            // Header item
            if (headerData.value != null) {
                // The lambda key 1959547127 matches the trace key inside
                // TransactionDetailHeaderItem; the null key leaves this row keyed by position.
                lazyListScope.item(
                    null,
                    null,
                    composableLambdaInstance(
                        1959547127,
                        true,
                        TransactionDetailHeaderItem(headerData)
                    )
                )
            }
            
            // Ebook items
            val successData = transactionDetailResult.value as TransactionDetailResult.Success
            // Each element becomes one row; with three ebooks the rows are numbered "1", "2" and
            // "3", because the item renderer passes index + 1.
            val ebooks = successData.data
            
            // Passing null for keys leaves these rows keyed by position.
            lazyListScope.items(
                ebooks.size,
                null,
                TransactionDetailIndexedContentType(ebooks),
                composableLambdaInstance(
                    -1091073711,
                    true,
                    TransactionDetailIndexedItem(
                        items = ebooks,
                        activity = activity,
                        headerData = headerData
                    )
                )
            )
        }
        
        // Load more indicator
        if (loadMoreState.value == LoadMoreState.Loading) {
            // This check does not depend on the result, so the indicator can appear below ebooks
            // that have already loaded.
            lazyListScope.item(
                null,
                null,
                `ComposableSingletons$TransactionDetailComposableActivityKt`.INSTANCE.`getLambda_3$app_productionRelease`()
            )
        }
    }
}
