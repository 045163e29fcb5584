package co.obdedex.pinto.ui.ebookdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Picks which reader or download screen to open for a sample and publishes the choice through
 * one-shot shared flows, so the screen reacts once per emission instead of replaying it the way
 * LiveData would.
 */
class EbookDetailComposableViewModel : BaseViewModel(), NetworkStateDelegate by NetworkStateDelegateImp() {
    private val ebookFromDB = MutableLiveData<EbookModel>()
    var eBookModel = MutableLiveData<EbookModel>()
    val intentHaveNoEBook = MutableSharedFlow<EbookModel>()
    val intentEBookPDFSample = MutableSharedFlow<EbookModel>()
    val intentEBookEPUBSample = MutableSharedFlow<EbookModel>()
    val intentHaveNoEBookPDFSample = MutableSharedFlow<EbookModel>()
    val intentHaveNoEBookEPUBSample = MutableSharedFlow<EbookModel>()
    private val isWriter = MutableLiveData<Boolean>()

    private var clickReadSample: Boolean = false

    /**
     * Writers branch on the file type of the live model, readers on the type and file names stored
     * in the local DB; each branch emits on at most one flow.
     */
    fun navigateToEbookReaderSample() {
        /** start from the ebook stored in the local DB **/
        var eBookModel = ebookFromDB.value
        // Set before any branch runs, so it is true even when nothing gets emitted, for example
        // when both models are null.
        clickReadSample = true

        if (isWriter.value == true) {
            /** Writer Read Ebook **/
            eBookModel = this.eBookModel.value
            // The type match ignores case, so "PDF" and "pdf" both take this branch; a null type
            // falls through to the network check.
            if (eBookModel?.ebookFileType?.lowercase() == "pdf") {
                viewModelScope.launch {
                    eBookModel?.let {
                        intentHaveNoEBookPDFSample.emit(it)
                    }
                }
            } else if (eBookModel?.ebookFileType?.lowercase() == "epub") {
                viewModelScope.launch {
                    eBookModel?.let {
                        intentHaveNoEBookEPUBSample.emit(it)
                    }
                }
            } else {
                viewModelScope.launch {
                    /** check network state **/
                    val isOnline = getIsOnline()
                    if (!isOnline) {
                        showDialogNoInternetForCompose.emit(Unit)
                    } else {
                        this@EbookDetailComposableViewModel.eBookModel.value?.let {
                            intentHaveNoEBook.emit(it)
                        }
                    }
                }
            }
        } else {
            /** User Read Ebook **/
            val ebook = this.eBookModel.value
            // When the ebook has more files, the user is sent to the download flow before any
            // library or type check runs.
            if (ebook != null && ebook.isHaveMoreFile){
                viewModelScope.launch {
                    val eBookData = this@EbookDetailComposableViewModel.eBookModel.value ?: ebookFromDB.value
                    eBookData?.let {
                        intentHaveNoEBook.emit(it)
                    }
                }
            } else {
                // Only a non-null live model with addedToLibrary false or null triggers
                // addToLibrary; the sample flow still continues after it.
                if (this.eBookModel.value?.addedToLibrary != true) {
                    addToLibrary()
                }
                if (eBookModel?.typeFormDB?.lowercase() == "pdf") {
                    // A blank stored file name means no local sample exists yet, so the "have no"
                    // flow is used instead of opening a file.
                    if (eBookModel.pdfFileNameFormDB.isBlank()) {
                        viewModelScope.launch {
                            eBookModel?.let {
                                intentHaveNoEBookPDFSample.emit(it)
                            }
                        }
                    } else {
                        viewModelScope.launch {
                            eBookModel?.let {
                                intentEBookPDFSample.emit(it)
                            }
                        }
                    }
                } else if (eBookModel?.typeFormDB?.lowercase() == "epub") {
                    if (eBookModel.epubFileNameFormDB.isBlank()) {
                        viewModelScope.launch {
                            eBookModel?.let {
                                intentHaveNoEBookEPUBSample.emit(it)
                            }
                        }
                    } else {
                        viewModelScope.launch {
                            eBookModel?.let {
                                intentEBookEPUBSample.emit(it)
                            }
                        }
                    }
                } else {
                    viewModelScope.launch {
                        /** check network state **/
                        val isOnline = getIsOnline()
                        if (!isOnline) {
                            showDialogNoInternetForCompose.emit(Unit)
                        } else {
                            /** fall back to the ebook from the local DB **/
                            val eBookModel = this@EbookDetailComposableViewModel.eBookModel.value ?: ebookFromDB.value
                            eBookModel?.let {
                                intentHaveNoEBook.emit(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
