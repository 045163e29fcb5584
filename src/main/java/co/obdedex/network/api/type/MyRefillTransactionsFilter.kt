package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

/**
 * An input object used to filter my refill transactions
 */
data class MyRefillTransactionsFilter(
  val afterCursor: Optional<String> = Optional.Absent,
  val limit: Optional<Int> = Optional.Absent,
  val status: Optional<RefillTransactionStatus?> = Optional.Absent,
)
