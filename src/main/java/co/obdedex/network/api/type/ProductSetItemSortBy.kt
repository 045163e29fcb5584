/*
 * Maps the ProductSetItemSortBy GraphQL enum to Kotlin constants by exact rawValue, with UNKNOWN__
 * for any sort key the client does not list.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class ProductSetItemSortBy(
  val rawValue: String,
) {
  Activated(rawValue = "Activated"),
  Created(rawValue = "Created"),
  Order(rawValue = "Order"),
  Published(rawValue = "Published"),
  Upcoming(rawValue = "Upcoming"),
  Vol(rawValue = "Vol"),
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "ProductSetItemSortBy",
      values = listOf("Activated", "Created", "Order", "Published", "Upcoming", "Vol"),
    )

    /**
     * Case-sensitive scan over all constants: "Vol" gives Vol, while "vol" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProductSetItemSortBy =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Lists the six schema sort keys, without UNKNOWN__.
     */
    fun knownValues(): Array<ProductSetItemSortBy> = arrayOf(
      Activated,
      Created,
      Order,
      Published,
      Upcoming,
      Vol,
    )
  }
}
