/*
 * Calls the add-FCM-token use case and passes its result to successOrThrow.
 */
package co.obdedex.pinto.ui.main

import co.obdedex.core.base.successOrThrow

internal suspend fun MainViewModel.addFcmToken(token: String) {
    successOrThrow(addFcmTokenUseCase(token))
}
