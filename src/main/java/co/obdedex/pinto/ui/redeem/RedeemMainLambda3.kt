/*
 * Holds a LazyItemScope composable lambda that renders RedeemEmptyCardComposable with false;
 * RedeemMainLambda6 differs only by passing true.
 */
package co.obdedex.pinto.ui.redeem

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.obdedex.pinto.ui.redeem.composable.main.RedeemEmptyCardComposable

internal val RedeemMainLambda3: @Composable LazyItemScope.() -> Unit = {
    RedeemEmptyCardComposable(false)
}
