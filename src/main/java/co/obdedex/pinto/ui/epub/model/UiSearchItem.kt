/*
 * Mutable target of SearchItemMapper; every field defaults to zero or an empty string.
 */
package co.obdedex.pinto.ui.epub.model

data class UiSearchItem(
    var siblingIndex: Int = 0,

    var text: String = "",

    var htmlText: String = "",

    var href: String = "",

    var title: String = "",

    var chapterNumber: Int = 0,

    var startRange: Int = 0,

    var endRange: Int = 0,

    var matchIndex: Int = 0
)
