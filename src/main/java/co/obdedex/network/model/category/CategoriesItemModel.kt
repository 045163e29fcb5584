/*
 * Category entry read from JSON, where the "_id" key fills id; order, isCheck and isExclude
 * default to 0 and false.
 */
package co.obdedex.network.model.category

import com.google.gson.annotations.SerializedName

data class CategoriesItemModel(

	@SerializedName("name")
	var name: String? = "",

	@SerializedName("_id")
	var id: String? = "",

	@SerializedName("order")
	var order: Int? = 0,

	@SerializedName("isCheck")
	var isCheck: Boolean? = false,

	@SerializedName("isExclude")
	var isExclude: Boolean? = false
)
