/*
 * Pairs category results with the path of chosen categories; both may be null.
 */
package co.obdedex.pinto.view.bottomdialog.search.model

import co.obdedex.network.model.explore.Category
import java.io.Serializable

data class SearchCategory(
    val categoriesResult: List<Category>? = null,
    val pathItemSearchCategory: List<ItemSearchCategory>? = null
) : Serializable
