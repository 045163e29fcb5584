/*
 * Mirrors the schema's product-set sort keys as constants whose rawValue is the wire string. The
 * companion's safeValueOf turns a server string into a constant, falling back to UNKNOWN__ when
 * none matches, while knownValues returns the declared constants without that fallback.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class ProductSetsSortBy(
  val rawValue: String,
) {
  Activated("Activated"),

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

  Updated("Updated"),

  /**
   * An enum value that is not yet understood by this version of the Apollo SDK.
   * Add the enum value to your GraphQL schema instead of handling this value.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the same 13 names as knownValues, with UNKNOWN__ left out of both.
     */
    val type: EnumType = EnumType(
        "ProductSetsSortBy",
        listOf(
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
          "Trending",
          "Updated"))

    /**
     * Matching is exact and case-sensitive, so "trending" yields UNKNOWN__; the fallback's own
     * string "UNKNOWN__" also matches by rawValue.
     */
    fun safeValueOf(rawValue: String): ProductSetsSortBy = values().firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__

    fun knownValues(): Array<ProductSetsSortBy> = arrayOf(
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
        Trending,
        Updated)
  }
}
