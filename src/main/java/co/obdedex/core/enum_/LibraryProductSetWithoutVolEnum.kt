/*
 * Cache stores the name; LAST_ACTIVITY_AT is the default read.
 */
package co.obdedex.core.enum_

enum class LibraryProductSetWithoutVolEnum {
    LAST_ACTIVITY_AT,
    ORDER_BY_PUBLIC_ASC,
    ORDER_BY_PUBLIC_DESC,
    FILE_UPDATED_AT,
    UNKNOWN__
}
