package co.obdedex.core.utils

import android.util.Patterns
import java.util.regex.Pattern

object Validate {

    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * A blank address is rejected before the pattern is tried.
     */
    fun validateEmail(email: String): Boolean = email.isNotBlank() && isEmailValid(email)

    /** At least one digit and one letter, letters and digits only, up to 30 characters. */
    fun isPasswordValid(password: String): Boolean {
        // CASE_INSENSITIVE makes the letter lookahead accept capitals too. The lookaheads set a
        // minimum of 2 characters: "abc123" passes and "abcdef" fails.
        val pattern: Pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])[a-zA-Z0-9]{0,30}$", Pattern.CASE_INSENSITIVE)
        return pattern.matcher(password).matches()
    }
}
