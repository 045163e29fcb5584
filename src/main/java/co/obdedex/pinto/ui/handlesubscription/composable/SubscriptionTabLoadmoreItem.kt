/*
 * Holds a lazy-list item slot that draws PintoLoadmore, the same view SubscriptionTabLoadingItem
 * draws.
 */
package co.obdedex.pinto.ui.handlesubscription.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore

internal val SubscriptionTabLoadmoreItem: @Composable LazyItemScope.() -> Unit = { PintoLoadmore() }
