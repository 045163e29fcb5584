/*
 * Builds the product set screen's lazy grid as a function applied to a LazyGridScope. Items are
 * emitted in a fixed order: header, an optional bundle block, a section header, the product
 * content, an optional load-more row and an optional footer. Each block reads its Compose State
 * value when the builder runs, so a state change followed by a re-run emits the matching items.
 * Every item except the shimmer placeholders and the product cells gets a span object built from
 * the span value. Each run also updates the toolbar title flag from the grid's scroll position.
 */
package co.obdedex.pinto.ui.productset

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import co.obdedex.pinto.ui.productset.model.ProductSetBundleState
import co.obdedex.pinto.ui.productset.model.ProductSetContentState
import co.obdedex.pinto.ui.productset.model.ProductSetFooterState
import co.obdedex.pinto.ui.productset.model.ProductSetHeaderState

internal class ProductSetGridContent(
    private val activity: ProductSetComposableActivity,
    private val lazyGridState: LazyGridState,
    private val isShowLoadMore: Boolean,
    private val span: Int,
    private val productSetHeaderState: State<ProductSetHeaderState>,
    private val productSetBundleState: State<ProductSetBundleState>,
    private val productSetContentState: State<ProductSetContentState>,
    private val productSetFooterState: State<ProductSetFooterState>,
) : Function1<LazyGridScope, Unit> {
    /**
     * The order of the item calls below is the order shown on screen; changing it moves whole
     * sections.
     */
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        // The toolbar title follows whether the header item has scrolled away
        activity.viewModel.setTitleToolbar(lazyGridState.firstVisibleItemIndex >= 1)

        // Header
        run {
            lazyVerticalGrid.item(
                span = ProductSetGridItemSpan3(span = span),
                content = { ProductSetHeaderSection(activity, productSetHeaderState)(this) }
            )
        }

        // Bundle
        run {
            val state = productSetBundleState.value
            // Loading adds one loading item. Any state other than Loading or a non-empty Success
            // adds nothing, so the bundle block vanishes.
            if (state is ProductSetBundleState.Loading) {
                lazyVerticalGrid.item(
                    span = ProductSetGridItemSpan4(span = span),
                    content = { ProductSetLoadingItem() }
                )
            } else if (state is ProductSetBundleState.Success && !(productSetBundleState.value as ProductSetBundleState.Success).data.isEmpty()) {
                lazyVerticalGrid.item(
                    span = ProductSetGridItemSpan5(span = span),
                    content = { ProductSetOpunTextItem() }
                )
                // Emitted only together with the text item above, which it always follows.
                lazyVerticalGrid.item(
                    span = ProductSetGridItemSpan7(span = span),
                    content = { ProductSetBundleDetailSection(activity, productSetBundleState)(this) }
                )
            }
        }

        // Section
        run {
            lazyVerticalGrid.item(
                span = ProductSetGridItemSpan12(span = span),
                content = { ProductSetHeaderItem(productSetHeaderState, productSetContentState) }
            )
        }

        // Content
        run {
            val state = productSetContentState.value
            // Loading and Empty are matched with equality, while Success is matched by type
            // because it carries data.
            if (state == ProductSetContentState.Loading) {
                // Adds ten placeholder cells with the default span, so each fills a single grid
                // cell.
                repeat(10) {
                    lazyVerticalGrid.item(content = { ProductSetShimmerItem() })
                }
            } else if (state == ProductSetContentState.Empty) {
                lazyVerticalGrid.item(
                    span = ProductSetGridItemSpan13(span = span),
                    content = { ProductSetEmptyItem() }
                )
            } else if (state is ProductSetContentState.Success) {
                // Null data is treated as an empty list, giving count 0 and no product cells.
                val data = (productSetContentState.value as ProductSetContentState.Success).data ?: emptyList()
                lazyVerticalGrid.items(
                    count = data.size,
                    itemContent = createItemContent(data, activity)
                )
            }
        }

        // Load More
        if (isShowLoadMore) {
            lazyVerticalGrid.item(
                span = ProductSetGridItemSpan3(span = span),
                content = { ProductSetLoadMoreItem() }
            )
        }

        // Footer
        run {
            // Only Success adds the footer; every other footer state leaves the grid ending after
            // the content or load-more row.
            if (productSetFooterState.value is ProductSetFooterState.Success) {
                lazyVerticalGrid.item(
                    span = ProductSetGridItemSpan4(span = span),
                    content = { ProductSetFooterSection(productSetFooterState, activity)(this) }
                )
            }
        }
    }
}
