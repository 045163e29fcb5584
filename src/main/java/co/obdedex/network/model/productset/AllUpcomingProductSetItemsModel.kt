/*
 * Holds a list of upcoming EbookModel entries in one read-only property.
 */
package co.obdedex.network.model.productset

import co.obdedex.network.model.ebook.EbookModel

data class AllUpcomingProductSetItemsModel (
    val allUpcomingProductSetItems: List<EbookModel>
)
