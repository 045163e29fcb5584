/*
 * Immutable record of an entity's type, mutability and string-to-string data map.
 */
package co.obdedex.network.model.contentrawstate

data class EntityData(
	val type: String,
	val mutability: String,
	val data: Map<String, String>
)
