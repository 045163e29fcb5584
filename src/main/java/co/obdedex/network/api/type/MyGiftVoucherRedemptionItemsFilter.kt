/*
 * Paging input for redemption items, where afterCursor and limit are left out of the request while
 * Absent.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class MyGiftVoucherRedemptionItemsFilter(
  val afterCursor: Optional<String?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
)
