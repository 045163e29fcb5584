/*
 * Each value string is what Cache saves under hand_setting.
 */
package co.obdedex.core.enum_

enum class HandSettingENUM(val value: String) {
    RIGHTHAND("rightHand"),
    LEFTHAND("leftHand"),
    BOTHHAND("bothHand")
}
