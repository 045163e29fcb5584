/*
 * Lists three hand settings, each paired with a camelCase string value.
 */
package com.obdedex.epubreader.cache

enum class EPubHandSettingENUM(val value: String) {
    RIGHTHAND("rightHand"),
    LEFTHAND("leftHand"),
    BOTHHAND("bothHand")
}
