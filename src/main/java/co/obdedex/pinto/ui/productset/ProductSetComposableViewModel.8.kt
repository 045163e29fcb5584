package co.obdedex.pinto.ui.productset

import androidx.lifecycle.viewModelScope
import co.obdedex.core.utils.tabshelper.setValueIfNew
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.productset.model.UiProductSetBundleItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductSetComposableViewModel(
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

    /**
     * Emits the bundle together with the validation result, so the collector can show which items
     * clash and still retry with the same bundle.
     */
    val showErrorDuplicateEbook = MutableSharedFlow<Pair<UiProductSetBundleItem, ValidateMyCartInfoModel>>()
    val getBundleTransactionEvent = MutableSharedFlow<UiProductSetBundleItem>()
    val showDialogSuccessAddedToLibrary = MutableSharedFlow<Unit>()

    fun addFreeEbookToLibrary(bookId: String) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                // The work runs on the IO dispatcher, while the emits stay on viewModelScope's
                // dispatcher.
                val ok = withContext(coroutineProvider.io()) { addFreeEbookResult(bookId) }
                if (ok) {
                    showDialogSuccessAddedToLibrary.emit(Unit)
                } else {
                    showErrorForCompose.emit("เกิดข้อผิดพลาดในการเพิ่มเข้าชั้นหนังสือ กรุณาลองใหม่อีกครั้ง")
                }
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
            } finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    fun checkDuplicateEbookItemBeforeBuyBundle(bundleUiModel: UiProductSetBundleItem) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                val checkMyCartDuplicationModel = withContext(coroutineProvider.io()) {
                    validateDuplicateEbook(bundleUiModel)
                }
                // Only a valid result moves on to the transaction; an invalid one stops here and
                // reports the duplicates instead.
                if (checkMyCartDuplicationModel.isValid()) {
                    getBundleTransactionEvent.emit(bundleUiModel)
                } else {
                    showErrorDuplicateEbook.emit(Pair(bundleUiModel, checkMyCartDuplicationModel))
                }
            } catch (e: Exception) {
                // Unlike addFreeEbookToLibrary, failures here go to showError, not
                // showErrorForCompose, and through setValueIfNew, so a repeat of the same message
                // may not be re-posted.
                setValueIfNew(showError, e.message)
            } finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

}
