package co.obdedex.pinto.ui.ebookdetail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.exception.UnAuthorizeException
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailFooterViewState
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

class EbookDetailComposableViewModel(
    private val context: Context,
    private val ebookId: String,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel(), NetworkStateDelegate {
    //region Var
    val isAddedToWishlist = SingleLiveEvent<Boolean>()
    val addEbookToMyWishlistSuccessEvent = MutableSharedFlow<Unit>()
    val openLoginDialogEvent = MutableSharedFlow<Unit>()

    //endregion

    //region SingleLiveEvent
    val onClickShareToSocialEvent = MutableSharedFlow<Pair<String, String>>()
    val ebookDetailFooterState = MutableLiveData<EbookDetailFooterViewState>()
    val tagAddToWishlistAppsflyerEvent = SingleLiveEvent<Pair<EbookModel?, String>>()
    val tagAddToWishlistAmplitudeEvent =
        SingleLiveEvent<Triple<EbookModel?, String?, String>>()
    val showAffiliateLinkModalEvent = MutableSharedFlow<Unit>()

    //endregion

    //region Clicks
    fun onClickShareToSocial() {
        viewModelScope.launch {
            // A missing ebook model yields an empty title, but the link is still built from the
            // id.
            val title = eBookModel.value?.title ?: ""
            // Web link of this ebook, shared together with its title
            val uri = "https://bookshare.example/ebooks/" + ebookId
            onClickShareToSocialEvent.emit(Pair(title, uri))
        }
    }

    fun onClickWishlist(isSelected: Boolean) {
        // The edit is marked before the request starts, so it stays marked even if the add or
        // remove then fails.
        setHasEdited(true)
        if (isSelected) {
            addEbookToMyWishList()
        } else {
            removeEbookFromMyWishList()
        }
    }

    fun openAffiliateLinkModal() {
        viewModelScope.launch {
            showAffiliateLinkModalEvent.emit(Unit)
        }
    }

    //endregion

    private fun addEbookToMyWishList() {
        viewModelScope.launch {
            val currentState = ebookDetailFooterState.value
            // Footer state to show once the ebook is in the wishlist
            val newWishlisted = when (currentState) {
                is EbookDetailFooterViewState.Free -> {
                    currentState.copy(
                        isWishListed = true
                    )
                }

                is EbookDetailFooterViewState.Normal -> {
                    currentState.copy(
                        isWishListed = true
                    )
                }

                is EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount -> {
                    currentState.copy(
                        isWishListed = true
                    )
                }

                else -> {
                    // Footer states other than these three keep their current value, including
                    // null when no footer has been set yet.
                    currentState
                }
            }
            // The footer state is computed before the request but published only after it
            // succeeds; on any failure the snapshot taken at launch is restored or adjusted, so
            // the wishlist flag never changes unless the server accepted the add.
            try {
                withContext(coroutineProvider.io()) { addEbookToWishlistRequest() }
                tagAddToWishlistAppsflyerEvent.value = Pair(eBookModel.value, "THB")
                // The product-set slot is null when there is no product set at all, and an empty
                // string only when a product set exists but its id is null.
                tagAddToWishlistAmplitudeEvent.value = Triple(
                    eBookModel.value,
                    if (eBookModel.value?.productSet == null) null else eBookModel.value?.productSet?.id ?: "",
                    AmplitudeSource.EBOOKDETAIL.rawValue
                )
                // The success flow is emitted before the footer is updated, so collectors run
                // while the footer still shows the ebook as not wishlisted.
                addEbookToMyWishlistSuccessEvent.emit(Unit)
                isAddedToWishlist.value = true
                ebookDetailFooterState.value = newWishlisted
            } catch (ex: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
                isAddedToWishlist.value = false
                ebookDetailFooterState.value = currentState
            } catch (ex: UnAuthorizeException) {
                // An unauthorised add clears the wishlist flag and also disables the read or paid
                // button, whereas a missing connection or any other error restores the footer
                // exactly as it was.
                openLoginDialogEvent.emit(Unit)
                // Login is required: clear the wishlist flag and the main action button
                val newWishlisted = when (currentState) {
                    is EbookDetailFooterViewState.Free -> {
                        currentState.copy(
                            isReadEnabled = false,
                            isWishListed = false
                        )
                    }

                    is EbookDetailFooterViewState.Normal -> {
                        currentState.copy(
                            isPaidButtonEnabled = false,
                            isWishListed = false
                        )
                    }

                    is EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount -> {
                        currentState.copy(
                            isPaidButtonEnabled = false,
                            isWishListed = false
                        )
                    }

                    else -> {
                        currentState
                    }
                }
                ebookDetailFooterState.value = newWishlisted
            } catch (ex: Exception) {
                isAddedToWishlist.value = false
                ebookDetailFooterState.value = currentState
                showErrorForCompose.emit(ex.message ?: "")
            }
        }
    }
}
