/*
 * A bookmark download filter made of five Optional fields, each Absent by default; only
 * afterCursor and limit also accept an explicit null.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class DownloadBookmarksFilter(
  val afterCursor: Optional<String?> = Optional.Absent,
  val ebookFileType: Optional<EbookFileType> = Optional.Absent,
  val ebookId: Optional<String> = Optional.Absent,
  val isDeleted: Optional<Boolean> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
)
