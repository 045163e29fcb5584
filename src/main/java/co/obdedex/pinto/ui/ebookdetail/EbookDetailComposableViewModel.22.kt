package co.obdedex.pinto.ui.ebookdetail

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import co.obdedex.core.Contextor
import co.obdedex.core.extension.isInternetAvailable
import co.obdedex.database.database.AccessToken
import co.obdedex.network.api.type.UploadLibraryV2Input
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.service.DownloadLibraryWorkManager
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EbookDetailComposableViewModel(
    private val context: Context,
    private val ebookId: String,
    private val coroutineProvider: CorutineProvider,
    private val networkStateDelegateImpl: NetworkStateDelegateImpl,
) : BaseViewModel(), NetworkStateDelegate by networkStateDelegateImpl {

    fun onClickNavigateToLibrary() {
        viewModelScope.launch {
            navigateToLibraryEvent.emit(Unit)
        }
    }

    /**
     * Reads false while the ebook model has not loaded yet.
     */
    fun getIsWriter() = eBookModel.value?.isWriter ?: false

    fun onShowToastFail(value: String) {
        viewModelScope.launch {
            showToastFail.emit(value)
        }
    }

    fun onClickPurchasedOnWeb() {
        viewModelScope.launch {
            onClickOpenWebBrowser.emit(
                "https://books.example/ebooks/" + ebookId
            )
        }
    }

    fun checkNeedSyncLibraryData() {
        // GlobalScope lets the sync outlive this screen; leaving the page does not cancel it
        // midway.
        GlobalScope.launch {
            withContext(coroutineProvider.io()) {
                loadLibraryData()
            }
        }
    }

    fun uploadLibrary(libraryInput: List<UploadLibraryV2Input>) {
        // Launched outside viewModelScope so the upload still finishes after the ViewModel is
        // cleared.
        GlobalScope.launch {
            withContext(coroutineProvider.io()) {
                uploadLibraryData(libraryInput = libraryInput)
            }
        }
    }

    // Enqueues a one-off library download, kept unique by its tag, when online.
    private fun getLibrary() {
        // Without an app context neither the network check nor WorkManager can run, so nothing is
        // scheduled.
        if (Contextor.context == null) return
        val isNetworkAvailable = (Contextor.context)?.isInternetAvailable() ?: false
        if (isNetworkAvailable) {
            val workManager = WorkManager.getInstance(Contextor.context!!)
            // The CONNECTED constraint holds the job until a network returns, since connectivity
            // can drop after the check above.
            val constraints = androidx.work.Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val getLibraryWork = OneTimeWorkRequestBuilder<DownloadLibraryWorkManager>()
                .setConstraints(constraints)
                .addTag("LoadLibrary")
                .build()
            // KEEP makes a call while a "LoadLibrary" job is pending or running a no-op, so
            // repeated taps never queue a second download.
            workManager
                .beginUniqueWork(
                    "LoadLibrary",
                    ExistingWorkPolicy.KEEP,
                    getLibraryWork
                )
                .enqueue()
        }
    }

    /*------------------Subscription--------------*/
    fun setSubscriptionPurchaseInfoMap(subscriptionPurchaseInfos: Map<String, SubscriptionInfo>) {
        viewModelScope.launch {
            subscriptionInfoMap.emit(subscriptionPurchaseInfos)
        }
    }

    /**
     * A null subscribe is still emitted, so collectors must handle a restore with no specific
     * plan.
     */
    fun restorePurchaseSubscription(subscribe: PurchaseOrSubscribe.Subscribe? = null) {
        viewModelScope.launch {
            // Without a valid access token the login dialog is shown in place of the restore flow.
            if (AccessToken.checkAccessToken()) {
                restorePurchaseEvent.emit(subscribe)
            } else {
                openLoginDialogEvent.emit(Unit)
            }
        }
    }

    fun shouldCheckPendingSubscription(shouldCheckPendingSubscription: Boolean) {
        viewModelScope.launch {
            _shouldCheckPendingSubscription.emit(shouldCheckPendingSubscription)
        }
    }
}
