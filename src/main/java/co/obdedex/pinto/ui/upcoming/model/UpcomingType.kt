/*
 * The kinds an upcoming item can be; _UNKNOW is UiUpcomingModel's default.
 */
package co.obdedex.pinto.ui.upcoming.model

enum class UpcomingType {
    PRODUCT_SET,
    EBOOK,
    _UNKNOW
}
