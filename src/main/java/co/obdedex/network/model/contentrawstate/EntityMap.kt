/*
 * Pairs an entity key with its EntityData; ContentRawState maps these by string.
 */
package co.obdedex.network.model.contentrawstate

data class EntityMap(
	val key: String,
	val entityData: EntityData
)
