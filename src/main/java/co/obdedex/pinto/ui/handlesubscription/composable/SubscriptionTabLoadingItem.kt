/*
 * Holds a lazy-list item slot that draws PintoLoadmore, the same view SubscriptionTabLoadmoreItem
 * draws.
 */
package co.obdedex.pinto.ui.handlesubscription.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore

internal val SubscriptionTabLoadingItem: @Composable LazyItemScope.() -> Unit = { PintoLoadmore() }
