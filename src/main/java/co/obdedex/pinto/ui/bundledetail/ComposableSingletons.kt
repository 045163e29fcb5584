/*
 * Holds one composable lambda, built once and reused, that draws the share drawable as an icon
 * tinted with the primary label color.
 */
package co.obdedex.pinto.ui.bundledetail

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

object ComposableSingletons {
  /**
   * The painter and color are resolved inside the lambda, so they are read during each
   * composition.
   */
  internal val `lambda-1`: @Composable () -> Unit = { Icon(
    painter = painterResource(id = core.R.drawable.icon_share),
    contentDescription = "edit",
    tint = colorResource(id = core.R.color.warm_black_01_label_primary)) }
}
