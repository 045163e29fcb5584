/*
 * Marks a text span by offset and length, tied to an entity key.
 */
package co.obdedex.network.model.contentrawstate

data class EntityRange(
	val key: String,
	val length: Int,
	val offset: Int
)
