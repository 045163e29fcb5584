package co.obdedex.network.model.contentrawstate

import com.google.gson.annotations.SerializedName

/**
 * One block of a Draft.js raw content state, as the server sends it.
 */
class BlocksItem {
	@SerializedName("key")
	var key: String? = null

	@SerializedName("text")
	var text: String? = null

	@SerializedName("type")
	var type: String? = null

	/**
	 * Gson keeps the 0 initialiser when the key is missing. The nullable fields stay null in that
	 * case.
	 */
	@SerializedName("depth")
	var depth: Int = 0

	@SerializedName("inlineStyleRanges")
	var inlineStyleRanges: List<Any>? = null

	@SerializedName("entityRanges")
	var entityRanges: List<EntityRange>? = null

	@SerializedName("data")
	var data: Map<String, Any>? = null
}
