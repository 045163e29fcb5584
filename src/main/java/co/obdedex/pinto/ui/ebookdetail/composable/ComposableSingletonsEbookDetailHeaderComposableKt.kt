/*
 * Holds one shared composable lambda that draws the share icon tinted with the primary label
 * colour, reused wherever a no-argument icon slot needs it.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

internal object `ComposableSingletons$EbookDetailHeaderComposableKt` {
  /**
   * Painter and tint are looked up from resources each time the lambda composes.
   */
  internal val lambda_1: @Composable () -> Unit = {
      Icon(
          painter = painterResource(id = core.R.drawable.icon_share),
          contentDescription = "edit",
          tint = colorResource(id = core.R.color.warm_black_01_label_primary),
      )
  }
}
