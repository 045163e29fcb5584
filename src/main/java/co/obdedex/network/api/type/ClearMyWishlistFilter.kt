/*
 * Holds two nullable lists of ebook id strings, each defaulting to Optional.Absent, which is
 * distinct from Present(null).
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class ClearMyWishlistFilter(
  val ebookIds: Optional<List<String>?> = Optional.Absent,
  val excludeEbookIds: Optional<List<String>?> = Optional.Absent,
)
