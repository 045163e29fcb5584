/*
 * Validates an email string with the AndroidX email pattern; the answer always comes back as
 * Result.Success.
 */
package co.obdedex.pinto.usecase.accountsettting

import androidx.core.util.PatternsCompat
import co.obdedex.core.base.Result

class CheckEmailValidateUseCase() {
    suspend fun execute(email: String): Result<Boolean> {
        return Result.Success(isValidEmail(email))
    }

    private fun isValidEmail(email: String): Boolean {
        // An empty string returns false before the matcher runs.
        return if (email.isEmpty()) {
            false
        } else {
            PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
        }
    }
}
