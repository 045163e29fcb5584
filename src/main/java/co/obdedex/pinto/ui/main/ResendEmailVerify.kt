/*
 * Calls the email-verification resend use case and passes its result to successOrThrow.
 */
package co.obdedex.pinto.ui.main

import co.obdedex.core.base.successOrThrow

internal suspend fun MainViewModel.resendEmailVerify() {
    successOrThrow(resendEmailVerifyUseCase(Unit))
}
