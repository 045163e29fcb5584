/*
 * Holds the state of a library screen that has three item lists (main, sample and tag-cloud), each
 * with its own content-state LiveData, load-more state and next-page flag, plus filter and order
 * enums read from Cache when the view model is created. Most public methods start a coroutine on
 * viewModelScope or GlobalScope, do database, network or WorkManager work on
 * corutineProvider.io(), and switch to corutineProvider.ui() before setting LiveData values.
 * One-shot requests for navigation, dialogs and toasts go out through MutableSharedFlows.
 * selectLibraryData is the common reload path: it looks at isLibraryProductSet, so productSetId,
 * isHasVol and the product-set flags must be set before it runs. Many steps are handed to task
 * objects that receive this view model.
 */
package co.obdedex.pinto.ui.library

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import co.obdedex.core.Contextor
import co.obdedex.core.cache.Cache
import co.obdedex.core.enum_.LibraryFilterEnum
import co.obdedex.core.enum_.LibraryFilterTypeEnum
import co.obdedex.core.enum_.LibraryOrderEnum
import co.obdedex.core.enum_.LibraryProductSetOrderEnum
import co.obdedex.core.enum_.LibraryProductSetWithoutVolEnum
import co.obdedex.core.enum_.SettingLibraryENUM
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.extension.isInternetAvailable
import co.obdedex.core.utils.FileUtil
import co.obdedex.database.MyDatabase
import co.obdedex.database.database.AccessToken
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.UploadLibraryV2Input
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.library.model.LibraryModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.service.DownloadLibraryWorkManager
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.usecase.bookmark.SyncBookmarkUseCase
import co.obdedex.pinto.usecase.ebook.GetEBookFormDBUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase2
import co.obdedex.pinto.usecase.ebook.UpdateFileTypeEBookFormDBUseCase
import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.GetNeedSyncLibraryUseCase
import co.obdedex.pinto.usecase.library.SelectLibraryNeedSyncUseCase
import co.obdedex.pinto.usecase.library.SelectLibraryUseCase
import co.obdedex.pinto.usecase.library.SelectTagCloudLibraryUseCase
import co.obdedex.pinto.usecase.library.SetEbookDeletedStatusUseCase
import co.obdedex.pinto.usecase.library.UploadLibraryUseCase
import co.obdedex.pinto.usecase.library.prodset.GetLibraryWithProdSetUseCase
import co.obdedex.pinto.usecase.library.prodset.SetAllEbookInProductsetDeletedStatusUseCase

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.mapper.LibraryEdgeModelToUiLibraryItemMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

/**
 * The use cases are internal rather than private, so task objects that are given this view model,
 * such as SyncBookmarksTask or LibraryNeedSyncUpload, can reach them from the same module.
 */
