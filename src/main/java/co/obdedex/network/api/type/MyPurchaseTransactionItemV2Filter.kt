package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

/**
 * An input object used to filter my transaction items
 */
data class MyPurchaseTransactionItemV2Filter(
  val afterCursor: Optional<String> = Optional.Absent,
  val limit: Optional<Int> = Optional.Absent,
  val sortType: Optional<SortType?> = Optional.Absent,
)
