/*
 * Lists two product kinds, Bundle and Ebook, with no extra data.
 */
package co.obdedex.pinto.ui.purchase

enum class ProductType {
    Bundle,
    Ebook
}
