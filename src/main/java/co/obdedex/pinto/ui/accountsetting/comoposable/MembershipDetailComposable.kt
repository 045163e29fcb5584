/*
 * Renders a membership summary for an account settings screen from an optional MyMembershipModel.
 * A null model shows only the no-package text. With a non-null model, every wording depends on
 * whether nextPackageRenewedAt is set: set means an auto-renewing package, and unset means a
 * one-time package with an end date. A centred, underlined text at the bottom passes taps to
 * onClickMore, so the caller decides what happens next.
 */
package co.obdedex.pinto.ui.accountsetting.comoposable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.core.R
import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.core.extension.changeFormatToThaiFormatForPackage
import co.obdedex.network.model.user.MyMembershipModel
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

/**
 * Holds no state of its own, so the output changes only when the caller passes a different model.
 */
@Composable
fun MembershipDetailComposable(
    model: MyMembershipModel?,
    onClickMore: () -> Unit
) {
    // Padding comes before background in the chain, so the 16dp side insets sit outside the
    // bg_base fill.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(colorResource(R.color.bg_base)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PintoOpunText(
            text = stringResource(R.string.membership_package_label),
            fontSize = 14.sp,
            color = colorResource(R.color.warm_black_02_label_secondary)
        )

        // The same nextPackageRenewedAt check drives both the package type here and the date label
        // and value below, so the two always match.
        if (model != null) {
            PintoOpunText(
                text = if (model.nextPackageRenewedAt != null) stringResource(R.string.membership_auto_renew_package)
                                                                           else stringResource(R.string.membership_one_time_package),
                fontSize = 14.sp,
                color = colorResource(R.color.warm_black_01_label_primary)
            )
        } else {
            PintoOpunText(
                text = stringResource(R.string.membership_no_package),
                fontSize = 14.sp,
                color = colorResource(R.color.warm_black_03_label_tertiary),
            )
        }

        // The date block, with its 16dp gap above, appears only for a non-null model; a null model
        // goes straight to the 24dp spacer.
        if (model != null) {
            Spacer(modifier = Modifier.height(16.dp))
            PintoOpunText(
                text = if (model.nextPackageRenewedAt != null) stringResource(R.string.membership_package_renew_date_label)
                                                                           else stringResource(R.string.membership_package_expiry_date_label),
                fontSize = 14.sp,
                color = colorResource(R.color.warm_black_02_label_secondary)
            )

            // A renewing package shows its renewal date through changeFormatToThaiFormat;
            // otherwise packageEndedAt goes through the package variant, and the !! throws if both
            // dates are null.
            PintoOpunText(
                text = if (model.nextPackageRenewedAt != null) model.nextPackageRenewedAt!!.changeFormatToThaiFormat()
                                                                            else model.packageEndedAt!!.changeFormatToThaiFormatForPackage(),
                fontSize = 14.sp,
                color = colorResource(R.color.warm_black_01_label_primary)
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // clickable is applied only to the text, so the tap target is the text's bounds rather
            // than the whole row.
            PintoLannaText(
                modifier = Modifier.clickable(onClick = {
                    onClickMore.invoke()
                }),
                text = "เรียนรู้เพิ่มเติม",
                fontSize = 20.sp,
                color = colorResource(R.color.warm_black_01_label_primary),
                style = TextStyle(textDecoration = TextDecoration.Underline)
            )
        }
    }
}

@Preview
@Composable
private fun MembershipDetailComposablePreview()  {
}
