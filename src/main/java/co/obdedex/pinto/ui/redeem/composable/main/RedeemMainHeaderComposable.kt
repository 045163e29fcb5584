package co.obdedex.pinto.ui.redeem.composable.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoLannaText

import core.R as RR

// Placeholder text shown in the redeem code field while it is empty
internal val redeemCodePlaceholder: @Composable () -> Unit = {
    PintoLannaText(
        text = stringResource(RR.string.redeem_code_placeholder),
        fontSize = 22.sp,
        color = colorResource(RR.color.warm_black_03_label_tertiary)
    )
}
