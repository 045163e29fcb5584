/*
 * Pairs a download location with a byte count, defaulting to Internal and zero.
 */
package co.obdedex.pinto.ui.library.model

data class RequiredStorageSpace(
    val targetLocation: DownloadLocation = DownloadLocation.Internal,
    val bytes: Long = 0L,
)
