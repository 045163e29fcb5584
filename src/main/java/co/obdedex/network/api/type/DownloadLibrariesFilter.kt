/*
 * Holds optional paging and archived/deleted filters for a GraphQL input; Absent fields are left
 * out of the sent variables.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class DownloadLibrariesFilter(
    val afterCursor: Optional<String?> = Optional.Absent,
    val isArchived: Optional<Boolean?> = Optional.Absent,
    val isDeleted: Optional<Boolean?> = Optional.Absent,
    val limit: Optional<Int?> = Optional.Absent,
)
