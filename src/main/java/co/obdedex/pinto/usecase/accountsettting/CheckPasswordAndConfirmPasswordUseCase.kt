/*
 * Checks a password and its confirmation and returns every code that applies, not just the first,
 * inside a successful Result. Length and pattern failures each add a code, passing both adds
 * SUCCESS when the confirmation matches or hasPassword is false, and a nonblank differing
 * confirmation adds PASSWORD_NOT_SAME.
 */
package co.obdedex.pinto.usecase.accountsettting

import co.obdedex.core.base.Result
import co.obdedex.pinto.ui.accountsetting.model.EnumResultAndConfirmPassword
import java.util.regex.Matcher
import java.util.regex.Pattern

class CheckPasswordAndConfirmPasswordUseCase() {
    suspend fun execute(
        hasPassword: Boolean,
        password: String,
        confirmPassword: String
    ): Result<List<EnumResultAndConfirmPassword>> {
        val error = mutableListOf<EnumResultAndConfirmPassword>()
        if (password.length < 8) {
            error.add(EnumResultAndConfirmPassword.PASSWORD_LESS_THAN_8_CHAR)
        }
        if (!isPasswordValid(password)) {
            error.add(EnumResultAndConfirmPassword.PASSWORD_NOT_MATCH_REGEX)
        }
        if (password.length >= 8 && isPasswordValid(password) && password == confirmPassword && hasPassword) {
            error.add(EnumResultAndConfirmPassword.SUCCESS)
        }
        // With hasPassword false the confirmation is not needed for SUCCESS, so "abc12345" against
        // "abc12346" yields both SUCCESS and PASSWORD_NOT_SAME.
        if (password.length >= 8 && isPasswordValid(password) && !hasPassword) {
            error.add(EnumResultAndConfirmPassword.SUCCESS)
        }
        if (confirmPassword.isNotBlank() && password != confirmPassword) {
            error.add(EnumResultAndConfirmPassword.PASSWORD_NOT_SAME)
        }
        return Result.Success(error)
    }

    private fun isPasswordValid(password: String): Boolean {
        // Case-insensitive, so it needs one digit and one letter of either case, and allows only
        // ASCII letters and digits, at most 30 in all.
        val pattern: Pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])[a-zA-Z0-9]{0,30}$", Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = pattern.matcher(password)
        return matcher.matches()
    }
}
