/*
 * Returns every element tagged exactly h found within the document body.
 */
package com.obdedex.epubreader.fragment

import org.jsoup.nodes.Document
import org.jsoup.select.Elements

suspend fun selectHeadings2(doc: Document): Elements {
    return doc.body().select("h")
}
