/*
 * Backs a dialog that shows an ebook with the user's own review, a next ebook and suggestions,
 * runs wishlist and library add/remove actions, opens the reader, and collects a rating and review
 * with campaign coin amounts. Each action launches in viewModelScope, does its work on
 * coroutineProvider.io(), then publishes the outcome through MutableLiveData or SingleLiveEvent
 * fields that the screen observes. getMyReview fills the campaign coin fields, and setRatingChange
 * and onValidationReviewChanged read them later, so coin amounts stay null or 0.0 until that load
 * has run. The rating and review text live in _ratingChange and _reviewChanged between input calls
 * and onSubmitReview.
 */
package co.obdedex.pinto.ui.suggestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.successOr
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.utils.tabshelper.setValueIfNew
import co.obdedex.database.MyDatabase
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.extension.combineLatest
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.ebookdetail.model.ReviewActionResult
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.ui.review.model.mapper.EbookModelToUiAddEditReviewMapper
import co.obdedex.pinto.ui.suggestion.navigateToEbookReader as navigateToEbookReaderStep
import co.obdedex.pinto.usecase.ebook.GetEBookFormDBUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase
import co.obdedex.pinto.usecase.ebook.GetNextEbookUseCase
import co.obdedex.pinto.usecase.ebook.GetNextEbookWithProductSetIdWithItemOrderUseCase
import co.obdedex.pinto.usecase.ebook.GetNextEbookWithProductSetIdWithItemVolUseCase
import co.obdedex.pinto.usecase.ebook.GetSuggestionEbookUseCase
import co.obdedex.pinto.usecase.library.AddEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.RemoveEbookFormLibraryUseCase
import co.obdedex.pinto.usecase.review.AddReviewUseCase
import co.obdedex.pinto.usecase.review.GetMyReviewUseCase
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import co.obdedex.pinto.usecase.wishlist.AddEbookToMyWishlistUseCase
import co.obdedex.pinto.usecase.wishlist.RemoveEbookFromMyWishlistUseCase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Most use cases are internal rather than private, which leaves them visible across the module;
 * ebookId is nullable and is not read by any method here.
 */
