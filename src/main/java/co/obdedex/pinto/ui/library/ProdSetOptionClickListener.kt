/*
 * Handles the menu for a product set in the library. Actions open the set's detail screen, share
 * it, change its finished state, or move or remove its ebooks through the view model.
 * Finished-state changes write to the database first, then refresh local data, then patch the
 * in-memory list of the current tab and push it to the UI state.
 */
package co.obdedex.pinto.ui.library

import android.content.Intent
import androidx.work.WorkManager
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.cache.CacheDownload
import co.obdedex.core.utils.MyIntent
import co.obdedex.database.MyDatabase
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.ui.productset.ProductSetComposableActivity
import co.obdedex.pinto.view.bottomdialog.library.LibraryProdSetOptionBottomDialog

/**
 * productSetTitle is used only as the share text, and ebookId is passed along with productSetId to
 * the finished-status database update.
 */
class ProdSetOptionClickListener(private val fragment: LibraryMainComposableFragment,
                                 private val productSetId : String,
                                 private val productSetTitle : String,
                                 private val ebookId : String,
                                 ) : LibraryProdSetOptionBottomDialog.OnItemClick {

    override fun goToProdSetDetail() {
        val intent = Intent(fragment.mActivity, ProductSetComposableActivity::class.java)
        intent.putExtra("product_set_id", productSetId)
        // The source value tags the detail screen as opened from the library.
        intent.putExtra("extra-source", AmplitudeSource.LIBRARY.rawValue)
        fragment.requireActivity().startActivity(intent)
        
    }

    override fun shareProdSet() {
        // The share link is built by appending productSetId to a fixed base address.
        MyIntent.shareToSocial(fragment.requireActivity(),productSetTitle, "https://reader.example/product-set/"+productSetId)
    }

    override fun downloadAllSet() {

    }

    override fun removeAllSet() {

    }

    override fun setFinish() {
        // The stored status changes first, so updateLocal(false) and the list patch below both
        // reflect the new finished flag.
        MyDatabase.database.libraryQuery().updateEbookFinishedStatusFromProdSetId(productSetId, true, ebookId)
        fragment.viewModel.updateLocal(false)
        // The in-memory list is patched only when the fragment sits in MainActivity; elsewhere
        // only the database and updateLocal change.
        if (fragment.activity is MainActivity){
            // Position 0 patches the main list and any other position patches the sample list.
            if (fragment.viewModel.position == 0){
                fragment.viewModel.listUiLibraryItem.forEach {
                    if (it.productSetId == productSetId){
                        it.isProductSetFinished = true
                    }
                }
                // Success wraps the same list object that was just changed in place, so setting it
                // alone could equal the current value and be skipped; setting SetChange first
                // makes the value differ.
                fragment.viewModel.libraryMainContentState.value = LibraryMainContentState.SetChange
                fragment.viewModel.libraryMainContentState.value = LibraryMainContentState.Success(fragment.viewModel.listUiLibraryItem)
            }else{
                fragment.viewModel.sampleListUiLibraryItem.forEach {
                    if (it.productSetId == productSetId){
                        it.isProductSetFinished = true
                    }
                }
                fragment.viewModel.librarySampleContentState.value = LibraryMainContentState.SetChange
                fragment.viewModel.librarySampleContentState.value = LibraryMainContentState.Success(fragment.viewModel.sampleListUiLibraryItem)
            }
        }
    }

    override fun setUnFinish() {
        // This is the same sequence as setFinish, but it writes false to the database and the
        // matching list items.
        MyDatabase.database.libraryQuery().updateEbookFinishedStatusFromProdSetId(productSetId, false, ebookId)
        fragment.viewModel.updateLocal(false)
        if (fragment.activity is MainActivity){
            if (fragment.viewModel.position == 0){
                fragment.viewModel.listUiLibraryItem.forEach {
                    if (it.productSetId == productSetId){
                        it.isProductSetFinished = false
                    }
                }
                // Setting SetChange before Success makes observers see a change even though the
                // list object is the same.
                fragment.viewModel.libraryMainContentState.value = LibraryMainContentState.SetChange
                fragment.viewModel.libraryMainContentState.value = LibraryMainContentState.Success(fragment.viewModel.listUiLibraryItem)
            }else{
                fragment.viewModel.sampleListUiLibraryItem.forEach {
                    if (it.productSetId == productSetId){
                        it.isProductSetFinished = false
                    }
                }
                fragment.viewModel.librarySampleContentState.value = LibraryMainContentState.SetChange
                fragment.viewModel.librarySampleContentState.value = LibraryMainContentState.Success(fragment.viewModel.sampleListUiLibraryItem)
            }
        }
    }

    override fun moveToTagCloud(ebookIds:List<String>, title: String) {
        // cancelAllWork stops every WorkManager job of the app, not only this set's, and pruneWork
        // then drops records of finished work before the download cache is cleared.
        WorkManager.getInstance(fragment.requireActivity().application).cancelAllWork()
        WorkManager.getInstance(fragment.requireActivity().application).pruneWork()
        CacheDownload.downloadLibraryItemTempModel.clear()
        fragment.viewModel.moveMultipleToTagCloud(ebookIds?.toList()!!, title)
    }

    override fun moveToLibrary(ebookIds:List<String>) {
        // The ids are passed to the view model as a copied list.
        fragment.viewModel.moveMultipleToLibraryItems(ebookIds?.toList()!!)
    }

    override fun removeProdSetFromLibrary(ebookIds:List<String>) {
        // The deleted flag for every listed ebook in the set is handed to the view model in one
        // call.
        fragment.viewModel.setAllEbookInProductsetDeletedStatusUseCase(ebookIds)

    }

}
