/*
 * Describes a category that Gson reads from JSON, linked into a tree through parent and child
 * categories.
 */
package co.obdedex.network.model.explore

import co.obdedex.network.api.type.ContentType

import com.google.gson.annotations.SerializedName

/**
 * The parent can arrive embedded, as an id, or not at all, since both default to null.
 */
data class Category(
    @SerializedName("_id") var id: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("parent") var parent: Category? = null,
    @SerializedName("parentId") var parentId: String? = null,
    @SerializedName("childrens") var childrens: List<Category>? = null,
    @SerializedName("contentType") val contentType: ContentType? = null
)
