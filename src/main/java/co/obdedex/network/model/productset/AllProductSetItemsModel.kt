/*
 * Holds a list of EbookModel entries in one read-only property.
 */
package co.obdedex.network.model.productset

import co.obdedex.network.model.ebook.EbookModel

data class AllProductSetItemsModel (
    val allProductSetItems: List<EbookModel>
)
