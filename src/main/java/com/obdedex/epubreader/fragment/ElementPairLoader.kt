/*
 * Runs heading and paragraph selection on one document concurrently, returning both pending
 * results.
 */
package com.obdedex.epubreader.fragment

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

fun loadElementPair(scope: CoroutineScope, doc: Document): Pair<Deferred<Elements>, Deferred<Elements>> {
    val h = scope.async { selectHeadings(doc) }
    val p = scope.async { selectParagraphs(doc) }
    // Headings come first, paragraphs second; await each.
    return Pair(h, p)
}
