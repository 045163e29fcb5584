/*
 * Lists the outcomes of checking a new password and its confirmation: success, or the reason it
 * failed.
 */
package co.obdedex.pinto.ui.accountsetting.model

enum class EnumResultAndConfirmPassword {
    SUCCESS,
    PASSWORD_LESS_THAN_8_CHAR,
    PASSWORD_NOT_MATCH_REGEX,
    PASSWORD_NOT_SAME
}
