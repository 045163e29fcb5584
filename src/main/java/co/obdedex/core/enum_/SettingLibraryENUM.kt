package co.obdedex.core.enum_

/**
 * What tapping a library book opens: the book (READ) or its detail page (BOOKDETAIL).
 */
enum class SettingLibraryENUM {
    /**
     * Cache reads this with valueOf, so renaming a constant breaks saved values.
     */
    READ,
    BOOKDETAIL
}
