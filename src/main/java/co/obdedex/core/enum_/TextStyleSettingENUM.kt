/*
 * Cache stores the name; valueOf turns it back, DEFAULT when unset.
 */
package co.obdedex.core.enum_

enum class TextStyleSettingENUM {
    DEFAULT,
    BOLD
}
