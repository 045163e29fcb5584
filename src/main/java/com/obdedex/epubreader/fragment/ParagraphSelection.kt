/*
 * Collects every p element inside the document body, in document order.
 */
package com.obdedex.epubreader.fragment

import org.jsoup.nodes.Document
import org.jsoup.select.Elements

suspend fun selectParagraphs(doc: Document): Elements {
    return doc.body().select("p")
}
