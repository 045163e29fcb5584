package co.obdedex.pinto.ui.library

import android.util.Log

/**
 * Chooses the main-file check on page 0 and the sample-file check on every other page.
 */
class SampleOrMainFileAction(
    private val fragment: LibraryMainComposableFragment,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (fragment.viewModel.position == 0) {
            fragment.checkMainFile(index)
        } else {
            // The index must be valid for sampleListUiLibraryItem, or this throws.
            val ebookModel =
                fragment.viewModel.sampleListUiLibraryItem[index].ebookModel
            // A null model, a null file list or an empty file list gives an empty string.
            val samplePdfFileUrl =
                ebookModel?.ebookFiles?.firstOrNull()?.samplePdfFileUrl
                    .orEmpty()
            Log.e("samplePdfFile Url", samplePdfFileUrl)
            Log.e("checkSampleFlie", index.toString())
            fragment.checkSampleFlie(index)
        }
    }
}
