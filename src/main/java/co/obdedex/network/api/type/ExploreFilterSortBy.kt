/*
 * Converts the seven explore sort options between raw strings and constants, and returns UNKNOWN__
 * for unmatched strings. The enum entries, the EnumType list and knownValues must all list the
 * same options.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

/**
 * The available sort by field and order to sort those Explore items.
 */
enum class ExploreFilterSortBy(val rawValue: String) {
  Activated("Activated"),
  BestSeller("BestSeller"),
  BestSeller7Days("BestSeller7Days"),
  BestSeller30Days("BestSeller30Days"),
  PriceThb("PriceThb"),
  Published("Published"),
  Title("Title"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "ExploreFilterSortBy", 
          values = listOf(
              "Activated",
              "BestSeller",
              "BestSeller7Days",
              "BestSeller30Days",
              "PriceThb",
              "Published",
              "Title"
          )
      )
      /**
       * Matches rawValue exactly, so "Created", which is valid for ebook sorting but is not an
       * entry here, yields UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): ExploreFilterSortBy {
        for (v in values()) {
            if (v.rawValue == rawValue) return v
        }
        return UNKNOWN__
      }
      /**
       * Leaves out UNKNOWN__, whereas values() has eight entries.
       */
      fun knownValues(): Array<ExploreFilterSortBy> = arrayOf(
          Activated,
          BestSeller,
          BestSeller7Days,
          BestSeller30Days,
          PriceThb,
          Published,
          Title
      )
    }
}
