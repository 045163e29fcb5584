package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

/**
 * An input object used to filter my gift voucher redemptions
 */
data class MyGiftVoucherRedemptionsFilter(
  val afterCursor: Optional<String> = Optional.Absent,
  val limit: Optional<Int> = Optional.Absent,
)
