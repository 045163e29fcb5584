/*
 * Gson model of raw content: entities keyed by string, plus blocks starting empty.
 */
package co.obdedex.network.model.contentrawstate

import com.google.gson.annotations.SerializedName

class ContentRawState {

	@SerializedName("entityMap")
	var entityMap: Map<String, EntityMap>? = null

	@SerializedName("blocks")
	var blocks: MutableList<BlocksItem> = ArrayList()



	/**
	 * Wraps each value in single quotes; a null entityMap prints as null.
	 */
	override fun toString(): String {
		return "ContentRawState{" +
				"entityMap = '" + entityMap + '\''.toString() +
				",blocks = '" + blocks + '\''.toString() +
				"}"
	}
}
