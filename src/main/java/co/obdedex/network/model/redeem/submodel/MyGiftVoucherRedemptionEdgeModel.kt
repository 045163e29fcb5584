/*
 * Pairs a cursor string with one redemption node; both have defaults.
 */
package co.obdedex.network.model.redeem.submodel

data class MyGiftVoucherRedemptionEdgeModel(var cursor: String = "", var node: GiftVoucherRedemptionModel = GiftVoucherRedemptionModel())
