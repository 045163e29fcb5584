/*
 * Flattens a page of upcoming results into list rows, inserting a date-header item before each run
 * of entries that share a date title. Each edge is either a single ebook or a product set, and its
 * row comes from the matching mapper. Edges holding neither add nothing.
 */
package co.obdedex.pinto.ui.upcoming.model.mapper

import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.core.extension.getCurrentDate
import co.obdedex.core.extension.isSameDay
import co.obdedex.network.model.upcoming.UpcomingEbooks
import co.obdedex.pinto.ui.upcoming.model.UiUpcomingListItemModel
import java.util.Date

object UpcomingEbooksToUiUpcomingListItemModel {
    fun map(from: UpcomingEbooks, isHideLabelPriceOnlyWeb: Boolean) : List<UiUpcomingListItemModel> {

        val list = ArrayList<UiUpcomingListItemModel>()

        // A date header item is inserted whenever the date title changes
        var lastDateTitle = ""
        // Headers are compared only with the previous title, so titles A, A, B, A yield headers A,
        // B, then A again. A null edges list returns an empty result.
        from.edges?.map {

            if(it.upcomingEbookModel?.onEbook != null){
                val ebook = it.upcomingEbookModel?.onEbook
                val item = UiUpcomingListItemModel()
                // A missing publish date falls back to the current date, which makes the header
                // the fixed same-day label.
                val date: Date = ebook?.publishedAt ?: getCurrentDate()
                item.dateTitle = if (isSameDay(date.time, getCurrentDate().time)) "วันนี้" else "${ebook?.publishedAt?.changeFormatToThaiFormat()}"
                if(lastDateTitle != item.dateTitle){
                    list.add(item)
                    lastDateTitle = item.dateTitle
                }
                list.add(EbookModelToUiUpcomingListItemModel.map(ebook!!, isHideLabelPriceOnlyWeb))
            }else if(it.upcomingEbookModel?.onUpcomingEbookProductSet != null){
                val ebook = it.upcomingEbookModel?.onUpcomingEbookProductSet
                val item = UiUpcomingListItemModel()
                // The product set's header uses its first scheduled date, or the current date when
                // the calendar list is null.
                val date: Date = ebook?.scheduledCalendars?.get(0) ?: getCurrentDate()
                item.dateTitle = if (isSameDay(date.time, getCurrentDate().time)) "วันนี้" else "${date.changeFormatToThaiFormat()}"
                if(lastDateTitle != item.dateTitle){
                    list.add(item)
                    lastDateTitle = item.dateTitle
                }
                list.add(OnUpcomingEbookProductSetToUiUpcomingListItemModel.map(ebook!!, isHideLabelPriceOnlyWeb))
            }

        }

        return list
    }
}
