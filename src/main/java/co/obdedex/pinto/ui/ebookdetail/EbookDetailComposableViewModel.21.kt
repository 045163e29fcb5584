package co.obdedex.pinto.ui.ebookdetail

import android.content.Context
import androidx.lifecycle.viewModelScope
import co.obdedex.core.utils.tabshelper.setValueIfNew
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookEbookBundleItem
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

class EbookDetailComposableViewModel(private val apiProvider: PintoV3ApiProvider, private val epubRepository: EpubRepository, private val dreamBookRepository: DreamBookRepository, private val ebookDetailComposableRepository: EbookDetailComposableRepository,
    private val cartRepository: CartRepository, private val papayaBookRepository: PapayaBookRepository, private val networkMonitor: NetworkMonitor,
    private val context: Context, private val coroutineProvider: CorutineProvider
) : BaseViewModel(), NetworkStateDelegate by NetworkStateDelegate.create(networkMonitor) {

    /**
     * SharedFlows without replay: events emitted while nothing collects are suspended on or lost,
     * never delivered later.
     */
    val showDialogSuccessToPurchase = MutableSharedFlow<Unit>()
    val showDialogAddToLibrary = MutableSharedFlow<String>()
    val getBundleTransactionEvent = MutableSharedFlow<UiEbookEbookBundleItem>()
    val showErrorDuplicateEbook = MutableSharedFlow<Pair<UiEbookEbookBundleItem, ValidateMyCartInfoModel>>()

    /**
     * Emits either getBundleTransactionEvent or showErrorDuplicateEbook, never both; errors go to
     * showError instead.
     */
    internal fun checkDuplicateEbookItemBeforeBuyBundle(bundleUiModel: UiEbookEbookBundleItem){
        viewModelScope.launch(){
            showDialogLoadingForCompose.emit(Unit)
            try{
                // A 203 reply is treated as "no duplicates": an empty ValidateMyCartInfoModel goes
                // on to isValid() as a normal result, while any other code with null data fails
                // through the catch below.
                val result = withContext(coroutineProvider.io()) {
                    // A null bundle id is sent as an empty string rather than skipping the check.
                    val validateCartInfo = cartRepository.checkDuplicateEbook(bundleId = bundleUiModel.id ?: "")
                    if (validateCartInfo.code == 203) {
                        ValidateMyCartInfoModel()
                    } else {
                        validateCartInfo.data ?: throw Exception("No data found")
                    }
                }
                if (result.isValid()){
                    getBundleTransactionEvent.emit(bundleUiModel)
                }else{
                    showErrorDuplicateEbook.emit(Pair(bundleUiModel, result))
                }
            }catch (e : Exception){
                showError.setValueIfNew(e.message)
            }finally {
                // Runs on success, error and cancellation alike, so every show emitted above is
                // matched by exactly one hide.
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    internal fun purchaseBundleWithoutPay(bundleId: String){
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try{
                // Only the purchase failure is caught here; the outer try exists just so the
                // loading dialog is hidden even if the error emit itself is cancelled.
                try {
                    withContext(coroutineProvider.io()) {
                        apiProvider.gateway.purchaseBundlePackage(bundleId = bundleId)
                    }
                    // Emitted only after the gateway call returns without throwing.
                    showDialogSuccessToPurchase.emit(Unit)
                }catch (e : Exception){
                    // The fallback text is used only when the exception carries no message.
                    showErrorForCompose.emit(e.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }
            }finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    fun showDialogAddToLibrary(ebookId : String){
        viewModelScope.launch {
            showDialogAddToLibrary.emit(ebookId)
        }
    }

    fun onClickConfirmToAddBookToLibrary(ebookId: String){
        viewModelScope.launch {
            addFreeEbookToLibrary(bookId = ebookId)
        }
    }



}
