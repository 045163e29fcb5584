/*
 * Maps raw strings to ebook search fields.
 */
package co.obdedex.pinto.ui.search.model

enum class EbookSearchField(val rawValue: String) {
    AuthorOrTranslator(rawValue = "AuthorOrTranslator"),
    Tag(rawValue = "Tag"),
    Title(rawValue = "Title"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans all constants for an exact, case-sensitive rawValue match; "title" returns
         * UNKNOWN__ rather than throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): EbookSearchField {
            EbookSearchField.values().forEach {
                if (it.rawValue == rawValue) return it
            }
            return EbookSearchField.UNKNOWN__
        }
    }
}
