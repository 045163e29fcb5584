/*
 * Converts a network Bookmark into a BookmarkTable database row: missing values get defaults, and
 * each nullable timestamp is converted through its time property or stays null.
 */
package co.obdedex.network.model.bookmark.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.database.database.table.BookmarkTable
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.model.bookmark.Bookmark

object BookmarkToBookmarkTableMapper : Mapper<Bookmark, BookmarkTable> {

  /**
   * Missing id becomes 0, missing name an empty string and missing subPosition 0.0. isContainer is
   * always false for rows built here.
   */
  override fun map(from: Bookmark): BookmarkTable = BookmarkTable(
      id = from.id?.toInt() ?: 0,
      name = from.name ?: "",
      ebookId = from.ebookId,
      ebookFileType = from.ebookFileType.mapEbookFileType(),
      syncedAt = from.syncedAt?.time,
      position = from.position,
      subPosition = from.subPosition ?: 0.0,
      isDeleted = from.isDeleted,
      isDeletedUpdatedAt = from.isDeletedUpdatedAt?.time,
      updateAt = from.updatedAt?.time,
      nameUpdateAt = from.nameUpdatedAt?.time,
      isContainer = false
  )

  /**
   * Pdf maps to 0; every other file type maps to 1.
   */
  private fun EbookFileType.mapEbookFileType(): Int = if (this == EbookFileType.Pdf) 0 else 1
}
