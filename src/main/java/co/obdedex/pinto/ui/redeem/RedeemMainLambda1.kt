package co.obdedex.pinto.ui.redeem

import androidx.compose.runtime.Composable

// Renders nothing.
internal val RedeemMainLambda1: @Composable () -> Unit = {
}
