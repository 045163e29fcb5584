/*
 * Keeps three shared composable lambdas for the ebook review page: a load-more indicator for a
 * lazy list item, a gold-coin campaign badge and a vertical-switch icon. Each is one object-level
 * value, so every caller gets the same lambda instance instead of a new one per composition.
 * Resources are resolved only when a lambda runs inside composition.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore

internal object `ComposableSingletons$EbookReviewPageComposeKt` {
  /**
   * The LazyItemScope receiver means this can only be passed where a lazy list item body is
   * expected.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
      PintoLoadmore()
  }

  /**
   * Emits three sibling children with no container of its own, so the 15dp coin, 6dp gap and 12sp
   * bold label only form a horizontal badge when the caller places them in a Row.
   */
  internal val lambda_2: @Composable () -> Unit = {
      Image(
          painter = painterResource(id =
              com.obdedex.epubreader.R.drawable.ic_gold_coin),
          contentDescription = null,
          modifier =
          Modifier.width(width = 15.dp).height(height = 15.dp),
      )
      Spacer(modifier =
          Modifier.width(width = 6.dp))
      PintoOpunText(
          text = stringResource(id =
              core.R.string.ebook_detail_review_badge_campaign_label),
          color = colorResource(id = core.R.color.warm_black_01_label_primary),
          fontSize = 12.sp,
          fontWeight = FontWeight.Bold,
      )
  }

  /**
   * wrapContentSize lets the icon keep its own intrinsic size inside larger incoming constraints.
   */
  internal val lambda_3: @Composable () -> Unit = {
      val painter = painterResource(id = core.R.drawable.icon_switch_vertical)
      val tint = colorResource(id = core.R.color.warm_black_01_label_primary)
      Icon(
          painter = painter,
          contentDescription = "Wishlist option",
          modifier = Modifier.wrapContentSize(),
          tint = tint,
      )
  }
}
