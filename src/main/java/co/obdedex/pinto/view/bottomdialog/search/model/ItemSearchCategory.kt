/*
 * Holds one category node for search: ids, content type, name, selection and children.
 */
package co.obdedex.pinto.view.bottomdialog.search.model

import co.obdedex.network.api.type.ContentType
import co.obdedex.network.model.explore.Category
import java.io.Serializable

/**
 * isSelected is mutable, and changing it also changes equals and hashCode.
 */
data class ItemSearchCategory(
    val parentCategoryId: String,
    val categoryId: String,
    val categoryContentType: ContentType,
    val name: String? = null,
    val haveChildren: Boolean,
    var isSelected: Boolean,
    val children: List<Category>
) : Serializable
