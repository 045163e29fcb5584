/*
 * All fields default to Absent and are left out; both flags, unlike afterCursor, cannot be null.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class RemainingLibrariesCountFilter(
  val afterCursor: Optional<String?> = Optional.Absent,
  val isArchived: Optional<Boolean> = Optional.Absent,
  val isDeleted: Optional<Boolean> = Optional.Absent
)
