package co.obdedex.pinto.ui.ebookdetail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.utils.tabshelper.setValueIfNew
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.exception.UnAuthorizeException
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookEbookBundleItem
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

class EbookDetailComposableViewModel(
    private val context: Context,
    private val coroutineProvider: CorutineProvider,
) : BaseViewModel(), NetworkStateDelegate {

    // Side effects
    private val openLoginDialogEvent = MutableSharedFlow<Unit>(replay = 0)
    private val isAddedLibrary = MutableLiveData<Boolean>()
    private val showDialogSuccessToPurchase = MutableSharedFlow<Unit>(replay = 0)

    private val addToLibrarySuccessEvent = MutableSharedFlow<Unit>(replay = 0)
    private val removeFormLibrarySuccessEvent = MutableSharedFlow<Unit>(replay = 0)


    // =========================================================================
    // Public actions
    // =========================================================================

    fun addToLibrary() {
        viewModelScope.launch {
            try {
                // Only the network work runs on the IO dispatcher. The refresh and success event
                // after it run back in the viewModelScope context.
                withContext(coroutineProvider.io()) {
                    addToLibraryWork()
                }
                // The library state is reloaded before the success event, so collectors see the
                // updated state when they react.
                getLibrary()
                getAddToLibrarySuccessEvent().emit(Unit)
            } catch (ex: NoInternetException) {
                getShowDialogNoInternetEvent().setValue(Unit)
            } catch (ex: UnAuthorizeException) {
                getOpenLoginDialogEvent().emit(Unit)
                // On an auth failure the added flag is forced to false, so the UI does not show
                // the book as added.
                isAddedLibrary().setValue(false)
            } catch (ex: Exception) {
                getShowError().setValueIfNew(ex.message)
            }
        }
    }

    fun removeFormLibrary() {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    removeFormLibraryWork()
                }
                getLibrary()
                getRemoveFormLibrarySuccessEvent().emit(Unit)
            } catch (ex: NoInternetException) {
                getShowDialogNoInternetEvent().setValue(Unit)
            } catch (ex: UnAuthorizeException) {
                getOpenLoginDialogEvent().emit(Unit)
                isAddedLibrary().setValue(false)
            } catch (ex: Exception) {
                getShowError().setValueIfNew(ex.message)
            }
        }
    }

    internal fun purchaseWithoutPay(bookId: String) {

        viewModelScope.launch {
            getShowDialogLoadingForCompose().emit(Unit)
            try {
                withContext(coroutineProvider.io()) {
                    purchaseWithoutPayWork(bookId)
                }
                getShowDialogSuccessToPurchase().emit(Unit)
            } catch (ex: Exception) {
                // A fixed message is used when the exception carries no message.
                getShowErrorForCompose().emit(ex.message?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
            } finally {
                // The loading dialog is hidden on both success and failure, so it cannot stay open
                // after an error.
                getHideDialogLoadingForCompose().emit(Unit)
            }
        }

    }

    // =========================================================================
    // Bundle purchase
    // =========================================================================

    fun onClickBundlePurchase(item: UiEbookEbookBundleItem) {
        viewModelScope.launch {
           onClickBundlePurchaseWork(item)
        }
    }
}
