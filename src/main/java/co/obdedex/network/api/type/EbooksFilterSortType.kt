/*
 * Maps the schema's ebook sort options between raw strings and Kotlin constants, with a catch-all
 * constant for strings this build does not know. The enum entries, the EnumType list in the
 * companion and knownValues name the same fourteen options in the same order, so a new option must
 * be added in all three places.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

/**
 * A type to define how to sort those filtered Ebooks.
 */
enum class EbooksFilterSortType(val rawValue: String) {
  Activated("Activated"),
  BestSeller("BestSeller"),
  BestSeller7Days("BestSeller7Days"),
  BestSeller30Days("BestSeller30Days"),
  Created("Created"),
  DiscountEnded("DiscountEnded"),
  Popular("Popular"),
  Popular7Days("Popular7Days"),
  Popular30Days("Popular30Days"),
  PriceThb("PriceThb"),
  Published("Published"),
  Rating("Rating"),
  Title("Title"),
  Trending("Trending"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Schema descriptor that lists only the fourteen known raw values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
          name = "EbooksFilterSortType", 
          values = listOf(
              "Activated",
              "BestSeller",
              "BestSeller7Days",
              "BestSeller30Days",
              "Created",
              "DiscountEnded",
              "Popular",
              "Popular7Days",
              "Popular30Days",
              "PriceThb",
              "Published",
              "Rating",
              "Title",
              "Trending"
          )
      )
      /**
       * Scans the entries in declaration order and compares case-sensitively, so "Rating" gives
       * Rating but "rating" gives UNKNOWN__ instead of throwing the way valueOf would.
       */
      fun safeValueOf(rawValue: String): EbooksFilterSortType {
        for (v in values()) {
            if (v.rawValue == rawValue) return v
        }
        return UNKNOWN__
      }
      fun knownValues(): Array<EbooksFilterSortType> = arrayOf(
          Activated,
          BestSeller,
          BestSeller7Days,
          BestSeller30Days,
          Created,
          DiscountEnded,
          Popular,
          Popular7Days,
          Popular30Days,
          PriceThb,
          Published,
          Rating,
          Title,
          Trending
      )
    }
}
