/*
 * Carries optional input fields for a bundles query; each field defaults to Optional.Absent, which
 * leaves it out, whereas Optional.Present(null) sends an explicit null.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class EbookBundlesFilter(
  val afterCursor: Optional<String> = Optional.Absent,
  val blacklistIds: Optional<List<String>?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val q: Optional<String?> = Optional.Absent,
  val sortBy: Optional<EbookBundlesSortBy?> = Optional.Absent,
  val sortType: Optional<SortType?> = Optional.Absent,
  val status: Optional<EbookBundleStatus?> = Optional.Absent,
  val userId: Optional<String?> = Optional.Absent,
  val whitelistIds: Optional<List<String>?> = Optional.Absent,
  val whitelistUserIds: Optional<List<String>?> = Optional.Absent
)
