/*
 * Holds one shared composable lambda that adds a fixed horizontal gap and has no other content.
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
object `ComposableSingletons$LibrarySettingComposableActivityKt` {
    /**
     * Only a width is set, so this Spacer works as a 30 dp horizontal gap.
     */
    internal val lambda_1 = @Composable {
        Spacer(modifier = Modifier.width(30.dp))
    }
}
