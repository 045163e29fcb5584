package co.obdedex.pinto.ui.productset

import androidx.lifecycle.viewModelScope
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

// Purchase flows for a single book and for a bundle. Each shows a loading dialog, runs the
// purchase on the IO context, reports success or an error, and then hides the loading dialog.
class ProductSetComposableViewModel(
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

    /**
     * With no replay or buffer, a success signal sent while nothing is collecting is dropped, and
     * emit waits until every current collector has taken it.
     */
    val showDialogSuccessToPurchase = MutableSharedFlow<Unit>()

    fun purchaseWithoutPay(bookId: String) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                // Only the request runs on the IO context; the dialog signals are sent from the
                // launching context before and after it.
                withContext(coroutineProvider.io()) {
                    purchaseWithoutPayRequest(bookId)
                }
                // Reached only if the request returns without throwing.
                showDialogSuccessToPurchase.emit(Unit)
            } catch (e: Exception) {
                // Falls back to a fixed message when the exception carries none.
                showErrorForCompose.emit(e.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
            } finally {
                // Runs on success and on error, so every shown loading dialog gets a matching hide
                // signal.
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    fun purchaseBundleWithoutPay(bundleId: String) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                withContext(coroutineProvider.io()) {
                    purchaseBundleWithoutPayRequest(bundleId)
                }
                showDialogSuccessToPurchase.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
            } finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }
}
