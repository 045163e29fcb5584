/*
 * Lists the two storage targets a download can be written to.
 */
package co.obdedex.pinto.ui.library.model

enum class DownloadLocation {
    Internal, SDCard,
}
