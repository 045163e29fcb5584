/*
 * Converts a network Category into an ItemSearchCategory, substituting defaults for null fields.
 */
package co.obdedex.pinto.ui.search.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.model.explore.Category
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategory

object SearchCategoryToSearchCategoryItemMapper :
    Mapper<Category, ItemSearchCategory> {

    override fun map(from: Category): ItemSearchCategory {
        // Null ids and name become empty strings and a null content type becomes UNKNOWN__; every
        // item starts unselected, and haveChildren is true only when childrens has at least one
        // entry.
        return ItemSearchCategory(
            parentCategoryId = from.parentId.orEmpty(),
            categoryId = from.id.orEmpty(),
            categoryContentType = from.contentType ?: ContentType.UNKNOWN__,
            name = from.name.orEmpty(),
            haveChildren = !from.childrens.isNullOrEmpty(),
            isSelected = false,
            children = from.childrens ?: emptyList()
        )
    }

}
