/*
 * Turns stored bookmarks into UI bookmark rows for an EPUB. Each bookmark's position is resolved
 * to a reading-order href, and its chapter label comes from the bookmark name, the matching
 * table-of-contents title, or a one-based page number.
 */
package co.obdedex.pinto.ui.epub.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.bookmark.Bookmark
import co.obdedex.pinto.ui.bookmark.model.UiEpubBookMark

import org.readium.r2.shared.Link
import org.readium.r2.shared.Publication

class TOCtoBookmarkMapper(var isEpubFullPageImages: Boolean) :
    Mapper<Pair<List<Bookmark>, Publication>, List<UiEpubBookMark>> {

    override fun map(from: Pair<List<Bookmark>, Publication>): List<UiEpubBookMark> {
        val bookmarks = from.first.filter { !it.isDeleted }
        val publication = from.second

        return bookmarks.map { bookmark ->
            val lineIndex = bookmark.position.toInt()
            // The position is used directly as a reading-order index, so it must be within bounds.
            // A null href becomes empty.
            val hrefModel = publication.readingOrder[lineIndex].href ?: ""
            val isNameEmpty = bookmark.name.isNullOrEmpty()
            // For example, an unnamed bookmark at position 4 shows the first matching TOC title,
            // or the fallback text, in reflowable books, and shows "5" in full-page-image books.
            val displayText = if (isNameEmpty) {
                if (!isEpubFullPageImages) {
                    publication.tableOfContents.firstOrNull { toc -> matchesHref(toc, hrefModel) }?.title
                        ?: "ไม่มีหัวข้อ"
                } else {
                    (bookmark.position.toInt() + 1).toString()
                }
            } else {
                bookmark.name.toString()
            }
            // The title is empty for unnamed bookmarks, so only the chapter field carries the
            // derived label.
            val name = if (isNameEmpty) "" else bookmark.name.toString()
            UiEpubBookMark(
                id = bookmark.id ?: "",
                title = name,
                chapter = displayText,
                href = hrefModel,
                position = bookmark.position.toInt(),
                percentOfChapter = bookmark.subPosition ?: 0.0,
                isSelect = false,
                isEditMode = false,
                isEditTitleMode = false,
                isDelete = false,
                showPercent = !isEpubFullPageImages
            )
        }.toMutableList()
    }

    private fun matchesHref(link: Link, targetHref: String): Boolean {
        val children = link.children
        // A link with children is matched only through those children, so its own href is not
        // compared. A fragment href such as ch3.xhtml#p2 matches ch3.xhtml.
        if (!children.isNullOrEmpty()) {
            return children.any { child ->
                child.href == targetHref || (child.href?.substringBefore("#") == targetHref)
            }
        }
        if (link.href == targetHref) return true
        return link.href?.substringBefore("#") == targetHref
    }
}
