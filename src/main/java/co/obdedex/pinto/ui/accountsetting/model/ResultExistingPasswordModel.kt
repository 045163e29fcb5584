/*
 * Pairs an account's login type with whether a password is already set.
 */
package co.obdedex.pinto.ui.accountsetting.model

data class ResultExistingPasswordModel(
    var loginType: EnumLoginType,
    var hasPassword: Boolean
)
