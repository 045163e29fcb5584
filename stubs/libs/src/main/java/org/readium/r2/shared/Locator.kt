// Stand-in for Readium r2-shared (org.readium.r2.shared.Locator, Locations and LocatorText, old 1.x
// API): a position in a publication (resource href plus a location inside it).
package org.readium.r2.shared

import java.io.Serializable

open class Locator(
    var href: String,
    var type: String,
    var title: String? = null,
    var locations: Locations? = null,
    var text: LocatorText? = null
) : Serializable

class Locations(
    var fragment: String? = null,
    var progression: Double? = null,
    var position: Long? = null,
    var totalProgression: Double? = null,
    /** Position inside the resource, as the reader's page script reports it (a partial CFI). */
    var partialCfi: String? = null
) : Serializable

class LocatorText(
    var before: String? = null,
    var highlight: String? = null,
    var after: String? = null
) : Serializable
