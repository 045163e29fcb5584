/*
 * Routes a finished download by list index in the same way as DownloadResultHandler. At position 0
 * it calls onDownloadSuccess. Otherwise it logs the sample URL and index and then calls
 * onDownloadSimpleFileSuccess.
 */
package co.obdedex.pinto.ui.library

import android.util.Log

internal class DownloadSuccessHandler(
    private val fragment: LibraryMainComposableFragment,
) : (Int) -> Unit {
    override fun invoke(idx: Int) {
        if (fragment.viewModel.position == 0) {
            fragment.onDownloadSuccess(idx)
        } else {
            val uiLibraryItemModel = fragment.viewModel.sampleListUiLibraryItem[idx]
            val ebookModel = uiLibraryItemModel.ebookModel

            // Only the first entry of ebookFiles is read, and a null chain falls back to an empty
            // string for the log.
            val url = ebookModel?.ebookFiles?.get(0)?.samplePdfFileUrl ?: ""

            Log.e("onDownloadSimpleFileSuccess Url", url)
            Log.e("onDownloadSimpleFileSuccess", idx.toString())
            fragment.onDownloadSimpleFileSuccess(idx)
        }
    }
}
