/*
 * Holds one shared composable lambda that adds a 30 dp horizontal gap, the same as the setting
 * screen's spacer.
 */
package co.obdedex.pinto.ui.library

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 컴포즈에서 정적으로 사용되는 람다
 */
object `ComposableSingletons$LibrarySettingDownloadLocationDialogFragmentKt` {
    /**
     * The lambda has no receiver or parameters, so it fits any plain composable content slot.
     */
    internal val lambda_1 = @Composable {
        Spacer(modifier = Modifier.width(30.dp))
    }
}
