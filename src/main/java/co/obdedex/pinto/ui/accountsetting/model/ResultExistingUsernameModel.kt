/*
 * Holds an account's login type, its username if any, and whether that username may be changed.
 */
package co.obdedex.pinto.ui.accountsetting.model

data class ResultExistingUsernameModel (
    var loginType: EnumLoginType,
    var username: String? = null,
    var changeable: Boolean
)
