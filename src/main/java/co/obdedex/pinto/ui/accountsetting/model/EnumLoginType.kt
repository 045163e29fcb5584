/*
 * Distinguishes accounts that sign in by email from those using a third-party login.
 */
package co.obdedex.pinto.ui.accountsetting.model

enum class EnumLoginType {
    EMAIL,
    THIRD_PARTY
}
