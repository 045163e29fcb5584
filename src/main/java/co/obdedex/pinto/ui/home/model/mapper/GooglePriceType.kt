/*
 * Price categories that GooglePriceStateMapper picks, checked in a fixed order.
 */
package co.obdedex.pinto.ui.home.model.mapper

enum class GooglePriceType {
    Free, Discount, DiscountHundredPercent, Normal
}
