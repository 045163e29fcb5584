// Stand-in for Readium r2-shared (org.readium.r2.shared.Publication, old 1.x API): the parsed book,
// holding its metadata, reading order (spine) and table of contents.
package org.readium.r2.shared

import java.io.Serializable

class Publication : Serializable {
    var metadata: Metadata = Metadata()
    /** The spine: the documents of the book in reading order. */
    var readingOrder: MutableList<Link> = mutableListOf()
    /** Every resource of the package manifest. */
    var resources: MutableList<Link> = mutableListOf()
    var tableOfContents: MutableList<Link> = mutableListOf()
}
