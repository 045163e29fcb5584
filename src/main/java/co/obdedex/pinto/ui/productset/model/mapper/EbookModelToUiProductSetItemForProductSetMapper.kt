/*
 * Builds the flat list for an upcoming product set, with a date header before each run of entries
 * that share a published-date label. Each entry's ebook is mapped by
 * EbookModelToUiUpcomingListItemModel, and isHideLabelPriceOnlyWeb is passed through to it. For
 * example, dates A, A, B give header A, item, item, header B, item.
 */
package co.obdedex.pinto.ui.productset.model.mapper

import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.core.extension.currentDate
import co.obdedex.core.extension.isSameDay
import co.obdedex.network.model.productset.UpcomimgProductSetItemsEdgeModel
import co.obdedex.pinto.ui.upcoming.model.UiUpcomingListItemModel
import co.obdedex.pinto.ui.upcoming.model.mapper.EbookModelToUiUpcomingListItemModel

class EbookModelToUiProductSetItemForProductSetMapper {
    fun map(
        from: List<UpcomimgProductSetItemsEdgeModel>,
        isHideLabelPriceOnlyWeb: Boolean
    ): MutableList<UiUpcomingListItemModel> {
        val result = mutableListOf<UiUpcomingListItemModel>()
        // Holds the label of the previous entry. Only neighbouring entries are compared, so dates
        // A, B, A produce three headers.
        var dateTitle = ""
        from.forEach {
            val data = UiUpcomingListItemModel()
            // A missing publishedAt falls back to currentDate, so such entries get the Thai word
            // for today. Other dates use changeFormatToThaiFormat.
            data.dateTitle =
                if (isSameDay((it.node?.publishedAt ?: currentDate).time, currentDate.time)) "วันนี้"
                else it.node?.publishedAt?.changeFormatToThaiFormat().toString()
            // A date header item is added only when the date changes from the previous entry
            if (dateTitle != data.dateTitle) {
                // The header is a blank UiUpcomingListItemModel with only dateTitle set.
                result.add(data)
                dateTitle = data.dateTitle
            }
            result.add(EbookModelToUiUpcomingListItemModel.map(it.node!!, isHideLabelPriceOnlyWeb))
        }
        return result
    }
}
