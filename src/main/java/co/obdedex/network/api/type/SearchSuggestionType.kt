/*
 * Maps the server's search suggestion kinds to Kotlin constants, with UNKNOWN__ catching any raw
 * string that the enum does not list.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class SearchSuggestionType(val rawValue: String) {
  AuthorOrTranslator("AuthorOrTranslator"),

  Ebook("Ebook"),

  Tag("Tag"),

  User("User"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchSuggestionType", listOf(
          "AuthorOrTranslator",
          "Ebook",
          "Tag",
          "User"
        ))

    /**
     * Runs a linear search over all constants, so an unmatched string such as "Author" returns
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): SearchSuggestionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * All known values of this enum, without UNKNOWN__.
     */
    fun knownValues(): Array<SearchSuggestionType> = arrayOf(
        AuthorOrTranslator,
        Ebook,
        Tag,
        User
      )
  }
}
