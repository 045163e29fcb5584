/*
 * Holds a lazy-list item slot that draws SubscriptionEmptyComposable, the same body as
 * SubscriptionTabEmptyItem.
 */
package co.obdedex.pinto.ui.handlesubscription.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val UnsubscriptionTabEmptyItem: @Composable LazyItemScope.() -> Unit = { SubscriptionEmptyComposable() }
