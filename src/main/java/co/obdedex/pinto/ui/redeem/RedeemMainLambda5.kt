/*
 * Holds a LazyItemScope composable lambda with the same body as RedeemMainLambda2, rendering
 * RedeemHistoryCardLoadingComposable with no arguments.
 */
package co.obdedex.pinto.ui.redeem

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.obdedex.pinto.ui.redeem.composable.main.RedeemHistoryCardLoadingComposable

internal val RedeemMainLambda5: @Composable LazyItemScope.() -> Unit = {
    RedeemHistoryCardLoadingComposable()
}
