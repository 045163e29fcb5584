package co.obdedex.pinto.ui.ebookdetail

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.Result
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.exception.UnAuthorizeException
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailFooterViewState
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.usecase.ebook.RestoreArchivedBookToLibraryUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EbookDetailComposableViewModel(
    val context: Context,
    private val ebookId: String,
    private val coroutineProvider: CorutineProvider,
    private val restoreArchivedBookToLibraryUseCase: RestoreArchivedBookToLibraryUseCase,
) : BaseViewModel(), NetworkStateDelegate by NetworkStateDelegateImpl() {

    var eBookModel = MutableLiveData<EbookModel>()
    /**
     * These flows keep no replay, so an event emitted while nothing collects is dropped.
     */
    val openLoginDialogEvent = MutableSharedFlow<Unit>()
    val followEBooksSuccess = MutableSharedFlow<Unit>()
    val unFollowEBooksSuccess = MutableSharedFlow<Unit>()
    val showToastSuccess = MutableSharedFlow<String>()

    fun restoreBookToLibrary() {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            when (val result = restoreArchivedBookToLibraryUseCase(ebookId)) {
                is Result.Success -> {
                    // Copies only a loaded model; if none is loaded yet the value stays null.
                    eBookModel.value = eBookModel.value?.copy(
                        isArchived = false
                    )
                    showToastSuccess.emit(
                        context.getString(core.R.string.ebook_detail_restore_book_to_library_success)
                    )

                    // Built after the model update so the affiliate flag is read from the restored
                    // copy.
                    ebookDetailFooterState.value =
                        EbookDetailFooterViewState.AlreadyBoughtEbook(
                            isSubscription = false,
                            isEnableAffiliateLink = eBookModel.value?.enableAffiliateLink == false
                        )
                    // Loading is hidden only after the toast and footer are updated.
                    hideDialogLoadingForCompose.emit(Unit)
                }

                is Result.Failure -> {
                    // A missing message becomes an empty error string. The loading dialog is still
                    // dismissed and the library sync below is skipped.
                    showErrorForCompose.emit(result.exception.message ?: "")
                    hideDialogLoadingForCompose.emit(Unit)
                    return@launch
                }

                else -> return@launch
            }
            // The library sync runs only after a successful restore, and its duration is logged.
            val oldTime = System.currentTimeMillis()
            Log.d("need sync", "start at :" + oldTime)
            checkNeedSyncLibraryData()
            Log.d("need sync", "time :" + (System.currentTimeMillis() - oldTime))

        }
    }

    fun readEbookSample() {
        navigateToEbookReaderSample()
    }

    fun followEBook() {
        // Always holds exactly one id, which is an empty string when no model is loaded.
        val followEbookIds = arrayListOf<String>()
        followEbookIds.add(eBookModel.value?.id ?: "")
        viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher, and the success event is emitted back in
                // the view model scope.
                withContext(coroutineProvider.io()) {
                    followEBookRequest(followEbookIds)
                }
                followEBooksSuccess.emit(Unit)
            } catch (e: NoInternetException) {
                // No-internet is signalled by setting a value rather than emitting, unlike the
                // other outcomes.
                this@EbookDetailComposableViewModel.showDialogNoInternetEvent.value = Unit
            } catch (e: UnAuthorizeException) {
                this@EbookDetailComposableViewModel.openLoginDialogEvent.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "")
            }
        }
    }

    fun unFollowEBook() {
        val unfollowEbookIds = arrayListOf<String>()
        unfollowEbookIds.add(eBookModel.value?.id ?: "")
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    unFollowEBookRequest(unfollowEbookIds)
                }
                unFollowEBooksSuccess.emit(Unit)
            } catch (e: NoInternetException) {
                this@EbookDetailComposableViewModel.showDialogNoInternetEvent.value = Unit
            } catch (e: UnAuthorizeException) {
                this@EbookDetailComposableViewModel.openLoginDialogEvent.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "")
            }
        }
    }
}
