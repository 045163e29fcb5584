/*
 * Optional price tier for one platform and product id, with THB and USD amounts; every field is
 * nullable.
 */
package co.obdedex.network.model.bundle

import co.obdedex.network.api.type.AppPriceTierPlatform

data class GooglePriceTier(
    var _id: String? = null,
    var platform: AppPriceTierPlatform? = null,
    var thb: Double? = null,
    val productId: String? = null,
    var usd: Double? = null
)
