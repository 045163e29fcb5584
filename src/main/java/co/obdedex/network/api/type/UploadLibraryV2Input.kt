/*
 * Carries one library entry's reading state, including EPUB spine and PDF page progress, as a
 * GraphQL input value for an upload request.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * Several values pair with their own UpdatedAt date, and these dates are Optional and Absent by
 * default; activatedAt, syncedAt and updatedAt are required, so every instance carries them.
 */
data class UploadLibraryV2Input(
  val activatedAt: Date,
  val archiveUpdatedAt: Optional<Date?> = Optional.Absent,
  val currentReadFileType: Optional<EbookFileType?> = Optional.Absent,
  val currentReadFileTypeUpdatedAt: Optional<Date?> = Optional.Absent,
  val ebookId: String,
  val epubProgressUpdatedAt: Optional<Date?> = Optional.Absent,
  val epubSpineIndex: Int,
  val epubSpineProgress: Double,
  val finished: Boolean,
  val finishedUpdatedAt: Optional<Date?> = Optional.Absent,
  val isArchived: Optional<Boolean?> = Optional.Absent,
  val isDeleted: Optional<Boolean?> = Optional.Absent,
  val pdfPageProgress: Int,
  val pdfPageProgressUpdatedAt: Optional<Date?> = Optional.Absent,
  val readAt: Optional<Date?> = Optional.Absent,
  val syncedAt: Date,
  val updatedAt: Date,
)
