/*
 * Keeps one composable lambda in a singleton object, so the same instance is reused each time it
 * is referenced instead of being rebuilt. The lambda draws a vertical-dots icon at its natural
 * size, tinted with the primary label colour.
 */
package co.obdedex.pinto.ui.wishlist.ui.compose

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import core.R

@Suppress(
    "RedundantVisibilityModifier",
    "ClassName",
    "ObjectPropertyName",
    "UNCHECKED_CAST",
)
public object `ComposableSingletons$WishlistEbookItemKt` {
  // Vertical-dots icon shown as the wishlist item's options button.
  internal val `lambda-1`: @Composable () -> Unit =
    composableLambdaInstance(
      key = -876416287,
      tracked = false,
      block = @Composable {
        // The content description gives accessibility services a spoken label, since the icon
        // itself shows no text.
        Icon(
          painter = painterResource(id = R.drawable.icon_dots_vertical),
          contentDescription = "Wishlist option",
          modifier = Modifier.wrapContentSize(),
          tint = colorResource(id = R.color.warm_black_01_label_primary),
        )
      },
    ) as @Composable () -> Unit
}
