package co.obdedex.pinto.ui.notification.composable

import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a notification composable on the app's background, with its system UI.
 */
@Preview(showBackground = true, showSystemUi = true)
annotation class PreviewCopyPinto
