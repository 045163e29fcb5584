/*
 * Cache stores a constant's name; ALL_ITEMS is its default.
 */
package co.obdedex.core.enum_

enum class LibraryFilterEnum {
    ALL_ITEMS,
    CURRENT_READ,
    FINISHED_READ,
    UNKNOWN__
}
