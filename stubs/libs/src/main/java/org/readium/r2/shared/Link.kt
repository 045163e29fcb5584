// Stand-in for Readium r2-shared (org.readium.r2.shared.Link, old 1.x API): a link of a publication
// (a reading-order item or a table-of-contents entry), with only the members the app uses.
package org.readium.r2.shared

import java.io.Serializable

open class Link : Serializable {
    /** Path of the resource from the root of the book, e.g. "/OEBPS/ch1.xhtml#part2". */
    var href: String? = null
    /** Media type of the resource, e.g. "application/xhtml+xml". */
    var typeLink: String? = null
    var title: String? = null
    var rel: MutableList<String> = mutableListOf()
    var properties: MutableList<String> = mutableListOf()
    /** Nested entries (sub-sections in a table of contents). */
    var children: MutableList<Link> = mutableListOf()

    override fun toString(): String = "Link(href=$href, title=$title, children=${children.size})"
}
