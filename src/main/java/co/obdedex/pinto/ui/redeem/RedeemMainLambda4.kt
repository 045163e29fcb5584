/*
 * Holds a LazyItemScope composable lambda that renders PintoLoadmore with no arguments as a
 * lazy-list item body.
 */
package co.obdedex.pinto.ui.redeem

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore

internal val RedeemMainLambda4: @Composable LazyItemScope.() -> Unit = {
    PintoLoadmore()
}
