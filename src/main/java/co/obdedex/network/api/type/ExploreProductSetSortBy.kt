/*
 * Converts the twelve product-set sort options between raw strings and constants, with UNKNOWN__
 * for anything unmatched. The enum entries, the EnumType list and knownValues must stay in step.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

/**
 * The available sort by field and order to sort those product sets that belong to the explore section.
 */
enum class ExploreProductSetSortBy(val rawValue: String) {
  Activated("Activated"),
  /**
   * The raw string spells Bestseller with a lowercase s, unlike the other sort enums, so
   * "BestSeller" does not match here.
   */
  Bestseller("Bestseller"),
  Bestseller7Days("Bestseller7Days"),
  Bestseller30Days("Bestseller30Days"),
  Created("Created"),
  IsFullAndTitle("IsFullAndTitle"),
  LatestAdded("LatestAdded"),
  PriceThb("PriceThb"),
  Published("Published"),
  Random("Random"),
  Title("Title"),
  Trending("Trending"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the twelve raw values that the schema declares, without UNKNOWN__.
     */
    val type: EnumType = EnumType(
          name = "ExploreProductSetSortBy", 
          values = listOf(
              "Activated",
              "Bestseller",
              "Bestseller7Days",
              "Bestseller30Days",
              "Created",
              "IsFullAndTitle",
              "LatestAdded",
              "PriceThb",
              "Published",
              "Random",
              "Title",
              "Trending"
          )
      )
      /**
       * Compares case-sensitively across all entries in order, so "Bestseller" returns Bestseller
       * while "BestSeller" falls through to UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): ExploreProductSetSortBy {
        for (v in values()) {
            if (v.rawValue == rawValue) return v
        }
        return UNKNOWN__
      }
      fun knownValues(): Array<ExploreProductSetSortBy> = arrayOf(
          Activated,
          Bestseller,
          Bestseller7Days,
          Bestseller30Days,
          Created,
          IsFullAndTitle,
          LatestAdded,
          PriceThb,
          Published,
          Random,
          Title,
          Trending
      )
    }
}
