package co.obdedex.pinto.ui.ebookdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * View model for the e-book detail screen.
 */
class EbookDetailComposableViewModel : BaseViewModel(), NetworkStateDelegate {

    /**
     * With the default MutableSharedFlow() there is no replay and no buffer, so an event emitted
     * while nothing collects is dropped, and emit suspends until every active collector has taken
     * it.
     */
    private val intentEBookEPUB: MutableSharedFlow<EbookModel> = MutableSharedFlow()
    private val intentEBookPDF: MutableSharedFlow<EbookModel> = MutableSharedFlow()

    /**
     * The no-e-book flows are emitted in the writer case and whenever no stored file name exists,
     * so they carry the model to fetch or choose from.
     */
    private val intentHaveNoEBook: MutableSharedFlow<EbookModel> = MutableSharedFlow()
    private val intentHaveNoEBookEPUB: MutableSharedFlow<EbookModel> = MutableSharedFlow()
    private val intentHaveNoEBookPDF: MutableSharedFlow<EbookModel> = MutableSharedFlow()

    private val ebookFromDB: MutableLiveData<EbookModel?> = MutableLiveData()
    private var eBookModel: MutableLiveData<EbookModel?> = MutableLiveData()
    private val isWriter: MutableLiveData<Boolean?> = MutableLiveData()

    private var clickReadSample: Boolean = false

    /**
     * Picks the reader flow (PDF, EPUB or the no-e-book flow) from the writer status
     * and the stored e-book type, and emits the matching event on a coroutine.
     */
    fun navigateToEbookReader() {
        // Opening the reader this way always clears the read-sample flag, whichever branch runs
        // below.
        clickReadSample = false
        val eBookLocal = ebookFromDB.value
        // Only an explicit true counts as writer; a null status takes the reader path.
        if (isWriter.value == true) {
            val eBookWriterModel = eBookModel.value
            // Writers are routed by the type on the e-book model, never by the stored copy, and
            // the match ignores case, so "PDF" and "pdf" both take this branch.
            if (eBookWriterModel?.ebookFileType?.lowercase() == "pdf") {
                viewModelScope.launch { getIntentHaveNoEBookPDF().emit(eBookWriterModel) }
            } else if (eBookWriterModel?.ebookFileType?.lowercase() == "epub") {
                viewModelScope.launch {
                    getIntentHaveNoEBookEPUB().emit(eBookWriterModel)
                }
            } else {

                // A null or unknown type is checked for connectivity first; offline, only the
                // dialog event is emitted.
                viewModelScope.launch {
                    if (!getIsOnline()) {
                        getShowDialogNoInternetForCompose().emit(Unit)
                    } else {
                        getEBookModel().value?.let { eBook ->
                            getIntentHaveNoEBook().emit(eBook)
                        }
                    }
                }
            }
        } else {

            // Having more than one file outranks the stored type, so the stored PDF or EPUB is not
            // opened directly.
            if (eBookModel.value?.isHaveMoreFile == true) {
                viewModelScope.launch {
                    (getEBookModel().value ?: ebookFromDB.value)?.let { eBook ->
                        getIntentHaveNoEBook().emit(eBook)
                    }
                }
            } else {
                // A missing stored copy, or an unknown type, falls through to the online check
                // below.
                if (eBookLocal?.typeFormDB?.lowercase() == "pdf") {
                    // No PDF file name stored
                    if (eBookLocal.pdfFileNameFormDB.isBlank()) {
                        viewModelScope.launch { getIntentHaveNoEBookPDF().emit(eBookLocal) }
                    } else {
                        // PDF file stored: open it
                        viewModelScope.launch { intentEBookPDF.emit(eBookLocal) }
                    }
                } else if (eBookLocal?.typeFormDB?.lowercase() == "epub") {
                    // No EPUB file name stored
                    if (eBookLocal.epubFileNameFormDB.isBlank()) {
                        viewModelScope.launch {
                            getIntentHaveNoEBookEPUB().emit(eBookLocal)
                        }
                    } else {
                        // EPUB file stored: open it
                        viewModelScope.launch { intentEBookEPUB.emit(eBookLocal) }
                    }
                } else {

                    viewModelScope.launch {
                        if (!getIsOnline()) {
                            getShowDialogNoInternetForCompose().emit(Unit)
                        } else {
                            // The e-book model is preferred; the stored copy is the fallback, and
                            // nothing is emitted when both are null.
                            getEBookModel().value?.let { eBook ->
                                getIntentHaveNoEBook().emit(eBook)
                            } ?: kotlin.run {
                                ebookFromDB.value?.let { eBook ->
                                    getIntentHaveNoEBook().emit(eBook)
                                }

                            }
                        }
                    }
                }
            }
        }
    }
}
