package co.obdedex.pinto.ui.ebookdetail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.extension.toClass
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.model.contentrawstate.ContentRawState
import co.obdedex.network.model.ebook.EbookConnection
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.review.EbookReviewItem
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailHeaderState
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailUser
import co.obdedex.pinto.ui.ebookdetail.model.UiMainTagModel
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToUiEbookDetailHeaderMapper
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToUiEbookDetailUserMapper
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToUiMainTagModelMapper
import co.obdedex.pinto.ui.review.model.UiEbookDetailReviewHeader
import co.obdedex.pinto.ui.review.model.mapper.EbookReviewItemToUiEbookDetailReviewHeaderMapper
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EbookDetailComposableViewModel(
    private val context: Context,
    private val ebookId: String,
    private val source: String,
    private val sectionId: String,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel(), NetworkStateDelegate {

    private val ebookFromDB: MutableLiveData<EbookModel> = MutableLiveData()
    private val userEbook: MutableLiveData<EbookConnection> = MutableLiveData()
    private val isLogin: MutableLiveData<Boolean> = MutableLiveData()

    private var ebookMyReview: MutableLiveData<EbookReviewItem> = MutableLiveData()
    private val isHideButtonPurchaseOnWeb: MutableLiveData<Boolean> = MutableLiveData(false)

    private var eBookModel: MutableLiveData<EbookModel> = MutableLiveData()
    private val isShowWishlist: MutableLiveData<Boolean> = MutableLiveData(false)

    //HEADER
    private val initEbookDetailHeader: MutableLiveData<EbookDetailHeaderState> =
        MutableLiveData()

    //DETAIL
    private val uiEbookDetailRawContent: MutableLiveData<ContentRawState> =
        MutableLiveData()
    private val uiEbookDetailContentWarning: MutableLiveData<ContentRawState> =
        MutableLiveData()
    private val uiEbookDetailUser: MutableLiveData<UiEbookDetailUser> =
        MutableLiveData()
    private val uiMainTagModel: MutableLiveData<UiMainTagModel> =
        MutableLiveData()

    private val titleToolbar: MutableLiveData<String> = MutableLiveData()
    private val isAddedLibrary: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The first value of the pair is the user id and the second is the username. Both are empty
     * strings when absent.
     */
    private val navigateToUserProfileEvent: SingleLiveEvent<Pair<String, String>> =
        SingleLiveEvent()
    private val tagViewEbookDetailAmplitudeEvent: SingleLiveEvent<Triple<EbookModel?, String, String>> =
        SingleLiveEvent()
    private val tagEbookDetailAppsflyerEvent: SingleLiveEvent<EbookModel> = SingleLiveEvent()
    private val uiEbookDetailHeader: MutableLiveData<UiEbookDetailReviewHeader> =
        MutableLiveData()


    private fun setDataEbookHeader() {
        initEbookDetailHeader.value =
            EbookDetailHeaderState.Success(
                EbookModelToUiEbookDetailHeaderMapper.map(
                    EbookModelToUiEbookDetailHeaderMapper.Params(
                        eBookModel.value,
                        ebookFromDB.value,
                        userEbook.value
                    )
                )
            )
        // Each of these two lines falls back to a value that is never null, an empty title or
        // false, for when the model is missing.
        titleToolbar.value = eBookModel.value?.title.orEmpty()
        isAddedLibrary.value = eBookModel.value?.addedToLibrary ?: false
    }

    private fun setDataEbookDetail() {
        // A null contentRawState becomes the text "null" through toString, so toClass receives
        // that string instead of null.
        val rawData = toClass(
            eBookModel.value?.contentRawState.toString(),
            ContentRawState::class.java
        )

        // The null check skips parsing when there is no warning, because toString on null would
        // otherwise pass the text "null" to toClass.
        val rawContentWarning = if (eBookModel.value?.contentWarning != null) {
            toClass(
                eBookModel.value?.contentWarning.toString(),
                ContentRawState::class.java
            )
        } else null


        val tagModel = EbookModelToUiMainTagModelMapper.map(eBookModel.value)

        val uiEbookDetailUserMapper = EbookModelToUiEbookDetailUserMapper(
            ebookId,
            isHideButtonPurchaseOnWeb = isHideButtonPurchaseOnWeb.value ?: false
        )

        // With no user on the model, an empty UserModel is still mapped so that uiEbookDetailUser
        // is always set.
        val ebookModel = eBookModel.value?.user ?: UserModel()
        val ebookUserModel = uiEbookDetailUserMapper.map(ebookModel)

        uiEbookDetailRawContent.value = rawData
        // The warning is published only when it has at least one block, so a null or empty warning
        // leaves any earlier value in place rather than clearing it.
        if (!rawContentWarning?.blocks.isNullOrEmpty()) {
            uiEbookDetailContentWarning.value = rawContentWarning
        }
        uiMainTagModel.value = tagModel
        uiEbookDetailUser.value = ebookUserModel
    }

    private fun setDataEbookReview() {
        // Both values must be present, because the mapper needs the ebook and the review.
        // Otherwise the previous header is kept.
        if (eBookModel.value != null && ebookMyReview.value != null) {
            val reviewItem = ebookMyReview.value!!
            uiEbookDetailHeader.value =
                EbookReviewItemToUiEbookDetailReviewHeaderMapper(eBookModel.value!!)
                    .map(reviewItem)
        }
    }

    // Moves the edge of the current ebook to the front of the list.
    private fun sortEbookUser(ebookConnection: EbookConnection?): EbookConnection {
        ebookConnection?.let {
            it.edges = it.edges?.toList()?.sortedByDescending { ebookEdgeModel ->
                ebookEdgeModel.ebookModel?.id == ebookId
            }?.toMutableList()
        }
        return ebookConnection ?: EbookConnection()
    }

    fun onNavigateToUserProfile() {
        navigateToUserProfileEvent.value =
            Pair(
                eBookModel.value?.user?.id.orEmpty(),
                eBookModel.value?.user?.username.orEmpty()
            )
    }

    fun setTitleToolbar(isShowTitle: Boolean) {
        titleToolbar.value =
            if (isShowTitle) {
                // A null title is assigned as null here, whereas setDataEbookHeader uses an empty
                // string for the same case.
                eBookModel.value?.title
            } else {
                ""
            }
    }

    private fun upsertEbook() {
        viewModelScope.launch {
            val result =
                withContext(coroutineProvider.io()) {
                    this@EbookDetailComposableViewModel.upsertEbookResult()
                }
            // Both result branches are empty, so an upsert result changes no state.
            when (result) {
                is CallbackResult.Success -> {
                }
                is CallbackResult.Error -> {
                }
            }
        }
    }

    private fun tagViewEbookDetailAmplitude() {
        tagViewEbookDetailAmplitudeEvent.value =
            Triple(
                eBookModel.value,
                source,
                sectionId
            )
    }

    private fun tagViewEbookDetailAppsflyer() {
        tagEbookDetailAppsflyerEvent.value =
            eBookModel.value
    }

    private fun setIsShowWishList() {

        viewModelScope.launch {
            val result =
                withContext(coroutineProvider.io()) {
                    this@EbookDetailComposableViewModel.resultIsLogin()
                }
            // isLogin is assigned on the main context after the IO call returns, since
            // LiveData.value may only be set from the main thread.
            isLogin.value = result

            // A logged-in user sees the wishlist unless the ebook is purchased, and a null model
            // counts as not purchased. A logged-out user never sees it.
            if (result) {
                isShowWishlist().value = getEBookModel().value?.purchased != true
            } else {
                isShowWishlist().value = false
            }
        }
    }

    // Opens the full reader for purchased, free or own ebooks, otherwise the sample.
    fun readEbook() {
        // An ebook counts as free when either the googleFreeType or the freeType is Original.
        val isFreeEbook =
            eBookModel.value?.googleFreeType == EbookFreeType.Original ||
                    eBookModel.value?.freeType == EbookFreeType.Original
        // Purchased, free and writer-owned ebooks open the full reader. Everything else, including
        // a null model, opens the sample.
        if (eBookModel.value?.purchased == true || isFreeEbook || eBookModel.value?.isWriter == true) {
            navigateToEbookReader()
        } else {
            navigateToEbookReaderSample()
        }
    }

}
