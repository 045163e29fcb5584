/*
 * Builds an upcoming-screen list row of type PRODUCT_SET from an upcoming ebook product set.
 * Authors are comma-joined the same way as in the single-ebook mapper. The date text shows the
 * first scheduled date plus a count of the remaining dates. The price state depends on whether a
 * THB price is present, and the category is always the fixed dash.
 */
package co.obdedex.pinto.ui.upcoming.model.mapper

import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.changeFormatToThaiFormatHaveTime
import co.obdedex.network.api.type.UpcomingEbookProductSetRelation
import co.obdedex.network.model.upcoming.OnUpcomingEbookProductSet
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.upcoming.model.UiUpcomingListItemModel
import co.obdedex.pinto.ui.upcoming.model.UiUpcomingModel
import co.obdedex.pinto.ui.upcoming.model.UpcomingType

object OnUpcomingEbookProductSetToUiUpcomingListItemModel {
    fun map(from: OnUpcomingEbookProductSet, isHideLabelPriceOnlyWeb: Boolean) : UiUpcomingListItemModel {

        val model = UiUpcomingListItemModel()

        var authorNames = ""
        from.authorNames.forEach {
            var name = it
            if(authorNames.isNotBlank()){
                name = "$authorNames,$name"
            }
            authorNames = name
        }

        // Reads index 0 directly, so scheduledCalendars must hold at least one entry.
        val date = from.scheduledCalendars[0]?.changeFormatToThaiFormatHaveTime()

        // First scheduled date, followed by the count of further dates
        var scheduledDateText = "$date น."
        // With three scheduled dates, for example, the text ends in +2.
        if(from.scheduledCalendars.count() > 1){
            scheduledDateText += " +${(from.scheduledCalendars.count() - 1)}"
        }

        // A non-null THB price gives the Normal state with the comma-formatted price and the
        // hide-label flag. Otherwise the GooglePriceNormal state is used, and its price falls back
        // to an empty string. ebookCount is the number of ebook ids in the set.
        val uiUpcomingModel = UiUpcomingModel(
            id = from.id ?: "",
            coverImage = from.productSetCoverImageUrl ?: "",
            bookName = from.productSetTitle ?: "",
            authorName = authorNames,
            category = "-",
            publishDate = scheduledDateText,
            ebookPriceState = if(from.productSetPriceThb != null) EbookPriceState.Normal(
                price = from.productSetPriceThb?.addComma() ?: "",
                isHideLabelPriceOnlyWeb
            ) else EbookPriceState.GooglePriceNormal(
                price = from.productSetPriceThb?.addComma() ?: ""
            ),
            isFollow = from.relation == UpcomingEbookProductSetRelation.Following,
            isOwner = from.relation == UpcomingEbookProductSetRelation.Owner,
            ebookCount = from.ebookIds.count(),
            type = UpcomingType.PRODUCT_SET,
            ebookIds = from.ebookIds
        )
        model.uiUpcomingModel = uiUpcomingModel

        return model
    }
}
