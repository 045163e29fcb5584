/*
 * Cache stores the name; LAST_ACTIVITY_AT is the default read.
 */
package co.obdedex.core.enum_

enum class LibraryProductSetOrderEnum {
    LAST_ACTIVITY_AT,
    ORDER_BY_VOL_ASC,
    ORDER_BY_VOL_DESC,
    UNKNOWN__
}
