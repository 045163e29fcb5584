/*
 * Platform price tier with product id and THB and USD amounts, each null until set.
 */
package co.obdedex.network.model.ebook

import co.obdedex.network.api.type.AppPriceTierPlatform

data class GooglePriceTier(
    var _id: String? = null,
    var platform: AppPriceTierPlatform? = null,
    var thb: Double? = null,
    val productId: String? = null,
    var usd: Double? = null
)
