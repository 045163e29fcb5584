/*
 * Singleton holding reusable composable lambdas; two of them show the load-more indicator as a
 * lazy list item.
 */
package co.obdedex.pinto.ui.handlesubscription.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore

internal object `ComposableSingletons$HandleSubscriptionDetailComposableActivityKt` {

    /**
     * Empty content that draws nothing.
     */
    var `lambda-1`: @Composable () -> Unit = {
    }

    var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        PintoLoadmore()
    }

    var `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        PintoLoadmore()
    }
}
