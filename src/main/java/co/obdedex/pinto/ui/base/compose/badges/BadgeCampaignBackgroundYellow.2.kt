package co.obdedex.pinto.ui.base.compose.badges

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

import com.obdedex.epubreader.R

import core.R as CoreR

// Badge content: gold coin icon followed by the bold campaign label.
internal val badgeCampaignContent: @Composable () -> Unit = {
    Image(
        painterResource(R.drawable.ic_gold_coin),
        contentDescription = null,
        modifier = Modifier
            .width(15.dp)
            .height(15.dp)
    )
    Spacer(modifier = Modifier.width(6.dp))
    PintoOpunText(
        text = stringResource(CoreR.string.ebook_detail_review_badge_campaign_label),
        color = colorResource(CoreR.color.warm_black_01_label_primary),
        textSize = 12.sp,
        fontWeight = FontWeight.Bold
    )
}
