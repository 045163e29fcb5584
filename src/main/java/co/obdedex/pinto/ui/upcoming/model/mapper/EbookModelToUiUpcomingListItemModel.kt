/*
 * Converts one ebook from the network model into an upcoming-screen list row by wrapping a
 * UiUpcomingModel of type EBOOK in a new UiUpcomingListItemModel. Missing text fields become empty
 * strings. The price state comes from EbookModelToPriceStateMapper, which receives the hide-label
 * flag unchanged.
 */
package co.obdedex.pinto.ui.upcoming.model.mapper

import co.obdedex.core.extension.changeFormatToThaiFormatHaveTime
import co.obdedex.network.api.type.EbookRelation
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.upcoming.model.UiUpcomingListItemModel
import co.obdedex.pinto.ui.upcoming.model.UiUpcomingModel
import co.obdedex.pinto.ui.upcoming.model.UpcomingType

object EbookModelToUiUpcomingListItemModel {
    fun map(from: EbookModel, isHideLabelPriceOnlyWeb: Boolean) : UiUpcomingListItemModel {

        val model = UiUpcomingListItemModel()

        // Joins author names with a bare comma and no space, so [A, B, C] becomes A,B,C; an empty
        // list leaves an empty string.
        var authorNames = ""
        from.authorNames.forEach {
            var name = it
            if(authorNames.isNotBlank()){
                name = "$authorNames,$name"
            }

            authorNames = name
        }

        // The ebook's own id goes into a one-element list so ebook rows carry ebookIds in the same
        // shape as product-set rows.
        val ids = ArrayList<String>()
        val id = from.id ?: ""
        ids.add(id)
        val uiUpcomingModel = UiUpcomingModel(
            id = id,
            coverImage = from.coverImageUrl ?: "",
            bookName = from.title ?: "",
            authorName = authorNames,
            category = from.category?.name.orEmpty(),
            publishDate = "${from.publishedAt?.changeFormatToThaiFormatHaveTime()} น.",
            ebookPriceState = EbookModelToPriceStateMapper(isHideLabelPriceOnlyWeb).map(from),
            isFollow = from.relation == EbookRelation.Following,
            isOwner = from.relation == EbookRelation.Owner,
            type = UpcomingType.EBOOK,
            productSetVol = from.productSetVol,
            ebookIds = ids
        )
        model.uiUpcomingModel = uiUpcomingModel

        return model
    }
}
