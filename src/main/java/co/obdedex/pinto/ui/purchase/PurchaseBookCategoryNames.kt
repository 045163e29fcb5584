/*
 * Function object mapping a TagModel to its name as CharSequence.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.network.model.tag.TagModel

internal object PurchaseBookCategoryNames : (TagModel) -> CharSequence {
    override fun invoke(it: TagModel): CharSequence = it.name
}
