package com.obdedex.epubreader.model

/**
 * A text highlight in a chapter; the style names the CSS class the page script puts on it.
 */
class HighlightImpl(
    var bookId: String = "",
    var pageId: String = "",
    var content: String = "",
    var style: HighlightStyle = HighlightStyle.Blue
) {
    /**
     * className must match the CSS class name the page uses for that style.
     */
    enum class HighlightStyle(val className: String) {
        Yellow("highlight_yellow"),
        Green("highlight_green"),
        Blue("highlight_blue"),
        Pink("highlight_pink"),
        Underline("highlight_underline")
    }
}
