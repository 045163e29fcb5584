/*
 * Converts the search field names used by the GraphQL API into enum constants, falling back to
 * UNKNOWN__ for any name this client does not know.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

/**
 * The search field type.
 */
enum class EbookSearchField(val rawValue: String) {
  AuthorOrTranslator("AuthorOrTranslator"),
  Tag("Tag"),
  Title("Title"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "EbookSearchField",
      values = listOf(
        "AuthorOrTranslator",
        "Tag",
        "Title"
      )
    )

    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Leaves out UNKNOWN__, so callers get just the three values listed in the schema descriptor.
     */
    fun knownValues(): Array<EbookSearchField> = arrayOf(
      AuthorOrTranslator,
      Tag,
      Title,
    )
  }
}
