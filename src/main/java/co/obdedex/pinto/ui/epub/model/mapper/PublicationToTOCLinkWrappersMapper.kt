/*
 * Builds the flat list of TOC link wrappers for a publication's contents list. It uses the table
 * of contents when that has entries, and otherwise makes one entry per reading-order item.
 */
package co.obdedex.pinto.ui.epub.model.mapper

import co.obdedex.core.base.Mapper

import com.obdedex.epubreader.model.TOCLinkWrapper

import org.readium.r2.shared.Link
import org.readium.r2.shared.Publication

object PublicationToTOCLinkWrappersMapper : Mapper<Publication, ArrayList<TOCLinkWrapper>> {

    override fun map(from: Publication): ArrayList<TOCLinkWrapper> {
        return if (from.tableOfContents.isNotEmpty()) {
            ArrayList(from.tableOfContents.map { createTocLinkWrapper(it, 0) })
        } else {
            // The fallback copies only href and title into new links, so every entry sits at
            // indentation 0 with no children.
            ArrayList(from.readingOrder.mapIndexed { _, link ->
                TOCLinkWrapper(
                    Link().apply {
                        href = link.href
                        title = link.title
                    },
                    0
                )
            })
        }
    }

    private fun createTocLinkWrapper(
        tocLink: Link,
        indentation: Int
    ): TOCLinkWrapper {
        val tocLinkWrapper = TOCLinkWrapper(tocLink, indentation)
        for (nestedTocLink in tocLink.children) {
            val nestedTocLinkWrapper: TOCLinkWrapper =
                createTocLinkWrapper(nestedTocLink, indentation + 1)
            // Top-level entries are at 0, so a great-grandchild reaches 3 and is dropped along
            // with its whole subtree, which caps nesting at indentation 2.
            if (nestedTocLinkWrapper.indentation == 3) {
                continue
            }
            tocLinkWrapper.addChild(nestedTocLinkWrapper)
        }
        return tocLinkWrapper
    }
}
