/*
 * Lists search kinds by raw string and converts incoming strings to them without failing.
 */
package co.obdedex.pinto.ui.search.model

enum class SearchType(val rawValue: String) {
    AuthorOrTranslator(rawValue = "AuthorOrTranslator"),
    Ebook(rawValue = "Ebook"),
    Suggestion(rawValue = "Suggestion"),
    User(rawValue = "User"),
    Tag(rawValue = "Tag"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns the first constant whose rawValue equals the input exactly; "ebook" falls back
         * to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): SearchType {
            SearchType.values().forEach {
                if (it.rawValue == rawValue) return it
            }
            return SearchType.UNKNOWN__
        }
    }
}
