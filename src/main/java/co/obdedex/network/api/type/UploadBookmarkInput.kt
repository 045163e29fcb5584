/*
 * Carries one bookmark's state as a GraphQL input value for an upload request.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * Fields left at Optional.Absent are omitted, while Optional.Present(null) sends an explicit null
 * instead.
 */
data class UploadBookmarkInput(
  val ebookFileType: EbookFileType,
  val ebookId: String,
  val isDeleted: Boolean,
  val isDeletedUpdatedAt: Optional<Date?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val nameUpdatedAt: Optional<Date?> = Optional.Absent,
  val position: Double,
  val subPosition: Optional<Double?> = Optional.Absent,
  val syncedAt: Optional<Date?> = Optional.Absent,
  val updatedAt: Date,
)
