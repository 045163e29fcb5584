/*
 * Registers the FCM token on the IO dispatcher and silently ignores any Exception it throws.
 */
package co.obdedex.pinto.ui.main

import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.updateFcmTokenOnCompleted(token: String) {
    try {
        withContext(coroutineProvider.io()) { addFcmToken(token) }
    } catch (throwable: Exception) {
    }
}
