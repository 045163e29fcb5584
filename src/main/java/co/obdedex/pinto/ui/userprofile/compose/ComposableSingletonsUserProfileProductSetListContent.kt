/*
 * Stores the product set list's load-more item lambda as a val on an object, so every reference
 * shares one instance across compositions.
 */
package co.obdedex.pinto.ui.userprofile.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore

internal object ComposableSingletonsUserProfileProductSetListContentKt {
  // List item that shows the load-more indicator
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
      PintoLoadmore()
  }
}
