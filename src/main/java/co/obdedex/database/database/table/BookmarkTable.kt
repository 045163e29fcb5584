package co.obdedex.database.database.table

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One bookmark in `bookmark_table`. ebookFileType is 0 for a PDF and 1 for an EPUB. Timestamps
 * are epoch milliseconds. id 0 lets SQLite pick the next id on insert. isContainer is not stored.
 */
@Entity(
    tableName = "bookmark_table",
    indices = [Index(value = ["ebookId", "ebookFileType", "position", "subPosition"], unique = true)]
)
/**
 * The unique index allows at most one bookmark per ebookId, ebookFileType, position and
 * subPosition. A second insert with the same four values conflicts.
 */
data class BookmarkTable(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var name: String = "",
    var ebookId: String = "",
    var ebookFileType: Int = 0,
    var syncedAt: Long? = null,
    var position: Double = 0.0,
    var subPosition: Double = 0.0,
    var isDeleted: Boolean? = null,
    var isDeletedUpdatedAt: Long? = null,
    var updateAt: Long? = null,
    var nameUpdateAt: Long? = null,
    var needSync: Boolean? = false,
    @Ignore
    var isContainer: Boolean = false
)
