/*
 * Carries out the actions of a library product set's option sheet against the hosting fragment and
 * its view model. Download, remove and finish actions change the items of listUiLibraryItem in
 * place and then republish them by setting libraryMainContentState to SetChange followed by
 * Success, so items must be changed before those two assignments. Finish state is written to Room
 * before the view model updates locally, and moves to the tag cloud or library are handed to the
 * view model and flag the fragment for a refresh.
 */
package co.obdedex.pinto.ui.library

import android.content.Intent

import androidx.work.WorkManager

import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.cache.CacheDownload
import co.obdedex.core.utils.FileUtil
import co.obdedex.core.utils.MyIntent
import co.obdedex.database.MyDatabase
import co.obdedex.network.model.library.model.subModel.DownloadType
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.ui.productset.ProductSetComposableActivity
import co.obdedex.pinto.view.bottomdialog.ChooseFileTypeProductSetLoadAllBottomDialog
import co.obdedex.pinto.view.bottomdialog.library.LibraryProdSetOptionBottomDialog

class ObserveEvent8ProdSetOptionListener(
    private val fragment: LibraryProductSetComposableFragment,
    private val productSetTitle: String,
    private val data: LibraryProdSetResultData,
    private val productSetId: String,
    private val ebookId: String
) : LibraryProdSetOptionBottomDialog.OnItemClick {
    override fun downloadAllSet() {
        // The type sheet appears only when some item lists more than one file: items with 1 and 2
        // files show it, while 1 file or null files everywhere call makeDownloadAllSet directly.
        if (fragment.viewModel.listUiLibraryItem.any { it.ebookModel?.ebookFiles?.size ?: 0 > 1 }) {
            ChooseFileTypeProductSetLoadAllBottomDialog.showDialog(
                fragment.requireContext(),
                productSetTitle,
                object : ChooseFileTypeProductSetLoadAllBottomDialog.OnItemClick {
                    override fun chooseEPUBType() {
                        // set all downloadType
                        fragment.viewModel.listUiLibraryItem.forEach {
                            // Every item gets the chosen type, including items that have only one
                            // file.
                            it.downloadType = DownloadType.EPUB
                        }
                        // setchange 해줌
                        fragment.viewModel.libraryMainContentState.value =
                            LibraryMainContentState.SetChange
                        // 그리고 success 하면서 call
                        fragment.viewModel.libraryMainContentState.value =
                            LibraryMainContentState.Success(fragment.viewModel.listUiLibraryItem)
                        // The download starts only after every item carries the chosen type and
                        // the state has been republished.
                        fragment.makeDownloadAllSet()
                    }

                    override fun choosePDFType() {
                        // set all downloadType
                        fragment.viewModel.listUiLibraryItem.forEach {
                            it.downloadType = DownloadType.PDF
                        }
                        // setchange 해줌
                        fragment.viewModel.libraryMainContentState.value =
                            LibraryMainContentState.SetChange
                        // 그리고 success 하면서 call
                        fragment.viewModel.libraryMainContentState.value =
                            LibraryMainContentState.Success(fragment.viewModel.listUiLibraryItem)
                        fragment.makeDownloadAllSet()
                    }
                }
            )
        } else {
            fragment.makeDownloadAllSet()
        }
    }

    override fun removeAllSet() {
        // Files are deleted for each id in the result data, while the flag below is cleared on
        // each listed item.
        data.ebookIds.forEach { FileUtil().deleteAllFile(it) }

        // 다운로드 시각적 삭제
        fragment.viewModel.listUiLibraryItem.forEach {
            it.isHaveFile = false
        }
        // setchange
        fragment.viewModel.libraryMainContentState.value =
            LibraryMainContentState.SetChange
        // call success
        fragment.viewModel.libraryMainContentState.value =
            LibraryMainContentState.Success(fragment.viewModel.listUiLibraryItem)
    }

    override fun goToProdSetDetail() {
        val intent = Intent(fragment.mActivity, ProductSetComposableActivity::class.java)
        intent.putExtra("product_set_id", productSetId)
        intent.putExtra("extra-source", AmplitudeSource.LIBRARY.rawValue)
        // Opens the detail screen from the fragment's activity, tagging the library as the source.
        fragment.requireActivity().startActivity(intent)
    }

    override fun shareProdSet() {
        // Shares the set title together with a link built from productSetId.
        MyIntent.shareToSocial(
            fragment.requireActivity(),
            productSetTitle,
            "https://books.example/product-set/$productSetId"
        )
    }

    /**
     * The Room write for productSetId and ebookId runs on the calling thread before
     * updateLocal(false).
     */
    override fun setFinish() {
        // room에 갱신
        MyDatabase.database.libraryQuery().updateEbookFinishedStatusFromProdSetId(productSetId, true, ebookId)
        // ulvm에 업데이트
        fragment.viewModel.updateLocal(false)

        // Room and the view model are updated in any host, but the main refresh event and the
        // in-place finished flags apply only when the fragment sits in MainActivity.
        if (fragment.activity is MainActivity) {
            // main에 알림
            fragment.mainViewModel.refreshLibraryPageSingleLiveEvent.postValue(Unit)

            // setchange 해줌
            for(model in fragment.viewModel.listUiLibraryItem){
                model.finished = true
            }
            fragment.viewModel.libraryMainContentState.value =
                LibraryMainContentState.SetChange
            // 그리고 success 하면서 call
            fragment.viewModel.libraryMainContentState.value =
                LibraryMainContentState.Success(fragment.viewModel.listUiLibraryItem)
        }
    }

    /**
     * Mirrors setFinish, with false at each step.
     */
    override fun setUnFinish() {
        // room에 갱신
        MyDatabase.database.libraryQuery()
            .updateEbookFinishedStatusFromProdSetId(productSetId, false, ebookId)
        // ulvm에 업데이트
        fragment.viewModel.updateLocal(false)

        if (fragment.activity is MainActivity) {
            // main에 알림
            fragment.mainViewModel.refreshLibraryPageSingleLiveEvent.postValue(Unit)

            // setchange 해줌
            for(model in fragment.viewModel.listUiLibraryItem){
                model.finished = false
            }
            fragment.viewModel.libraryMainContentState.value =
                LibraryMainContentState.SetChange
            // 그리고 success 하면서 call
            fragment.viewModel.libraryMainContentState.value =
                LibraryMainContentState.Success(fragment.viewModel.listUiLibraryItem)
        }
    }

    override fun moveToTagCloud(ebookIds: List<String>, title: String) {
        // Before the move, every WorkManager job of the app is cancelled, finished job records are
        // pruned and the temporary download cache is emptied.
        WorkManager.getInstance(fragment.requireActivity().application).cancelAllWork()
        WorkManager.getInstance(fragment.requireActivity().application).pruneWork()
        CacheDownload.downloadLibraryItemTempModel.clear()
        // toList gives the view model its own copy of the ids.
        fragment.viewModel.moveMultipleToTagCloud(ebookIds.toList(), title)
        fragment.needRefreshLibrary = true
    }

    override fun moveToLibrary(ebookIds: List<String>) {
        // Unlike moveToTagCloud, this leaves queued work and the download cache untouched.
        fragment.viewModel.moveMultipleToLibraryItems(ebookIds.toList())
        fragment.needRefreshLibrary = true
    }

    override fun removeProdSetFromLibrary(ebookIds: List<String>) {
    }
}
