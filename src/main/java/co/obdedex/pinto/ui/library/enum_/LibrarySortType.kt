/*
 * Defines the three sort orders that can be chosen for library items.
 */
package co.obdedex.pinto.ui.library.enum_

enum class LibrarySortType {
    ACTIVITY,
    UPDATED,
    LATESTACTIVITY
}
