/*
 * Extends Readium's Locator with a mutable bookId that ties a reading position to a book. The
 * secondary constructors chain down with a blank title and null text, and the no-arg form also
 * uses a fresh Locations.
 */
package com.obdedex.epubreader.model.locators

import org.readium.r2.shared.Locations
import org.readium.r2.shared.Locator
import org.readium.r2.shared.LocatorText

open class ReadLocator(var bookId : String, href: String, created : Long, title: String, locations: Locations, text: LocatorText?
) : Locator(
    href =href,
    type="",
    title=title,
    locations= locations,
    text= text
) {
    constructor( bookId: String, href: String, created : Long, locations: Locations):this(
        bookId,
        href,
        created,
        "",
        locations,
        null
    )
    constructor():this("", "", 0, Locations())
}
