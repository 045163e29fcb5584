/*
 * Lists three registration outcomes: username taken, email taken, or pass.
 */
package co.obdedex.pinto.ui.register.model

enum class ResultRegisterAlreadyUsedEnum {
    USERNAME_ALREADY_USED, EMAIL_ALREADY_USED, PASS
}
