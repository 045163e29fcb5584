/*
 * Input filter for upcoming ebooks. Both fields default to Optional.Absent, so fields left unset
 * are omitted from the request rather than sent as null.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class UpcomingEbooksFilter (
        val afterCursor: Optional<String?> = Optional.Absent,
        val limit: Optional<Int?> = Optional.Absent
)
