/*
 * Holds two shared composable lambdas: one draws nothing, and the other is a lazy list item
 * showing the PintoLoadmore indicator.
 */
package co.obdedex.pinto.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore

@Suppress("ClassName")
internal object ComposableSingletonsProductSetFeedActivityKt {
  internal val lambda_1: @Composable() () -> Unit = {}

  internal val lambda_2: @Composable() (LazyItemScope.() -> Unit) = {
    PintoLoadmore()
  }
}
