/*
 * Holds a lazy-list item slot that draws SubscriptionEmptyComposable and reads no item data.
 */
package co.obdedex.pinto.ui.handlesubscription.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val SubscriptionTabEmptyItem: @Composable LazyItemScope.() -> Unit = { SubscriptionEmptyComposable() }
