/*
 * Lists the two file formats a library item's download can take.
 */
package co.obdedex.network.model.library.model.subModel

enum class DownloadType {
    EPUB,
    PDF
}
