package co.obdedex.database.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One row of `library_table`: an ebook in the user's library with its reading state. The key is
 * the ebook id, so there is at most one row per ebook. needSync holds "true" or "false" as text.
 * The archived and deleted flags read as isArchived() and isDelete() from Java.
 */
@Entity(tableName = "library_table", indices = [Index("_ebookId")])
data class LibraryTable(
    @ColumnInfo(name = "_id")
    var id: String = "",
    @PrimaryKey
    @ColumnInfo(name = "_ebookId")
    var ebookId: String = "",
    var activatedAt: Long?,
    @ColumnInfo(name = "created_at")
    var createAt: Long?,
    @ColumnInfo(name = "updated_at")
    var updatedAt: Long?,
    var epubProgressUpdatedAt: Long?,
    var pdfPageProgressUpdatedAt: Long?,
    var currentReadFileTypeUpdatedAt: Long?,
    var finishedUpdatedAt: Long?,
    var readAt: Long?,
    var purchasedAt: Long?,
    var needSync: String,
    var currentReadFileType: String,
    var pdfPageProgress: Int? = null,
    var pdfTotalPage: Int = 0,
    var pdfSampleTotalPage: Int = 0,
    var epubChapterCount: Int = 0,
    var epubSampleChapterCount: Int = 0,
    var epubSpineProgress: Double = 0.0,
    var epubSpineIndex: Int = 0,
    var finished: Boolean = false,
    @ColumnInfo(name = "isArchived")
    @get:JvmName("isArchived")
    var archived: Boolean = false,
    @ColumnInfo(name = "is_example")
    var isExample: Boolean,
    @ColumnInfo(name = "is_delete")
    @get:JvmName("isDelete")
    var delete: Boolean = false,
    @ColumnInfo(name = "synced_at")
    var syncedAt: Long?,
    var archiveUpdatedAt: Long?,
    var libraryTitle: String = ""
)
