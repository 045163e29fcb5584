/*
 * Pairs an ebook id with a work request UUID; either may be null.
 */
package co.obdedex.core.cache

import java.util.UUID

data class DownloadLibraryItemTempModel(
    val ebookId: String?,
    val uuidOneTimeWorkRequest: UUID?
)
