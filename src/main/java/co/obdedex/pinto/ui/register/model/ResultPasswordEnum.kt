/*
 * Lists the three outcomes a password check can report.
 */
package co.obdedex.pinto.ui.register.model

enum class ResultPasswordEnum {
    SUCCESS, PASSWORD_LESS_THAN_8_CHAR, PASSWORD_NOT_MATCH,
}
