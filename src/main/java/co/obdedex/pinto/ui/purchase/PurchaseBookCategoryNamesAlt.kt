/*
 * Same TagModel-to-name mapping as PurchaseBookCategoryNames, as a singleton function object.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.network.model.tag.TagModel

internal object PurchaseBookCategoryNamesAlt : (TagModel) -> CharSequence {
    override fun invoke(it: TagModel): CharSequence = it.name
}
