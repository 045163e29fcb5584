/*
 * Cache stores a constant's name, defaulting to ALL_TYPE for both filters.
 */
package co.obdedex.core.enum_

enum class LibraryFilterTypeEnum {
    ALL_TYPE,
    ONLY_EBOOK,
    ONLY_PRODUCT_SET,
    DOWNLOADED,
    UNKNOWN__
}
