/*
 * Handles a download result for a list index. At position 0 it calls onDownloadSuccess. At any
 * other position it logs the sample PDF URL and the index before calling
 * onDownloadSimpleFileSuccess.
 */
package co.obdedex.pinto.ui.library

import android.util.Log

internal class DownloadResultHandler(
    private val fragment: LibraryMainComposableFragment,
) : (Int) -> Unit {
    override fun invoke(idx: Int) {
        if (fragment.viewModel.position == 0) {
            fragment.onDownloadSuccess(idx)
        } else {
            val uiLibraryItemModel = fragment.viewModel.sampleListUiLibraryItem[idx]
            val ebookModel = uiLibraryItemModel.ebookModel
            // If the model or its file list is null, an empty string is logged instead. The URL is
            // only logged and is not passed on.
            val url = ebookModel?.ebookFiles?.get(0)?.samplePdfFileUrl ?: ""
            Log.e("onDownloadSimpleFileSuccess Url", url)
            Log.e("onDownloadSimpleFileSuccess", idx.toString())
            fragment.onDownloadSimpleFileSuccess(idx)
        }
    }
}
