/*
 * Supplies one parameterless composable that draws a tinted close icon, with no state of its own.
 */
package co.obdedex.pinto.ui.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

/**
 * Resources are resolved at composition time, so they follow the current configuration; the string
 * gives screen readers a name for the icon.
 */
internal val lambda1: @Composable () -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(co.obdedex.core.R.drawable.ic_close_warm_black_01),
            contentDescription = stringResource(com.obdedex.epubreader.R.string.close),
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(colorResource(co.obdedex.core.R.color.warm_black_02_label_secondary))
        )
    }
