/*
 * Holds a shared composable lambda for a lazy list item that shows the home feed's shimmer
 * placeholder, inflated from a view binding.
 */
package co.obdedex.pinto.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import co.obdedex.pinto.databinding.ViewPagerHomeFeedShimmerBinding

@Suppress("ClassName")
internal object ComposableSingletonsMainHomeComposableFragmentKt {
  internal val lambda_1: @Composable() (LazyItemScope.() -> Unit) = {
    AndroidViewBinding(ViewPagerHomeFeedShimmerBinding::inflate, modifier = Modifier.padding(22.dp)) {
      this.viewPagerLoading.startShimmer()
    }
  }
}
