/*
 * Mutable category record whose id starts empty while name and slug start null.
 */
package co.obdedex.network.model.ebook

class Category {

	var name: String? = null

	var id: String = ""

	var slug: String? = null
}
