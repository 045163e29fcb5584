package co.obdedex.pinto.ui.review.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore

/**
 * Item slot for a LazyColumn that shows only the load-more indicator, with no item data needed.
 */
val loadingAdapterCompose: @Composable LazyItemScope.() -> Unit = {
    PintoLoadmore()
}
