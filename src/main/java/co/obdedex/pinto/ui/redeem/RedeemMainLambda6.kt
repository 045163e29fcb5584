/*
 * Holds a LazyItemScope composable lambda that renders RedeemEmptyCardComposable with true, where
 * RedeemMainLambda3 passes false.
 */
package co.obdedex.pinto.ui.redeem

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.obdedex.pinto.ui.redeem.composable.main.RedeemEmptyCardComposable

internal val RedeemMainLambda6: @Composable LazyItemScope.() -> Unit = {
    RedeemEmptyCardComposable(true)
}
