/*
 * Cache stores a constant's name, with LAST_ACTIVITY_AT as default.
 */
package co.obdedex.core.enum_

enum class LibraryOrderEnum {
    LAST_ACTIVITY_AT,
    ORDER_BY_PURCHASED_AT,
    ORDER_BY_EBOOK_TITLE,
    ORDER_BY_WRITER_TITLE,
    FILE_UPDATED_AT,
    UNKNOWN__
}
