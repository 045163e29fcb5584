/*
 * Converts a network Bookmark into a UiPdfBookmark, turning a null id or name into an empty
 * string.
 */
package co.obdedex.pinto.ui.bookmark.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.bookmark.Bookmark
import co.obdedex.pinto.ui.bookmark.model.UiPdfBookmark

object BookmarkToUiPdfBookmarkMapper : Mapper<Bookmark, UiPdfBookmark> {
    override fun map(from: Bookmark): UiPdfBookmark {
        // The position goes through toInt, and the four trailing boolean arguments are always
        // false, whatever the source bookmark holds.
        return UiPdfBookmark(
            from.id.orEmpty(),
            from.name.orEmpty(),
            from.position.toInt(),
            false,
            false,
            false,
            false
        )
    }
}
