/*
 * Phone click handler that sends the id of the category at index to onClickCategory.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailHeader

private class EbookDetailPhoneCategoryClickAction(
    private val onClickCategory: (String) -> Unit,
    private val data: UiEbookDetailHeader?,
    private val index: Int,
) :
    () -> Unit {
    /**
     * Any null along data, ebookCategory or the element sends an empty string.
     */
    override fun invoke() {
        (onClickCategory)(data?.ebookCategory?.get(index)?._id ?: "")
    }
}