class LibraryComposableViewModel(
    internal val corutineProvider: CorutineProvider,
    private val addFreeEbookToLibraryUseCase: AddFreeEbookToLibraryUseCase,
    internal val getNeedSyncLibraryUseCase: GetNeedSyncLibraryUseCase,
    internal val uploadLibraryUseCase: UploadLibraryUseCase,
    internal val selectLibraryUseCase: SelectLibraryUseCase,
    internal val selectTagCloudLibraryUseCase: SelectTagCloudLibraryUseCase,
    internal val getLibraryWithProdSetUseCase: GetLibraryWithProdSetUseCase,
    private val updateFileTypeEBookFormDBUseCase: UpdateFileTypeEBookFormDBUseCase,
    private val getEbookUseCase: GetEbookUseCase2,
    internal val getEBookFormDBUseCase: GetEBookFormDBUseCase,
    internal val syncBookmarkUseCase: SyncBookmarkUseCase,
    internal val setEbookDeletedStatusUseCase: SetEbookDeletedStatusUseCase,
    internal val setAllEbookInProductsetDeletedStatusUseCase: SetAllEbookInProductsetDeletedStatusUseCase,
    internal val selectLibraryNeedSyncUseCase: SelectLibraryNeedSyncUseCase,
) : BaseViewModel() {
    /**
     * Search text that selectLibraryData passes to selectLibrary on every reload.
     */
    var textSearch: String = ""
    var libraryModel: LibraryModel = LibraryModel()
    var isHasVol: Boolean = false
    /**
     * Product set that selectLibraryData and productSetLibraryLoadmore load; it is read only while
     * isLibraryProductSet is true.
     */
    var productSetId: String = ""
    /**
     * When true, selectLibraryData routes to getLibraryWithProdSet. When this or
     * isLibraryProductSetExample is true, getLibrary queues its download under the work name
     * "LoadLibraryProductSet" instead of "LoadLibrary".
     */
    var isLibraryProductSet: Boolean = false
    var isLibraryProductSetExample: Boolean = false
    var oldSize: Int = 0
    /**
     * mainLibraryLoadmore and productSetLibraryLoadmore request another page only while this is
     * true. applyLoadMore copies it from the page's pageInfo and sets it to false after an error.
     */
    var mainLibraryHaveNextPage: Boolean = false
    var sampleLibraryHaveNextPage: Boolean = false
    var tagCloudLibraryHaveNextPage: Boolean = false
    var position: Int = 0
    /**
     * Written by selectLibrary before its coroutine starts, so it holds the most recent query even
     * while an earlier load is still running.
     */
    var currentSearchText = ""
    var colutineScope: Job? = null
    var colutineScopeLoadMore: Job? = null
    var eBookModel: EbookModel? = null

    /**
     * Enum.valueOf throws IllegalArgumentException when the cached string is not exactly the name
     * of a constant, so a bad cached value makes creating the view model fail. The same applies to
     * the other enums seeded from Cache below.
     */
    var libraryProductSetOrderEnum =
        LibraryProductSetOrderEnum.valueOf(Cache.libraryProductSetOrder);
    var libraryProductSetWithoutVolEnum =
        LibraryProductSetWithoutVolEnum.valueOf(Cache.libraryProductSetWithoutVol);
    /**
     * Tab index. When it is 1, onClickEbookItem opens the detail page directly, and
     * productSetLibraryLoadmore passes "position is 1" to the use case as a boolean.
     */
    var mainTabPosition = 0;
    var libraryOrderEnum: LibraryOrderEnum = LibraryOrderEnum.valueOf(Cache.libraryOrderEnum)
    var sampleLibraryOrderEnum: LibraryOrderEnum =
        LibraryOrderEnum.valueOf(Cache.sampleLibraryOrderEnum)
    var libraryFilterEnum: LibraryFilterEnum =
        LibraryFilterEnum.valueOf(Cache.libraryFilterEnum)
    var libraryFilterTypeEnum: LibraryFilterTypeEnum =
        LibraryFilterTypeEnum.valueOf(Cache.libraryFilterTypeEnum)
    var sampleLibraryFilterTypeEnum: LibraryFilterTypeEnum =
        LibraryFilterTypeEnum.valueOf(Cache.sampleLibraryFilterTypeEnum)

    /**
     * Items of the main list. applyLoadMore replaces this reference with a new list on each
     * appended page, so a list already placed in a Success state is not changed afterwards.
     */
    var listUiLibraryItem: MutableList<UiLibraryItemModel> = ArrayList()
    var sampleListUiLibraryItem: MutableList<UiLibraryItemModel> = ArrayList()
    var tabCloudListUiLibraryItem: MutableList<UiLibraryItemModel> = ArrayList()
    /**
     * Declared as a SingleLiveEvent, so it is a one-shot signal rather than a value that stays.
     */
    var isRefreshing = SingleLiveEvent<Boolean>()

    var initFilterType = MutableLiveData<String>()
    var initFilterStatus = MutableLiveData<String>()
    var isSelectFilterType = MutableLiveData<Boolean>()
    var isSelectFilterOrder = MutableLiveData<Boolean>()

    var libraryMainContentState = MutableLiveData<LibraryMainContentState>()
    var libraryTabCloudContentState = MutableLiveData<LibraryMainContentState>()
    var librarySampleContentState = MutableLiveData<LibraryMainContentState>()
    var showProgressEvent = MutableLiveData<Int>()

    var downloadAllInSetDoneCount = MutableLiveData<String>();
    var downloadAllProgress = MutableLiveData<Int>();
    var showProgressDownloadProductSet = MutableLiveData<Boolean>();

    val initLibrarySize = MutableLiveData<Int>()
    val initLibraryTabCloudSize = MutableLiveData<Int>()

    /**
     * These flows are created with no replay and no buffer, so emit suspends until every current
     * collector has taken the value, and a value emitted while nothing collects is lost.
     */
    var openDialogOptionProductSetEvent = MutableSharedFlow<LibraryProdSetResultData>()
    var initLibraryError = MutableSharedFlow<String>()
    val intentEBookDetail = MutableSharedFlow<EbookModel>()
    val intentEBookPDF = MutableSharedFlow<EbookModel>()
    val intentEBookEPUB = MutableSharedFlow<EbookModel>()
    val intentHaveNoEBook = MutableSharedFlow<EbookModel>()
    val intentHaveNoEBookPDF = MutableSharedFlow<EbookModel>()
    val intentHaveNoEBookEPUB = MutableSharedFlow<EbookModel>()
    val initTitleProductSet = MutableLiveData<String>()
    val onClickProductSetItem = MutableSharedFlow<Pair<String, Boolean>>()
    val showDialogChangPriceNotice = MutableSharedFlow<String>()
    val showDialogSuccessAddedToLibrary = MutableSharedFlow<Unit>()
    val showDialogSuccessToPurchase = MutableSharedFlow<Unit>()
    val showDialogAddToLibrary = MutableSharedFlow<String>()
    val showLoginDialogEvent = MutableSharedFlow<EbookModel>()
    val showToastSuccess = MutableSharedFlow<String>()
    val showToastFail = MutableSharedFlow<String>()
    val purchaseEvent = MutableSharedFlow<EbookModel>()
    val removeFormLibrarySuccessEvent = MutableSharedFlow<Unit>()
    val showErrorMoveFileDialog = MutableSharedFlow<Unit>()
    val registerWorkManagerReceiverEvent = MutableSharedFlow<List<UiLibraryItemModel>>()

    /**
     * Declared as MutableLiveData but built as a SingleLiveEvent, so observers get each value
     * once.
     */
    val initDialogOrder: MutableLiveData<Boolean> = SingleLiveEvent()
    val showMainLoadMore = MutableLiveData<LoadMoreState>()
    val showSampleLoadMore = MutableLiveData<LoadMoreState>()
    val showTagCloudLoadMore = MutableLiveData<LoadMoreState>()
    var loadMoreSize: Int = 0
    var showLoading = SingleLiveEvent<String>()
    var goneLoading = SingleLiveEvent<Unit>()

    /**
     * Only an exception whose message is exactly "no internet" is silenced. Any other failure is
     * sent to showErrorForCompose, with an empty string when it has no message.
     */
    private fun syncBookmarks() {
        viewModelScope.launch {
            try {
                withContext(corutineProvider.io()) {
                    SyncBookmarksTask(this@LibraryComposableViewModel).invoke()
                }
            } catch (error: Exception) {
                if (error.message != "no internet") {
                    showErrorForCompose.emit(error.message ?: "")
                }
            }
        }
    }

    /**
     * Both steps run in one GlobalScope coroutine, so the upload on io starts only after the reset
     * on ui has finished, and it keeps running after this view model is cleared.
     */
    fun checkNeedSyncLibraryData() {
        GlobalScope.launch {
            withContext(corutineProvider.ui()) {
                LibraryLoadingStateReset(this@LibraryComposableViewModel).execute()
            }

            withContext(corutineProvider.io()) {
                LibraryNeedSyncUpload(this@LibraryComposableViewModel).execute()
            }
        }
    }

    /**
     * Cancels every work item tagged "LoadLibrary", which is the main download getLibrary queues,
     * then deletes the book's local files and marks it archived. Only in the database callback
     * does it reload without a spinner and run MoveSingleItemToTagCloud. Contextor.context must be
     * set, because the !! throws otherwise.
     */
    fun moveSingleItemToTagCloud(eBookModel: EbookModel) {
        val instance = WorkManager.getInstance(Contextor.context!!)
        instance.cancelAllWorkByTag("LoadLibrary")
        FileUtil().deleteAllFile(eBookModel.id ?: "")
        MyDatabase.database.libraryQuery()
            .updateIsArchived(eBookModel.id ?: "", true) {
                selectLibraryData(false, true)
                viewModelScope.launch {
                    MoveSingleItemToTagCloud(this@LibraryComposableViewModel)()
                }
            }
    }

    /**
     * Unarchives the book and, in the database callback, reloads without a spinner and then runs
     * the private moveSingleToLibraryItem (spinner, toast, local refresh).
     */
    fun moveSingleToLibraryItem(eBookModel: EbookModel) {
        MyDatabase.database.libraryQuery()
            .updateIsArchived(eBookModel.id ?: "", false) {
                selectLibraryData(false, true)
                viewModelScope.launch {
                    moveSingleToLibraryItem()
                }
            }
    }

    /**
     * Runs MoveMultipleToTagCloud on viewModelScope with the given ids.
     */
    fun moveMultipleToTagCloud(eBookModels: List<String>, title: String) {
        viewModelScope.launch {
            MoveMultipleToTagCloud(eBookModels, this@LibraryComposableViewModel)()
        }
    }

    /**
     * ArrayList(eBookModels) makes a new list, so the query works on its own snapshot of the ids
     * even if the caller's list changes later.
     */
    fun moveMultipleToLibraryItems(eBookModels: List<String>) {
        ArrayList(eBookModels).also {
            MyDatabase.database.libraryQuery()
                .updateIsArchived(it, false) {
                    selectLibraryData(false, true)
                    viewModelScope.launch {
                        moveMultipleToLibraryItems(this@LibraryComposableViewModel)
                    }
                }
        }
    }

    /**
     * Without an access token, all three tabs are set to Login and nothing is loaded. With a
     * token, refresh=false skips the reload, but the items that need sync are still marked and
     * updateLocalIo still runs on io.
     */
    fun updateLocal(refresh: Boolean = true, needLoading: Boolean = true) {
        if (!AccessToken.checkAccessToken()) {
            libraryMainContentState.value = LibraryMainContentState.Login
            libraryTabCloudContentState.value = LibraryMainContentState.Login
            librarySampleContentState.value = LibraryMainContentState.Login
            return
        }
        if (refresh) {
            selectLibraryData(needLoading, false)

        }
        updateLibraryItemForNeedSync()
        viewModelScope.launch {
            withContext(corutineProvider.io()) {
                updateLocalIo()
            }
        }
    }

    /**
     * Runs on viewModelScope, so clearing the view model cancels it. uploadLibrary below uses
     * GlobalScope instead.
     */
    internal fun uploadLibraryLocal(libraryInput: List<UploadLibraryV2Input>) {
        viewModelScope.launch {
            withContext(corutineProvider.io()) {
                uploadLibraryLocalIo(libraryInput)
            }
        }
    }

    /**
     * GlobalScope keeps this upload running after the screen's view model is cleared.
     */
    fun uploadLibrary(libraryInput: List<UploadLibraryV2Input>) {
        GlobalScope.launch {
            withContext(corutineProvider.io()) {
                uploadLibraryIo(libraryInput)
            }
        }
    }


    /**
     * Takes a state name as a string. "Download" changes only the main tab, "Loading" changes all
     * three tabs, "Error" sets a fixed error message, and any other value, null included, changes
     * nothing.
     */
    fun setStateLibrary(state: String?) {
        when (state) {
            "Download" -> {
                libraryMainContentState.value = LibraryMainContentState.Download
            }

            "Loading" -> {
                libraryMainContentState.value = LibraryMainContentState.Loading
                libraryTabCloudContentState.value = LibraryMainContentState.Loading
                librarySampleContentState.value = LibraryMainContentState.Loading
            }

            "Error" -> {
                showError.value = "เกิดผิดพลาดในการดาวน์โหลด ลองใหม่อีกครั้ง"
            }
        }
    }

    //    Load library
    fun getLibrary() {
        // With no context or no connection, it falls back to reading the local database without a
        // spinner.
        val context = Contextor.context
        if (context == null || !context.isInternetAvailable()) {
            selectLibraryData(false, false)
        } else {
            val instance = WorkManager.getInstance(Contextor.context!!)
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED) // check internet
                .build()
            // The work tag is the same as the unique name, so cancelAllWorkByTag("LoadLibrary") in
            // moveSingleItemToTagCloud cancels only the main-library download, never the
            // product-set one.
            val uniqueWorkName =
                if (isLibraryProductSet || isLibraryProductSetExample) "LoadLibraryProductSet" else "LoadLibrary";
            val request: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(DownloadLibraryWorkManager::class.java)
                    .setConstraints(constraints)
                    .addTag(uniqueWorkName)
                    .build()
            // ExistingWorkPolicy.KEEP drops the new request while work with the same name is
            // pending or running, so three quick calls still give one download.
            instance.beginUniqueWork(
                uniqueWorkName,
                ExistingWorkPolicy.KEEP,
                request
            ).enqueue()
        }
    }

    /**
     * ebookIds has a default value, so selectLibraryData can always pass its own list.
     */
    fun selectLibrary(
        searchText: String,
        libraryOrderEnum: LibraryOrderEnum,
        libraryFilterEnum: LibraryFilterEnum,
        libraryFilterTypeEnum: LibraryFilterTypeEnum,
        needLoading: Boolean,
        ebookIds: List<String> = ArrayList()
    ) {
        currentSearchText = searchText;
        GlobalScope.launch {
            withContext(corutineProvider.io()) {
                loadLibrary(
                    this@LibraryComposableViewModel,
                    needLoading,
                    searchText,
                    libraryOrderEnum,
                    libraryFilterEnum,
                    libraryFilterTypeEnum,
                )
            }
        }
    }

    //    Load more data from main tab
    fun mainLibraryLoadmore() {
        // The check and the Loading value run on the calling thread, which must be the main thread
        // because setValue is used. When there is no next page, nothing changes.
        if (mainLibraryHaveNextPage) {
            showMainLoadMore.value = LoadMoreState.Loading
            GlobalScope.launch {
                // The downloaded ids are collected on io first and passed into the page fetch.
                val ebookList: List<String> = getEbookListDownloaded()
                val callbackResultBook = withContext(corutineProvider.io()) {
                    fetchMainLibraryPage(this@LibraryComposableViewModel, ebookList)
                }
                withContext(corutineProvider.ui()) {
                    applyMainLibraryLoadmoreResult(this@LibraryComposableViewModel, callbackResultBook)
                }
            }
        } else LoadMoreState.Idle
    }

    fun sampleLibraryLoadmore() {
        // Same flow as the main tab, but gated by sampleLibraryHaveNextPage and using the sample
        // loaders.
        if (sampleLibraryHaveNextPage) {
            showSampleLoadMore.value = LoadMoreState.Loading
            GlobalScope.launch {
                val ebookList: List<String> = getEbookListDownloaded()
                val callbackResultBook = withContext(corutineProvider.io()) {
                    loadSampleLibrary(ebookList)
                }
                withContext(corutineProvider.ui()) {
                    handleSampleLibraryResult(callbackResultBook)
                }
            }
        } else LoadMoreState.Idle
    }

    fun tagCloudLibraryLoadmore() {
        // Same flow again, but the tag-cloud fetch takes no list of downloaded ids.
        if (tagCloudLibraryHaveNextPage) {
            showTagCloudLoadMore.value = LoadMoreState.Loading
            GlobalScope.launch {
                val callbackResultBook = withContext(corutineProvider.io()) {
                    fetchTagCloudLibrary()
                }
                withContext(corutineProvider.ui()) {
                    applyTagCloudLibraryLoadMore(callbackResultBook)
                }
            }
        } else LoadMoreState.Idle
    }


    /**
     * The try only covers the call to launch. Work inside the coroutine runs later on io, outside
     * it.
     */
    fun updateLibraryItemForNeedSync() {
        try {
            viewModelScope.launch {
                withContext(corutineProvider.io()) {
                    updateLibraryItemForNeedSyncIo()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A null list is treated as empty through orEmpty, and the filter runs on io.
     */
    suspend fun filterHaveFileWithSimpleFileSize(listUiLibraryItem: List<UiLibraryItemModel>?) =
        withContext(corutineProvider.io()) {
            LibraryFileSizeFilter(listUiLibraryItem.orEmpty()).filter()
        }

    /**
     * Callable from any dispatcher, because it switches to io itself.
     */
    suspend fun getEbookListDownloaded() = withContext(corutineProvider.io()) {
        EbookListDownloadedLoader()()
    }

    /**
     * The loading state is updated on ui before the product-set query starts on io, so the spinner
     * is shown before any data arrives.
     */
    fun getLibraryWithProdSet(
        productSetId: String,
        libraryOrderEnum: LibraryProductSetOrderEnum,
        libraryProductSetWithoutVolEnum: LibraryProductSetWithoutVolEnum,
        isLibraryProductSetExample: Boolean,
        needLoading: Boolean,
    ) {
        GlobalScope.launch {
            withContext(corutineProvider.ui()) {
                LibraryLoadingStateUpdater(needLoading, this@LibraryComposableViewModel)()
            }
            withContext(corutineProvider.io()) {
                loadLibraryWithProdSet(
                    productSetId,
                    libraryOrderEnum,
                    isLibraryProductSetExample,
                    libraryProductSetWithoutVolEnum
                )
            }
        }
    }

    /**
     * Used by product-set screens in place of mainLibraryLoadmore. It shares
     * mainLibraryHaveNextPage, showMainLoadMore and listUiLibraryItem with the main tab.
     */
    fun productSetLibraryLoadmore() {
        if (mainLibraryHaveNextPage) {
            showMainLoadMore.value = LoadMoreState.Loading
            GlobalScope.launch {
                // A set without volumes passes only the without-vol order and null for the volume
                // order; a set with volumes does the reverse. Both pass the number of items
                // already listed (for example 100) and a fixed 50.
                val callbackResult = if (!isHasVol)
                    getLibraryWithProdSetUseCase
                        .execute(
                            productSetId, null, libraryProductSetWithoutVolEnum,
                            isLibraryProductSetExample, mainTabPosition == 1,
                            listUiLibraryItem.size, 50
                        )
                else getLibraryWithProdSetUseCase
                    .execute(
                        productSetId, libraryProductSetOrderEnum, null,
                        isLibraryProductSetExample, mainTabPosition == 1,
                        listUiLibraryItem.size, 50
                    )
                // The use case is called directly in a GlobalScope coroutine, which runs on
                // Dispatchers.Default. The result is applied on ui.
                withContext(corutineProvider.ui()) {
                    applyMainLibraryLoadmoreResult(this@LibraryComposableViewModel, callbackResult)
                }
            }
        } else LoadMoreState.Idle
    }

    fun updateTypeEBookAndGetFormDB(eBookModel: EbookModel, fileType: String) {
        GlobalScope.launch {
            withContext(corutineProvider.io()) {
                updateTypeEBookAndGetFormDBIo(eBookModel, fileType)
            }
        }
    }

    /**
     * Stores the file type the reader chose for the book, then opens it as getEBookFormDB does.
     */
    private suspend fun updateTypeEBookAndGetFormDBIo(eBookModel: EbookModel, fileType: String) {
        updateFileTypeEBookFormDBUseCase.execute(eBookModel.id ?: "", fileType)
        this.eBookModel = eBookModel
        EBookFormDbLoader(this, eBookModel)()
    }

    /**
     * The update runs on RxJava's computation scheduler and its result is discarded. The caller
     * does not wait for it to finish.
     */
    fun updateEbookFileCountToDB(id: String, size: Int) {
        Single.fromCallable { MyDatabase.database!!.ebookQuery().updateEbookFileCount(id, size) }
            .subscribeOn(Schedulers.computation())
            .subscribe { _ -> }
    }

    /**
     * Stores the book for later steps. The library setting decides whether the book's detail page
     * is requested or the book is loaded from the database to be opened.
     */
    fun getEBookFormDB(eBookModel: EbookModel, isExample: Boolean) {
        this.eBookModel=eBookModel
        if (Cache.libraryEbookSetting == SettingLibraryENUM.BOOKDETAIL) {
            GlobalScope.launch {
                intentEBookDetail.emit(eBookModel)
            }
        } else {
            GlobalScope.launch {
                withContext(corutineProvider.io()) {
                    EBookFormDbLoader(this@LibraryComposableViewModel, eBookModel)()
                }
            }
        }
    }

    /**
     * Runs LibraryProductSetFinishedCheck on io for the given set and book.
     */
    fun checkFinishedFromProductSetId(productSetId: String, ebookId: String?) {
        GlobalScope.launch {
            withContext(corutineProvider.io()) {
                LibraryProductSetFinishedCheck(this@LibraryComposableViewModel, productSetId, ebookId).execute()
            }
        }
    }

    /**
     * Runs SetEbookDeletedStatusTask on io in a GlobalScope coroutine, so it is not cancelled with
     * the view model.
     */
    fun setEbookDeletedStatus(ebookId: String) {
        GlobalScope.launch {
            withContext(corutineProvider.io()) {
                SetEbookDeletedStatusTask(this@LibraryComposableViewModel, ebookId).invoke()
            }
        }
    }

    /**
     * Same as setEbookDeletedStatus, for a list of book ids.
     */
    fun setAllEbookInProductsetDeletedStatusUseCase(ebookIds: List<String>) {
        GlobalScope.launch {
            withContext(corutineProvider.io()) {
                SetAllEbookInProductsetDeletedStatusTask(this@LibraryComposableViewModel, ebookIds).invoke()
            }
        }
    }

    /**
     * ******************** Action ********************
     */
    fun onShowToastSuccess(value: String) {
        // Emits on viewModelScope, so the caller does not wait for a collector to take the
        // message.
        viewModelScope.launch {
            showToastSuccess.emit(value)
        }
    }

    fun onShowToastFail(value: String) {
        viewModelScope.launch {
            showToastFail.emit(value)
        }
    }

    /**
     * True as soon as any item in the main list is still loading.
     */
    fun isFileLoadingAll(): Boolean {
        return listUiLibraryItem.filter { it.isLoading == true }.any()
    }

    /**
     * Position 0 builds the labels from the main tab's type and status filters. Any other position
     * uses the sample tab's type filter and always shows the same status label.
     */
    fun checkTextStatus(position: Int) {
        if (position == 0) {
            when (libraryFilterTypeEnum) {
                LibraryFilterTypeEnum.ALL_TYPE -> {
                    initFilterType.value = "ทั้งหมด"
                }
                LibraryFilterTypeEnum.ONLY_EBOOK -> {
                    initFilterType.value = "เฉพาะเล่ม"
                }
                LibraryFilterTypeEnum.ONLY_PRODUCT_SET -> {
                    initFilterType.value = "เฉพาะเซ็ตหนังสือ"
                }
                LibraryFilterTypeEnum.DOWNLOADED -> {
                    initFilterType.value = "ดาวน์โหลดแล้ว"
                }
                LibraryFilterTypeEnum.UNKNOWN__ -> {
                    initFilterType.value = "ทั้งหมด"
                }
            }
            when (libraryFilterEnum) {
                LibraryFilterEnum.ALL_ITEMS -> {
                    initFilterStatus.value = "ทั้งหมด"
                }
                LibraryFilterEnum.CURRENT_READ -> {
                    initFilterStatus.value = "อ่านค้างอยู่"
                }
                LibraryFilterEnum.FINISHED_READ -> {
                    initFilterStatus.value = "อ่านจบแล้ว"
                }
                LibraryFilterEnum.UNKNOWN__ -> {
                    initFilterStatus.value = "ทั้งหมด"
                }
            }
        } else {
            when (sampleLibraryFilterTypeEnum) {
                LibraryFilterTypeEnum.ALL_TYPE -> {
                    initFilterType.value = "ทั้งหมด"
                }
                LibraryFilterTypeEnum.ONLY_EBOOK -> {
                    initFilterType.value = "เฉพาะเล่ม"
                }
                LibraryFilterTypeEnum.ONLY_PRODUCT_SET -> {
                    initFilterType.value = "เฉพาะเซ็ตหนังสือ"
                }
                LibraryFilterTypeEnum.DOWNLOADED -> {
                    initFilterType.value = "ดาวน์โหลดแล้ว"
                }
                LibraryFilterTypeEnum.UNKNOWN__ -> {
                    initFilterType.value = "ทั้งหมด"
                }
            }
            initFilterStatus.value = "ทั้งหมด"
        }

        // The product-set filter has no reading-status filter: confirming it resets the status
        // itself to all items (openFilterDialog), and the label reads "all". This check reads the
        // main tab's type even when the second tab is selected.
        if (libraryFilterTypeEnum == LibraryFilterTypeEnum.ONLY_PRODUCT_SET) {
             initFilterStatus.value = "ทั้งหมด"
        }
    }

    /**
     * On the main tab, the filter button is marked as selected when either the type or the status
     * is not at its default. For example, ALL_TYPE with CURRENT_READ gives true. The other tab
     * looks only at its type.
     */
    fun checkIsSelectFilterStatus(position: Int) {
        if (position == 0) {
            isSelectFilterType.value = !(libraryFilterTypeEnum == LibraryFilterTypeEnum.ALL_TYPE
                    && libraryFilterEnum == LibraryFilterEnum.ALL_ITEMS)
        } else {
            isSelectFilterType.value = sampleLibraryFilterTypeEnum != LibraryFilterTypeEnum.ALL_TYPE
        }
    }

    /**
     * Any order other than LAST_ACTIVITY_AT counts as a chosen order for the given tab.
     */
    fun checkIsSelectFilterOrder(position: Int) {
        if (position == 0) {
            isSelectFilterOrder.value = libraryOrderEnum != LibraryOrderEnum.LAST_ACTIVITY_AT
        } else {
            isSelectFilterOrder.value = sampleLibraryOrderEnum != LibraryOrderEnum.LAST_ACTIVITY_AT
        }

    }

    /**
     * Writes the same isSelectFilterOrder that checkIsSelectFilterOrder writes. isHasVol decides
     * which of the two product-set order enums is checked.
     */
    fun checkIsSelectFilterProductSet() {
        if (isHasVol) {
            isSelectFilterOrder.value = libraryProductSetOrderEnum != LibraryProductSetOrderEnum.LAST_ACTIVITY_AT
        } else {
            isSelectFilterOrder.value = libraryProductSetWithoutVolEnum != LibraryProductSetWithoutVolEnum.LAST_ACTIVITY_AT

        }
    }


    /**
     * Resets libraryModel before each reload. ebookIds reaches only the main-library path; the
     * product-set path does not use it.
     */
    fun selectLibraryData(
        needLoading: Boolean = true,
        isSkipTab2: Boolean = false,
        ebookIds: List<String> = ArrayList()
    ) {
        this.libraryModel = LibraryModel()
        if (isLibraryProductSet)
            this.getLibraryWithProdSet(
                productSetId, libraryProductSetOrderEnum,
                libraryProductSetWithoutVolEnum,
                isLibraryProductSetExample, needLoading
            )
        else this.selectLibrary(
            textSearch,
            libraryOrderEnum,
            libraryFilterEnum,
            libraryFilterTypeEnum,
            needLoading, ebookIds
        )
    }

    /**
     * Deletes the downloaded files (full and sample, EPUB and PDF) of the item's ebook; the library
     * entry stays.
     */
    suspend fun removeEbookFile(item: UiLibraryItemModel) = withContext(corutineProvider.io()) {
        FileUtil().deleteAllFile(item.ebookModel?.id ?: "")
    }

    /**
     * After a download stopped for lack of storage: deletes the partly downloaded files of the
     * items still loading.
     */
    fun verifyingAndDeletingVideoAndImageTask() {
        listUiLibraryItem.filter { it.isLoading }.forEach {
            FileUtil().deleteAllFile(it.ebookModel?.id ?: "")
        }
    }

    /**
     * Counts the items whose download is still running. For example, two loading out of five gives
     * 2.
     */
    fun countUnDownloaded(): Int {
        return listUiLibraryItem.filter { it.isLoading == true }.size
    }

    /**
     * Uses the same Login check as updateLocal. The sync check and the bookmark sync are two
     * separate coroutines, so neither waits for the other.
     */
    fun callServiceLibrary() {
        if (!AccessToken.checkAccessToken()) {
            libraryMainContentState.value = LibraryMainContentState.Login
            libraryTabCloudContentState.value = LibraryMainContentState.Login
            librarySampleContentState.value = LibraryMainContentState.Login
        } else {
            checkNeedSyncLibraryData()
            syncBookmarks()
        }
    }

    fun onClickEbookItem(ebook: EbookModel, isExample: Boolean) {
        // On tab 1, a tap always opens the detail page, without any price checks.
        if (mainTabPosition == 1) GlobalScope.launch { intentEBookDetail.emit(ebook) }
        else {
            // True for a book that is unpurchased, added to the library, has a Google price tier
            // in THB above 0, is not a sample and is not free on Google. A null isExample or
            // addedToLibrary fails the == comparison and gives false.
            val showDialogSuccessToPurchase =
                !ebook.purchased && ebook.addedToLibrary == true && ebook.googleOriginalPriceTier?.thb != null &&
                        (ebook.googleOriginalPriceTier?.thb ?: 0.0) > 0.0 && ebook.isExample == false && ebook.googleFreeType == EbookFreeType.None

            // The same test on priceThb. For example, purchased=false, addedToLibrary=true,
            // priceThb=35f, isExample=false and googleFreeType None gives true, so the
            // price-change dialog is shown instead of opening the book.
            val showDialogSuccessAddedToLibrary =
                !ebook.purchased && ebook.addedToLibrary == true && ebook.priceThb != null && (ebook.priceThb ?: 0.0F) > 0.0F && ebook.isExample == false && ebook.googleFreeType == EbookFreeType.None

            viewModelScope.launch {
                onClickEbookItem(
                    showDialogSuccessToPurchase,
                    showDialogSuccessAddedToLibrary,
                    ebook, isExample
                )
            }
        }
    }

    fun onclickProductSetItem(productSetId: String, isHaveVol: Boolean) {
        viewModelScope.launch {
            onClickProductSetItem.emit(Pair(productSetId, isHaveVol))
        }
    }

    /**
     * The loading indicator is hidden on both the success path and the exception path before
     * anything else happens. Any exception from the fetch becomes showError.
     */
    fun onClickPurchase(item: EbookModel) {
        viewModelScope.launch {
            try {
                showLoading.value = "กำลังโหลด..."
                val ebook = withContext(corutineProvider.io()) {
                    fetchEbookForPurchase(item)
                }
                goneLoading.call();
                purchaseEvent.emit(ebook)
            } catch (error: Exception) {
                goneLoading.call();
                showError.value = error.message
            }
        }
    }


    fun onShowDialogChangePriceForPurchase(item: EbookModel) {
        viewModelScope.launch {
            showDialogChangPriceNotice.emit(item.id ?: "");
        }
    }

    fun showDialogAddToLibrary(ebookId: String) {
        viewModelScope.launch {
            showDialogAddToLibrary.emit(ebookId)
        }
    }

    /**
     * Clears the stored paging cursor, so the next load starts from the first page.
     */
    fun clearCursorLibrary() {
        Cache.clearEndCursor()
    }

    /**
     * Assigns a new list rather than clearing the old one, so a list already passed to a Success
     * state keeps its items.
     */
    fun clearLibraryItem() {
        listUiLibraryItem = ArrayList()
    }

    fun clearSampleItem() {
        sampleListUiLibraryItem = ArrayList()
    }

    // The third cached list, the tag-cloud tab's.
    fun clearReviewItem() {
        tabCloudListUiLibraryItem = ArrayList()
    }

    fun clearCursorSampleLibrary() {
        // The sample tab pages from the same stored cursor, so clearing it restarts that tab too.
        Cache.clearEndCursor()
    }

    fun updateLibraryReview() {

    }


    /**
     * Throws instead of returning when the result is not a success, and onClickPurchase catches
     * that as an Exception.
     */
    private suspend fun fetchEbookForPurchase(item: EbookModel): EbookModel =
        getEbookUseCase(item.id.orEmpty()).successOrThrow()


    /**
     * Maps a single edge while holding a permit of the given semaphore.
     */
     private suspend fun mapEdge(
        semaphore: Semaphore,
        edge: LibraryEdgeModel
    ): UiLibraryItemModel {
        // acquire comes before the try, so release runs only after a permit was actually taken,
        // for example not when cancellation interrupts the wait.
        semaphore.acquire()
        return try {
            LibraryEdgeModelToUiLibraryItemMapper.map(edge)
        } finally {
            semaphore.release()
        }
    }


    /**
     * Each edge is mapped in its own async, but the semaphore allows at most concurrencyLimit to
     * run at once. For example, 250 edges with a limit of 100 never have more than 100 running.
     * awaitAll keeps the input order, and if any mapping throws, coroutineScope cancels the others
     * and rethrows.
     */
    internal suspend fun mapParallel(
        concurrencyLimit: Int,
        list: List<LibraryEdgeModel>
    ): List<UiLibraryItemModel> = coroutineScope {
        val semaphore = Semaphore(concurrencyLimit)
        list.map { edge ->
            async { mapEdge(semaphore, edge) }
        }.awaitAll()
    }


     /**
      * Sets LiveData values with setValue, so it must resume on the main thread.
      * withContext(Dispatchers.Default) returns to the caller's dispatcher after the mapping.
      */
     private suspend fun applyLoadMore(result: CallbackResult<LibraryModel>) {
        when (result) {
            is CallbackResult.Success -> {
                mainLibraryHaveNextPage = result.data.pageInfo.hasNextPage

                if (result.data.libraryEdges.isNotEmpty()) {
                    val uiItems = withContext(Dispatchers.Default) {
                        mapParallel(100, result.data.libraryEdges)
                    }.toMutableList()

                    // The new page is appended into a new list rather than added in place, so the
                    // Success state gets a list different from the one posted before.
                    listUiLibraryItem =
                        (listUiLibraryItem + uiItems)
                            .toMutableList()

                    libraryMainContentState.value = LibraryMainContentState.Success(listUiLibraryItem)
                    showMainLoadMore.value =
                        if (mainLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
                } else {
                    showMainLoadMore.value =
                        if (mainLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
                }
            }
            is CallbackResult.Error -> {
                // stop further load-more after a failed page
                mainLibraryHaveNextPage = false
                showMainLoadMore.value =
                    if (mainLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle

            }
            else -> {
                showMainLoadMore.value =
                    if (mainLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }


    /**
     * Spinner and hiding run on ui. updateLocal with refresh=false skips the full reload, because
     * the database callback already reloaded.
     */
    private suspend fun moveSingleToLibraryItem() {
     withContext(corutineProvider.ui()) {
     MoveSingleToLibraryItemLoading(this@LibraryComposableViewModel)()
        }
     onShowToastSuccess("ย้ายกลับเข้าชั้นเรียบร้อยแล้ว")
     updateLocal(refresh = false, needLoading = false)
     withContext(corutineProvider.ui()) {
     goneLoading.call() }
    }

    /**
     * Either price flag leads to the change-price dialog. Only when both are false is the book
     * opened through getEBookFormDB.
     */
    private fun onClickEbookItem(
        googlePriceChanged: Boolean,
        normalPriceChanged: Boolean,
        ebook: EbookModel,
        isExample: Boolean
    ) {
        if (!googlePriceChanged && !normalPriceChanged) {
            getEBookFormDB(ebook, isExample)
        } else {
            onShowDialogChangePriceForPurchase(ebook)
        }
    }
}
