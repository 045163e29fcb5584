/*
 * Groups bus event payloads; JumpToChapter carries a single href string.
 */
package com.obdedex.epubreader.bus.event

class RxEvent {
    data class JumpToChapter(
        val href: String,
    )
}
