/*
 * Parses the referenced HTML string as a body fragment into a full document.
 */
package com.obdedex.epubreader.fragment

import kotlin.jvm.internal.Ref
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

suspend fun parseBody(temp: Ref.ObjectRef<String>): Document {
    return Jsoup.parseBodyFragment(temp.element)
}
