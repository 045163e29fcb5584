/*
 * Describes one ebook bookmark: its position, optional subPosition, deletion flag and timestamps,
 * where updatedAt and nameUpdatedAt default to construction time.
 */
package co.obdedex.network.model.bookmark

import co.obdedex.network.api.type.EbookFileType

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Bookmark(
    @SerializedName("_id")
    val id: String? = null,
    val name: String? = null,
    val createdAt: Date? = null,
    val ebookFileType: EbookFileType,
    val ebookId: String,
    val isDeleted: Boolean = false,
    val isDeletedUpdatedAt: Date? = null,
    val position: Double,
    val subPosition: Double? = null,
    val syncedAt: Date? = null,
    val updatedAt: Date? = Date(),
    val nameUpdatedAt: Date? = Date()
)
