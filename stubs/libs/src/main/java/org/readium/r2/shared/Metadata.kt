// Stand-in for Readium r2-shared (org.readium.r2.shared.Metadata, old 1.x API): the package
// document's metadata that the app reads (identifier, title, language, rendition).
package org.readium.r2.shared

import java.io.Serializable

class Metadata : Serializable {
    var identifier: String? = null
    var title: String = ""
    var languages: MutableList<String> = mutableListOf()
    var rendition: Rendition = Rendition()
}
