/*
 * Discount amounts in gold and silver coins, both zero until set, plus an id.
 */
package co.obdedex.network.model.ebook

class DiscountPrice {

	var goldCoin: Int = 0

	var id: String = ""

	var silverCoin: Int = 0
}
