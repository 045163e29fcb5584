/*
 * Mutable input holder read by GooglePriceStateMapper. Every field is nullable and defaults to
 * null.
 */
package co.obdedex.pinto.ui.home.model.mapper

import co.obdedex.network.model.ebook.GooglePriceTier
import co.obdedex.network.model.ebook.submodel.DiscountModel

data class GooglePriceModel(
    var googlePriceTier: GooglePriceTier? = null,
    var googleDiscountRatio: Double? = null,
    var googleOriginalPriceTier: GooglePriceTier? = null,
    var discountModel: DiscountModel? = null
)
