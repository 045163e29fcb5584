/*
 * Holds a LazyItemScope composable lambda that renders PintoLoadmore, the same body as
 * RedeemMainLambda4.
 */
package co.obdedex.pinto.ui.redeem

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore

internal val RedeemMainLambda7: @Composable LazyItemScope.() -> Unit = {
    PintoLoadmore()
}
