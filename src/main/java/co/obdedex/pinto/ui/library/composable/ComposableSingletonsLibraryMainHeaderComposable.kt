/*
 * Holds three stateless composable lambdas for the library header: a settings image, a bold
 * search-ebook label and a search icon. Each lambda is created once as a field and can be passed
 * as content without being rebuilt.
 */
package co.obdedex.pinto.ui.library.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.compose.opunFont
import core.R

internal object ComposableSingletonsLibraryMainHeaderComposableKt {
    /**
     * The settings image is a 24dp square with no content description. A ColorFilter tints it, so
     * the drawable takes the primary label color.
     */
    internal val lambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.icon_setting),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(
                colorResource(id = R.color.warm_black_01_label_primary)
            )
        )
    }
    /**
     * The label is 16sp bold in opunFont, and the other style values keep the TextStyle defaults.
     */
    internal val lambda2: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.search_ebook_label),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = opunFont
            )
        )
    }
    /**
     * The search icon is 20dp by 20dp. It is colored through Icon's tint, not an Image
     * ColorFilter.
     */
    internal val lambda3: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.icon_search),
            contentDescription = null,
            modifier = Modifier
                .width(20.dp)
                .height(20.dp),
            tint = colorResource(id = R.color.warm_black_01_label_primary)
        )
    }
}
