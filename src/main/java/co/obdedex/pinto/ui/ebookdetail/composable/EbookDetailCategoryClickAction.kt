/*
 * Click handler that passes the id of the category at index to onClickCategory.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailHeader

private class EbookDetailCategoryClickAction(
    private val onClickCategory: (String) -> Unit,
    private val data: UiEbookDetailHeader?,
    private val index: Int,
) :
    () -> Unit {
    /**
     * A null header, null category list or null element yields an empty string.
     */
    override fun invoke() {
        (onClickCategory)(data?.ebookCategory?.get(index)?._id ?: "")
    }
}
