/*
 * Paging input for bundle items, made of a cursor to start after and a limit.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class EbookBundleItemsFilter(
    val afterCursor: Optional<String?> = Optional.Absent,
    val limit: Optional<Int?> = Optional.Absent,
)
