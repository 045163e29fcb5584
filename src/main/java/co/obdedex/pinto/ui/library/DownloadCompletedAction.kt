/*
 * Routes a finished download at a list position to the fragment: when the view model's position is
 * 0 it calls the main success handler, otherwise the sample-file handler.
 */
package co.obdedex.pinto.ui.library

import android.util.Log
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel

class DownloadCompletedAction(
    private val fragment: LibraryMainComposableFragment
) : (Int) -> Unit {

    override fun invoke(positionId: Int) {
        if(fragment.viewModel.position == 0){
            fragment.onDownloadSuccess(position = positionId)
        }else{
            // The unchecked cast requires the sample list entry at this index to be a
            // UiLibraryItemModel.
            val item =  fragment.viewModel.sampleListUiLibraryItem[positionId] as UiLibraryItemModel
            val basePdfFileUrl = item.ebookModel?.ebookFiles?.get(0)?.samplePdfFileUrl ?: ""

            Log.e("onDownloadSimpleFileSuccess Url", basePdfFileUrl)

            Log.e("onDownloadSimpleFileSuccess", "$positionId")

            fragment.onDownloadSimpleFileSuccess(position = positionId)
        }
    }
}
