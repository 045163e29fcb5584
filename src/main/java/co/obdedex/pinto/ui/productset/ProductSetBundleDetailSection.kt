/*
 * Renders the bundle-detail cell of the product-set grid as a composable grid item, reading the
 * bundle state and sharing the host activity's view model. Tapping a bundle starts
 * BundleDetailActivity for that bundle.
 */
package co.obdedex.pinto.ui.productset

import android.content.Intent
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import co.obdedex.pinto.ui.bundledetail.BundleDetailActivity
import co.obdedex.pinto.ui.productset.composable.ProductSetBundleDetail
import co.obdedex.pinto.ui.productset.model.ProductSetBundleState

class ProductSetBundleDetailSection(
  private val activity: ProductSetComposableActivity,
  private val bundleState: State<ProductSetBundleState>
): @Composable (LazyGridItemScope) -> Unit {
  @Composable
  override fun invoke(p1: LazyGridItemScope) {
    // Reading bundleState.value here, during composition, makes this cell recompose whenever the
    // bundle state changes.
    ProductSetBundleDetail(
      viewModel = activity.viewModel,
      state = bundleState.value,
      onBundleClick = { bundleId ->
        val intent = Intent(activity, BundleDetailActivity::class.java).apply {
          // The clicked id travels under the key "bundleId", the only extra given to the new
          // screen.
          putExtra("bundleId", bundleId)
        }
        activity.startActivity(intent)
      },
    )
  }
}
