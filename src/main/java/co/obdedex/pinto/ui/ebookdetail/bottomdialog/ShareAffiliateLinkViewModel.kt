/*
 * Asks a use case for a short link to a product and reports the outcome through one-shot events. A
 * loading event fires first. The request then runs on the IO dispatcher, and either the link or an
 * error message is published. Finally the loading-gone event fires, whether the request succeeded
 * or failed.
 */
package co.obdedex.pinto.ui.ebookdetail.bottomdialog

import android.content.Context

import androidx.lifecycle.viewModelScope

import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.api.type.ProductShortLinkProductType
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.usecase.product.GenerateShortLinkUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareAffiliateLinkViewModel(val context: Context,
                                  val generateShortLinkUseCase: GenerateShortLinkUseCase,
                                  private val coroutinesProvider: CorutineProvider
) : BaseViewModel() {
    val showLoadingEvent = SingleLiveEvent<Void?>()
    val goneLoadingEvent = SingleLiveEvent<Void?>()
    val initShortLink = SingleLiveEvent<String>()
    fun generateShortLink( productId: String,  productType : ProductShortLinkProductType){
        // Fires on the caller's thread before the coroutine starts, so loading shows at once.
        showLoadingEvent.call()

        viewModelScope.launch {
            try {
                val data = withContext(coroutinesProvider.io()) {
                    generateShortLinkUseCase.invoke(GenerateShortLinkUseCase.Params(productId = productId, productType = productType))
                }.successOrThrow()
                initShortLink.value = data
            } catch (exception: Exception) {
                // Only Exception subtypes are caught. The message may be null.
                showError.value = exception.message
            } finally {
                // Runs after both success and failure, so every showLoadingEvent is matched by a
                // goneLoadingEvent.
                goneLoadingEvent.call()
            }
        }
    }

}
