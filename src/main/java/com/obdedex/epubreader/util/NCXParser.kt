package com.obdedex.epubreader.util

import com.obdedex.epubreader.util.parser.MyEpubParser
import org.readium.r2.shared.Link
import org.readium.r2.shared.parser.xml.Node
import org.readium.r2.shared.parser.xml.XmlParser

/**
 * Reads the table of contents of an EPUB 2 NCX document (navMap > navPoint, nested). ncxPath is the
 * NCX file's path from the book root ("/OEBPS/toc.ncx"); hrefs are resolved against it, so they
 * come out as paths from the book root. With no ncxPath they are kept as written.
 */
class NCXParser(private val ncxPath: String = "") {

    fun tableOfContents(document: XmlParser): MutableList<Link> {
        // A document with no navMap gives an empty list rather than an error.
        val navMap = document.getFirst("ncx")?.getFirst("navMap") ?: return mutableListOf()
        return navMap["navPoint"]?.map { navPoint(it) }?.toMutableList() ?: mutableListOf()
    }

    private fun navPoint(element: Node): Link {
        val link = Link()
        link.title = element.getFirst("navLabel")?.getFirst("text")?.text
        val src = element.getFirst("content")?.attributes?.get("src")
        // For ncxPath "/OEBPS/toc.ncx" and src "text/ch1.xhtml#p1", the href becomes
        // "/OEBPS/text/ch1.xhtml#p1".
        link.href = if (src == null || ncxPath.isEmpty()) src else MyEpubParser.resolve(ncxPath, src)
        element["navPoint"]?.forEach { link.children.add(navPoint(it)) }
        return link
    }
}
