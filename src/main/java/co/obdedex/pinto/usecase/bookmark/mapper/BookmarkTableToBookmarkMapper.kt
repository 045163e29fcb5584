/*
 * Converts a stored bookmark row into the Bookmark model, turning the numeric id into a string and
 * the integer file type into an EbookFileType; a missing deleted flag becomes false and each
 * missing timestamp becomes a Date at zero milliseconds, the epoch.
 */
package co.obdedex.pinto.usecase.bookmark.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.database.database.table.BookmarkTable
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.model.bookmark.Bookmark
import java.util.Date

object BookmarkTableToBookmarkMapper : Mapper<BookmarkTable, Bookmark> {

    override fun map(from: BookmarkTable) =
        Bookmark(
            id = from.id.toString(),
            name = from.name,
            ebookFileType = mapEbookFileType(from.ebookFileType),
            isDeleted = from.isDeleted ?: false,
            isDeletedUpdatedAt = Date(from.isDeletedUpdatedAt ?: 0),
            position = from.position,
            subPosition = from.subPosition,
            syncedAt = Date(from.syncedAt ?: 0),
            updatedAt = Date(from.updateAt ?: 0),
            nameUpdatedAt = Date(from.nameUpdateAt ?: 0),
            ebookId = from.ebookId
        )

    private fun mapEbookFileType(ebookFileType: Int): EbookFileType {
        // Only 0 gives Pdf; any other value, such as 1 or 2, gives Epub.
        return if (ebookFileType == 0) {
            EbookFileType.Pdf
        } else {
            EbookFileType.Epub
        }
    }
}
