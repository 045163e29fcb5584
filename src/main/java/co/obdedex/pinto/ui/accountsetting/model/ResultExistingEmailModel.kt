/*
 * Pairs an account's login type with its current email, which may be absent.
 */
package co.obdedex.pinto.ui.accountsetting.model

data class ResultExistingEmailModel (
    var loginType: EnumLoginType,
    var email: String? = null
)