class AddToWishListDialogViewModel(
    val ebookId: String?,
    internal val getEbookUseCase: GetEbookUseCase,
    internal val getNextEbookUseCase: GetNextEbookUseCase,
    internal val getSuggestionEbookUseCase: GetSuggestionEbookUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    internal val addReviewUseCase: AddReviewUseCase,
    internal val addEbookToMyWishlistUseCase: AddEbookToMyWishlistUseCase,
    internal val removeEbookFromMyWishlistUseCase: RemoveEbookFromMyWishlistUseCase,
    internal val addEbookToLibraryUseCase: AddEbookToLibraryUseCase,
    internal val removeEbookFormLibraryUseCase: RemoveEbookFormLibraryUseCase,
    internal val getEBookFormDBUseCase: GetEBookFormDBUseCase,
    internal val getNextEbookWithProductSetIdWithItemVolUseCase: GetNextEbookWithProductSetIdWithItemVolUseCase,
    internal val getNextEbookWithProductSetIdWithItemOrderUseCase: GetNextEbookWithProductSetIdWithItemOrderUseCase,
    internal val  getMyReview: GetMyReviewUseCase,
    internal val coroutineProvider: CorutineProvider,
) : BaseViewModel() {

    /**
     * Loading signals: showLoading is posted when a load starts, goneLoading is set in the finally
     * blocks of getWishList and navigateToEbookReader, and goneLoadingOnly is posted by
     * getMyReview when no review form can be built.
     */
    val showLoading = MutableLiveData<Unit>()
    val goneLoading = MutableLiveData<Unit>()
    val goneLoadingOnly = MutableLiveData<Unit>()
    var purchaseEbookModel:EbookModel? = null

    /**
     * Wish list
     */

    val initEbookDataEvent = SingleLiveEvent<EbookModel>()
    /**
     * Besides being observed, its current value is read back by updateAllBook to decide whether a
     * changed ebook is the displayed next ebook.
     */
    val initNextEbookDataEvent = SingleLiveEvent<EbookModel>()
    /**
     * Fired when the next-ebook lookup in getMyReview throws NullPointerException, which that
     * method treats as there being no next book.
     */
    val goneNextEbookSession = SingleLiveEvent<Unit>()
    val initSuggestionEbookDataEvent = SingleLiveEvent<List<EbookModel>>()
    /**
     * Written only when the next ebook is purchased and the database lookup returns a non-null
     * result; otherwise it keeps its previous value.
     */
    internal val nextEbookFromDB = MutableLiveData<EbookModel>()
    private val nextEBookModel = MutableLiveData<EbookModel>()

    /**
     * The ebook and the user's review load first, one after the other; with isLoadOnlyReview
     * false, the next ebook and the suggestions load next, each in its own try, so a failure in
     * one affects neither the other nor the review form built at the end.
     */
    fun getMyReview(isLoadOnlyReview: Boolean) {
        showLoading.postValue(Unit)
        viewModelScope.launch {
            val callbackEbook = withContext(coroutineProvider.io()) {
                myReviewEbook()
            }
            val callbackResult = withContext(coroutineProvider.io()) {
                myReviewResult()
            }
            if (!isLoadOnlyReview) {
            try {
                val callbackNextEbook = withContext(coroutineProvider.io()) {
                    myReviewNextEbook()
                }
                // successOrThrow turns an error result into an exception, which sends control to
                // the catch blocks below.
                val nextEbook = callbackNextEbook.successOrThrow()

                // Only purchased ebooks get a local database lookup; successOr(null) turns a
                // failed lookup into a skipped assignment rather than an exception.
                if (nextEbook.purchased) {
                    val ebookFromDBResult = withContext(coroutineProvider.io()) {
                        myReviewEbookFromDb(nextEbook)
                    }
                    ebookFromDBResult.successOr(null)?.let {
                        nextEbookFromDB.value = it
                    }
                }
                nextEBookModel.value = nextEbook
                initNextEbookDataEvent.value = nextEbook
            } catch (e: NullPointerException) {
                // no next book
                goneNextEbookSession.call()
            } catch (e: Exception) {
            }
            try {
                val callbackEbookSuggestion = withContext(coroutineProvider.io()) {
                    myReviewEbookSuggestion()
                }
                val ebookList = callbackEbookSuggestion.successOrThrow()
                // An empty list leaves any earlier suggestions in place instead of clearing them.
                if (ebookList.isNotEmpty()) {
                    uiEbookSuggestionEvent.value = ebookList
                }
            } catch (e: Exception) {
            }
            }

            // Error results become null here, so the mapper receives null for a missing ebook or
            // review instead of throwing.
            val ebookModel = callbackEbook.successOr(null)
            val myReview = callbackResult.successOr(null)
            val add = EbookModelToUiAddEditReviewMapper(myReview).map(ebookModel)
            // The form is published only when the mapped title is non-empty and the ebook loaded;
            // otherwise only goneLoadingOnly is posted.
            if (add.titleName.isNotEmpty() && ebookModel != null) {
                mUiAddEditReviewModel.value = EbookModelToUiAddEditReviewMapper(myReview).map(ebookModel)
                _reviewChanged.value = mUiAddEditReviewModel.value?.review
                _ratingChange.value = mUiAddEditReviewModel.value?.rating ?: 0.0
                this@AddToWishListDialogViewModel.ebookModel.value = ebookModel
                // A missing previous review also gives a null deletedAt, so for example a user who
                // never reviewed sees the campaign when it is enabled, while one whose review has
                // deletedAt set does not.
                isEnableCampaign.value =  ((ebookModel.ebookReviewCampaign?.isEnable ?: false) && (ebookModel.myReviewed?.deletedAt == null) )
                ratingCampaignCoinToGet.value = ebookModel.ebookReviewCampaign?.goldCoinStarRate?.toDouble()
                commentCampaignCoinToGet.value = ebookModel.ebookReviewCampaign?.goldCoinContentRate?.toDouble()
                // A missing amount counts as 0.0; for example a star rate of 5 and a content rate
                // of 10 give 15.0.
                totalCoinToEarned.value = (ratingCampaignCoinToGet.value ?: 0.0) + (commentCampaignCoinToGet.value ?: 0.0)
            } else {
                goneLoadingOnly.postValue(Unit)
            }
        }
    }

    /**
     * NoInternetException is caught before the general Exception so it opens the no-internet
     * dialog instead of an error message; goneLoading is set in finally on every path.
     */
    fun getWishList() {
        showLoading.postValue(Unit)
        viewModelScope.launch {
            try {
                showLoading.value = Unit
                withContext(coroutineProvider.io()){
                    loadWishList()
                }
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.setValueIfNew(e.message)
            } finally {
                goneLoading.value = Unit
            }
        }
    }

    /**
     * The success event fires only after the IO step returns without throwing; the remove and
     * library methods below follow the same pattern with their own success events.
     */
    fun addToWishList(ebookIdArgument: String?) {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()){
                    addToWishListEbookId(ebookIdArgument)
                }
                addToWishListSuccessEvent.call()
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.setValueIfNew(e.message)
            }
        }
    }

    /**
     * Wraps the wishlist removal in a RemoveFromMyWishListCoroutine instance and invokes it on the
     * IO dispatcher.
     */
    fun removeFromMyWishList(ebookIdArgument: String?) {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()){
                    RemoveFromMyWishListCoroutine(this@AddToWishListDialogViewModel, ebookIdArgument)()
                }
                removeFromWishListSuccessEvent.call()
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.setValueIfNew(e.message)
            }
        }
    }

    fun addToLibrary(ebookIdArgument: String?) {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()){
                    addToLibraryEbookId(ebookIdArgument)
                }
                addToLibrarySuccessEvent.call()
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.setValueIfNew(e.message)
            }
        }
    }

    /**
     * Wraps the library removal in a RemoveFormLibraryCoroutine instance and invokes it on the IO
     * dispatcher.
     */
    fun removeFormLibrary(ebookIdArgument: String?) {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()){
                    RemoveFormLibraryCoroutine(this@AddToWishListDialogViewModel, ebookIdArgument)()
                }
                removeFormLibrarySuccessEvent.call()
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.setValueIfNew(e.message)
            }
        }
    }

    /**
     * NoSuchElementException from the load is handled as an empty result rather than an error; it
     * must be caught before Exception, which would otherwise take it. Both handlers switch to the
     * ui dispatcher.
     */
    fun getNextBook() {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()){
                    loadNextBook()
                }
            } catch (e: NoSuchElementException) {
                withContext(coroutineProvider.ui()){
                    notifyEmptyBook()
                }
            } catch (e: Exception) {
                withContext(coroutineProvider.ui()) {
                    showErrorUpdate(e)
                }
            }
        }
    }

    /**
     * Fire-and-forget write on the RxJava computation scheduler: the caller does not wait and the
     * result is discarded.
     */
    fun updateEbookFileCountToDB(id: String, size: Int) {
        Single.fromCallable {
            MyDatabase.getDatabase()!!.ebookQuery().updateEbookFileCount(id, size)
        }.subscribeOn(Schedulers.computation())
            .subscribe({ _ -> })
    }

    /**
     * Refreshes each section showing the changed ebook: a match on the main ebook reloads the wish
     * list, a match on the next ebook reruns getMyReview with the full load, and a match among
     * suggestions marks that item.
     */
    fun updateAllBook(ebookId:String){
        initEbookDataEvent.value?.let {
            if(it.id == ebookId){
                getWishList()
            }
        }
        initNextEbookDataEvent.value?.let {
            if(it.id == ebookId){
                getMyReview(false)
            }

        }
        // For example suggestions [A, B] with ebookId B become [A, B copied with isRefreshItem =
        // true]; assigning a new list makes observers receive it.
        uiEbookSuggestionEvent.value?.let { ebooks ->
            val updatedList = ebooks.map { ebook ->
                if (ebook.id == ebookId) {
                    ebook.copy(isRefreshItem = true)
                } else {
                    ebook
                }
            }.toMutableList() // แปลงให้เป็น MutableList เพื่อใช้ใน LiveData
            uiEbookSuggestionEvent.value = updatedList // อัปเดตค่าใน LiveData
        }

    }

    /**
     * A NullPointerException is ignored without a message, but the finally block still sets
     * goneLoading; any other error shows its message, or "Error!" when it has none.
     */
    fun navigateToEbookReader(ebookModel: EbookModel?) {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()){
                    navigateToEbookReaderStep(ebookModel)
                }
            } catch (e: NullPointerException) {

            } catch (e: Exception) {
                showError.value = e.message ?: "Error!"
            } finally {
                goneLoading.value = Unit
            }
        }
    }


    /**
     * Wish list
     */

    val addToWishListSuccessEvent = SingleLiveEvent<Unit>()
    val removeFromWishListSuccessEvent = SingleLiveEvent<Unit>()
    val addToLibrarySuccessEvent = SingleLiveEvent<Unit>()
    val removeFormLibrarySuccessEvent = SingleLiveEvent<Unit>()
    val nextBookEvent = SingleLiveEvent<EbookModel>()
    val emptyBookEvent = SingleLiveEvent<Unit>()
    /**
     * A plain MutableLiveData keeps the last list, which updateAllBook reads back and rewrites.
     */
    val uiEbookSuggestionEvent = MutableLiveData<List<EbookModel>>()

    val intentEBookPDF = SingleLiveEvent<EbookModel>()
    val intentEBookEPUB = SingleLiveEvent<EbookModel>()
    val intentHaveNoEBook = SingleLiveEvent<EbookModel>()
    val intentHaveNoEBookPDF = SingleLiveEvent<EbookModel>()
    val intentHaveNoEBookEPUB = SingleLiveEvent<EbookModel>()

    internal val ebookModel = MutableLiveData<EbookModel>()
    /**
     * Holds the rating between setRatingChange and onSubmitReview; null means no rating was ever
     * set, and getMyReview seeds it with the existing rating or 0.0.
     */
    internal val _ratingChange = SingleLiveEvent<Double>()
    /**
     * Holds the review text; setReviewChange stores blank input as null.
     */
    internal val _reviewChanged = SingleLiveEvent<String?>()
    /**
     * Text length as a string, starting at "0" and updated by onValidationReviewChanged.
     */
    val reviewLength = MutableLiveData<String>("0")

    //หน้า AddEdit
    val mUiAddEditReviewModel = MutableLiveData<UiAddEditReviewModel>()
    val isEnableCampaign = MutableLiveData<Boolean>()
    val ratingCampaignCoinToGet = MutableLiveData<Double>()
    val commentCampaignCoinToGet = MutableLiveData<Double>()
    val totalCoinToEarned = MutableLiveData<Double>()
    /**
     * Set to true when submission is attempted without a rating, and cleared by any later rating
     * change or valid submit.
     */
    val isShowErrorNotReview = MutableLiveData<Boolean>(false)
    val validateReviewError = SingleLiveEvent<Boolean>()
    /**
     * Coins shown as earned so far for rating and for comment; both start at 0.0 and feed
     * currentCoinToEarned.
     */
    val reviewRecentlyEarnedCoins = MutableLiveData<Double>(0.0)
    val commentRecentlyEarnedCoins = MutableLiveData<Double>(0.0)
    val onSubmitReviewProgress = MutableLiveData<Boolean>()
    val onSubmitReviewSuccess = MutableLiveData<UiAddEditReviewModel>()
    val onSubmitReviewFail = MutableLiveData<ReviewActionResult>()

    /**
     * A non-zero rating sets the rating coin amount from the campaign; setting the rating back to
     * zero does not reset it.
     */
    fun setRatingChange(rating: Float) {
        val ratingDouble = rating.toDouble()
        isShowErrorNotReview.value = false
        if(ratingDouble != 0.0){
            reviewRecentlyEarnedCoins.setValueIfNew(ratingCampaignCoinToGet.value)
        }
        _ratingChange.value = if (ratingDouble == 0.0) 0.0 else ratingDouble
    }

    fun setReviewChange(text: String) {
        // Blank input such as "   " becomes null, so it counts as length 0 in validation.
        _reviewChanged.value = if (text.isBlank()) null else text
    }

    fun onSubmitReview() {
        // A rating that was never set (null) or is 0.0 blocks submission; for example tapping
        // submit before choosing stars only shows the error.
        if (_ratingChange.value == null || _ratingChange.value == 0.0) {
            isShowErrorNotReview.value = true
            return
        } else {
            isShowErrorNotReview.value = false
            addReview()
        }
    }

    /**
     * Progress is set true before the IO call and false after either result; on success the
     * returned data is mapped onto the current ebookModel value.
     */
    private fun addReview() {
        viewModelScope.launch {
            onSubmitReviewProgress.value = true
            val result = withContext(coroutineProvider.io()) {
                addReviewCallbackResult()
            }
            when (result) {
                is CallbackResult.Success -> {
                    onSubmitReviewSuccess.value = EbookModelToUiAddEditReviewMapper(result.data).map(ebookModel.value)
                }
                is CallbackResult.Error -> {
                    onSubmitReviewFail.value = ReviewActionResult.ADD_SUCCESS
                }
            }
            onSubmitReviewProgress.value = false
        }
    }
    /**
     * Reads _reviewChanged, so it reflects new text only when called after setReviewChange.
     */
    fun onValidationReviewChanged() {
        reviewLength.value = (_reviewChanged.value?.length ?: 0).toString()
        // Lengths above 1000 flag an error: 1000 characters pass, 1001 fail.
        validateReviewError.value =
            _reviewChanged.value?.length?.let { it > 1000 } ?: false

        // Ten or more characters earn the comment coin amount; for example 9 characters set it to
        // 0.0.
        if ((_reviewChanged.value?.length ?: 0) >= 10){
            commentRecentlyEarnedCoins.setValueIfNew(commentCampaignCoinToGet.value)
        } else {
            commentRecentlyEarnedCoins.setValueIfNew(0.0)
        }

    }

    /**
     * Property
     */
    val currentCoinToEarned: LiveData<Double> =
        combineLatest(reviewRecentlyEarnedCoins, commentRecentlyEarnedCoins) { reviewCoins: Double, commentCoins: Double ->
            (reviewCoins + commentCoins)
        }


}
