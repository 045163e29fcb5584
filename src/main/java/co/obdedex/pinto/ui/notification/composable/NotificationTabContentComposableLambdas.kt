/*
 * Holds two reusable lazy-list item bodies for item blocks: one shows the loading placeholder and
 * the other the load-more indicator.
 */
package co.obdedex.pinto.ui.notification.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore

val loadingItem: @Composable LazyItemScope.() -> Unit = {
    NotificationItemLoadingComposable()
}

val loadMoreItem: @Composable LazyItemScope.() -> Unit = {
    PintoLoadmore()
}
