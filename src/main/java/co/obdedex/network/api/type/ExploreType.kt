/*
 * Converts the five explore categories, All, BestSeller, Free, NewArrival and Trending, between
 * raw strings and constants. Unmatched input maps to UNKNOWN__, which both knownValues and the
 * EnumType list leave out.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

/**
 * The type to define exploring product sets.
 */
enum class ExploreType(val rawValue: String) {
  All("All"),
  BestSeller("BestSeller"),
  Free("Free"),
  NewArrival("NewArrival"),
  Trending("Trending"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "ExploreType", 
          values = listOf(
              "All",
              "BestSeller",
              "Free",
              "NewArrival",
              "Trending"
          )
      )
      /**
       * Returns the first entry whose rawValue equals the input exactly, so lowercase "free" gives
       * UNKNOWN__ rather than Free.
       */
      fun safeValueOf(rawValue: String): ExploreType {
        for (v in values()) {
            if (v.rawValue == rawValue) return v
        }
        return UNKNOWN__
      }
      fun knownValues(): Array<ExploreType> = arrayOf(
          All,
          BestSeller,
          Free,
          NewArrival,
          Trending
      )
    }
}
