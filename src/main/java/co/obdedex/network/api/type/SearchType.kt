/*
 * Maps the two searchable kinds, Ebook and User, to constants; safeValueOf falls back to UNKNOWN__
 * for any other raw string.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class SearchType(val rawValue: String) {
  Ebook("Ebook"),

  User("User"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema descriptor lists only the known values, not UNKNOWN__.
     */
    val type: EnumType = EnumType("SearchType", listOf(
          "Ebook",
          "User"
        ))

    fun safeValueOf(rawValue: String): SearchType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * All known values of this enum, without UNKNOWN__.
     */
    fun knownValues(): Array<SearchType> = arrayOf(
        Ebook,
        User
      )
  }
}
