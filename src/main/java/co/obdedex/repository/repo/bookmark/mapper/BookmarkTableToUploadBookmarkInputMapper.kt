package co.obdedex.repository.repo.bookmark.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.database.database.table.BookmarkTable
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.UploadBookmarkInput
import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * This mapper is responsible
 * to map data from bookmark table to upload bookmark input
 */
object BookmarkTableToUploadBookmarkInputMapper :
	Mapper<BookmarkTable, UploadBookmarkInput> {
	/**
	 * Missing update timestamps fall back to the time of mapping, so those three dates are always
	 * sent.
	 */
	override fun map(from: BookmarkTable) = UploadBookmarkInput(
		//type of file, pdf or epub
		ebookFileType = mapEbookFileType(from.ebookFileType),
		//the ebook id
		ebookId = from.ebookId,
		//check is deleted state from bookmark
		isDeleted = from.isDeleted ?: false,
		//is deleted update at latest value from bookmark
		isDeletedUpdatedAt = Optional.presentIfNotNull(
			Date(from.isDeletedUpdatedAt ?: Date().time),
		),
		//name of the bookmark, if it empty, it means no name
		name = Optional.presentIfNotNull(
			from.name.ifEmpty {
				// An empty name becomes null, so the field is sent as absent rather than as an
				// empty string.
				null
			},
		),
		// name update at latest value from bookmark
		nameUpdatedAt = Optional.presentIfNotNull(
			Date(from.nameUpdateAt ?: Date().time),
		),
		position = from.position,
		//sub position value from bookmark, sent only if it is epub,
		//if it is pdf (file type 0) it will be absent
		//since only epub have sub position
		subPosition = Optional.presentIfNotNull(
			from.subPosition.takeIf {
				// For a pdf this yields null, making subPosition absent.
				from.ebookFileType != 0
			},
		),
		//the latest synced date from bookmark
		syncedAt = Optional.presentIfNotNull(
			from.syncedAt?.let {
				// Unlike the other dates, a null syncedAt is not replaced with now, so a
				// never-synced bookmark sends no syncedAt.
				Date(it)
			},
		),
		//update at from bookmark
		updatedAt = Date(from.updateAt ?: Date().time),
	)

	//ebook type, 0 is pdf and anything else is epub
	private fun mapEbookFileType(
		ebookFileType: Int,
	) = when (ebookFileType) {
		0 -> {
			EbookFileType.Pdf
		}
		else -> {
			EbookFileType.Epub
		}
	}
}
