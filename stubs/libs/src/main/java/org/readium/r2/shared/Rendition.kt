// Stand-in for Readium r2-shared (org.readium.r2.shared.Rendition and RenditionLayout, old 1.x
// API): the EPUB rendition properties; layout is "reflowable" or "pre-paginated" (fixed layout).
package org.readium.r2.shared

import java.io.Serializable

class Rendition : Serializable {
    var layout: RenditionLayout? = null
}

enum class RenditionLayout(val value: String) : Serializable {
    Reflowable("reflowable"),
    Fixed("pre-paginated");

    companion object {
        fun fromString(value: String?): RenditionLayout? = values().firstOrNull { it.value == value?.trim() }
    }
}
