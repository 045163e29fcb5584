/*
 * Holds the PDF reader's state for one ebook and turns screen actions into one-shot events for the
 * screen. initialData reads the sign-in state, loads the stored and the served copies of the book,
 * maps them into uiPdfReaderModel, and then finds or downloads the library row. The setters built
 * on update, and most actions, read or copy uiPdfReaderModel, so they do nothing until initialData
 * has set it. Bookmarks are kept in a list filled by getBookmarkByEbookId and matched against the
 * current page, while progress and file-update flags are written straight to the local database on
 * the io dispatcher.
 */
package co.obdedex.pinto.ui.reader

import android.content.res.Configuration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.successOr
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.cache.Cache
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.database.MyDatabase
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.model.bookmark.Bookmark
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.library.model.subModel.LibraryNodeModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.reader.model.EbookModelTiUiPdfReaderMapper
import co.obdedex.pinto.ui.reader.model.UiPdfReaderModel
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.usecase.bookmark.AddBookmarkUseCase
import co.obdedex.pinto.usecase.bookmark.GetBookmarkPdfByEbookIdUseCase
import co.obdedex.pinto.usecase.bookmark.UpdateBookmarkUseCase
import co.obdedex.pinto.usecase.ebook.CreateEbookSamplefileUseCase
import co.obdedex.pinto.usecase.ebook.GetEBookFormDBUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase2
import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.DownloadSingleItemLibraryUsecase
import co.obdedex.pinto.usecase.library.GetNeedSyncLibraryUseCase
import co.obdedex.pinto.usecase.library.InsertSingleitemLibraryUsecase
import co.obdedex.pinto.usecase.library.PurchaseEbookWithoutPayUseCase
import co.obdedex.pinto.usecase.library.SelectSingleItemLibraryUseCase
import co.obdedex.pinto.usecase.library.UploadLibraryUseCase
import co.obdedex.pinto.usecase.login.GetIsLoginUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the PDF reader for one ebook: the book as the reader shows it (uiPdfReaderModel), its
 * library row, the bookmarks of the book, and the events the reader screen observes.
 */
class PdfReaderViewModel(
    val ebookId: String,
    private val isSample: Boolean,
    private val corutineProvider: CorutineProvider,
    private val addFreeEbookToLibraryUseCase: AddFreeEbookToLibraryUseCase,
    private val purchaseEbookWithoutPayUseCase: PurchaseEbookWithoutPayUseCase,
    private val selectSingleItemLibraryUseCase: SelectSingleItemLibraryUseCase,
    private val insertLibraryUseCase: InsertSingleitemLibraryUsecase,
    private val downloadSingleItemLibraryUsecase: DownloadSingleItemLibraryUsecase,
    private val getBookmarkByLibraryId: GetBookmarkPdfByEbookIdUseCase,
    private val addBookmarkUseCase: AddBookmarkUseCase,
    private val createEbookSamplefileUseCase: CreateEbookSamplefileUseCase,
    private val updateBookmarkUsecase: UpdateBookmarkUseCase,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase,
    private val getIsLoginUseCase: GetIsLoginUseCase,
    private val getEBookFormDBUseCase: GetEBookFormDBUseCase,
    private val getEbookUseCase: GetEbookUseCase2,
    private val getNeedSyncLibraryUseCase: GetNeedSyncLibraryUseCase,
    private val uploadLibraryUseCase: UploadLibraryUseCase,
) : BaseViewModel() {

    /**
     * Every change in this class assigns a new copy of the model instead of editing it, so
     * observers receive each change as a new value.
     */
    val uiPdfReaderModel = MutableLiveData<UiPdfReaderModel>()

    /**
     * Carries the color-mode string read from Cache, or the mode just chosen.
     */
    val setPDFColorModeEvent = SingleLiveEvent<String>()
    val initFileEvent = SingleLiveEvent<UiPdfReaderModel>()
    val jumpToPageEvent = SingleLiveEvent<Int>()
    val setTitleBarEvent = SingleLiveEvent<String>()
    /**
     * Holds (numberOfPage, pageNumber, isRTL) in that order, as built by onInitProgress.
     */
    val initProgressEvent = SingleLiveEvent<Triple<Int, Int, Boolean>>()
    // Horizontal reading shows the top bar as in landscape (one-line title), vertical as in portrait.
    val setTopBarOrientation = SingleLiveEvent<Int>()
    /**
     * initLibraryItems carries the row found in the local library, insertComplete the row just
     * downloaded and inserted; doDownloadOrRead fires when neither is available.
     */
    val initLibraryItems = SingleLiveEvent<LibraryNodeModel>()
    val insertComplete = SingleLiveEvent<LibraryNodeModel>()
    val purchaseSuccess = SingleLiveEvent<String>()
    val doDownloadOrRead = SingleLiveEvent<Unit>()
    val navigateToAddReviewEvent = SingleLiveEvent<UiAddEditReviewModel>()
    val navigateToPdfBookmarkEvent = SingleLiveEvent<String>()
    /**
     * Fired with the ebook to buy when onClickPurchase finds it is not free.
     */
    val getTransactionEvent = SingleLiveEvent<EbookModel>()
    val tagAppFlyerReadEvent = SingleLiveEvent<UiPdfReaderModel>()
    val tagAppFlyerReadEbookSampleEvent = SingleLiveEvent<UiPdfReaderModel>()
    val tagAppFlyerReadEbookEvent = SingleLiveEvent<UiPdfReaderModel>()
    /**
     * These three dialog events carry the ebook id the dialog is about.
     */
    val showDialogAddToLibrary = SingleLiveEvent<String>()
    val showDialogSuccessToPurchase = SingleLiveEvent<String>()
    val showDialogSuccessAddedToLibrary = SingleLiveEvent<String>()
    /**
     * Holds the title (empty before the model loads) and the share link built from ebookId.
     */
    val onClickShareEvent = SingleLiveEvent<Pair<String, String>>()
    val showLoginDialogEvent = SingleLiveEvent<Unit>()

    private val isActiveBookmark = MutableLiveData<Boolean>()
    private val isVisibleMenuSimpleFile = MutableLiveData<Boolean>()
    private val isLogin = MutableLiveData<Boolean>()
    private val eBookModelFromDb = MutableLiveData<EbookModel>()
    /**
     * The served copy of the book; it stays null when its load failed.
     */
    private var ebookModel: EbookModel? = null
    /**
     * Holds the non-deleted bookmarks from the last reload; onClickBookmark chooses between adding
     * and deleting from this list, so it reflects a write only after getBookmarkByEbookId runs
     * again.
     */
    private var bookmarks: List<Bookmark> = emptyList()

    init {
        viewModelScope.launch {
            // Runs for the life of the ViewModel; collectLatest drops work on an older value once
            // a newer one arrives.
            observePurchaseSuccessUseCase.invoke(Unit, corutineProvider.io())
                .collectLatest { result ->
                    val id = (result as? co.obdedex.core.base.Result.Success)?.data ?: return@collectLatest
                    // Purchases of other books are ignored.
                    if (id == ebookId) {
                        // A bought book is no longer a sample; if the model is not loaded yet, the
                        // copy stays null.
                        uiPdfReaderModel.value = uiPdfReaderModel.value?.copy(purchased = true, isSample = false)
                        purchaseSuccess.value = id
                        showDialogSuccessToPurchase.value = id
                    }
                }
        }
    }

    /**
     * These four getters expose the private MutableLiveData as read-only LiveData, so only this
     * class writes them.
     */
    fun isActiveBookmark(): LiveData<Boolean> = isActiveBookmark

    fun isVisibleMenuSimpleFile(): LiveData<Boolean> = isVisibleMenuSimpleFile

    fun isLogin(): LiveData<Boolean> = isLogin

    fun getEBookModelFromDb(): LiveData<EbookModel> = eBookModelFromDb

    /** Reads the sign-in state again, as after a sign-in from the reader's prompt. */
    fun refreshLogin() {
        viewModelScope.launch {
            // successOr(false) counts a failed lookup as signed out.
            isLogin.value = withContext(corutineProvider.io()) { getIsLoginUseCase(Unit).successOr(false) }
        }
    }

    /**
     * Loads the stored and the served copy of the book, builds the reader model from them, then
     * the library row of the book (from the local library, else downloaded into it).
     */
    fun initialData() {
        viewModelScope.launch {
            // isLogin must be set before loadLibraryItem runs, because that method reads it to
            // choose between downloading and doDownloadOrRead.
            isLogin.value = withContext(corutineProvider.io()) {
                getIsLoginUseCase(Unit).successOr(false)
            }
            // Any result other than Success gives null here.
            val fromDb = withContext(corutineProvider.io()) {
                (getEBookFormDBUseCase.execute(ebookId = ebookId, type = EbookFileType.Pdf.rawValue) as? CallbackResult.Success)?.data
            }
            // eBookModelFromDb keeps its old value when no stored copy exists.
            fromDb?.let { eBookModelFromDb.value = it }
            ebookModel = withContext(corutineProvider.io()) {
                // A thrown failure becomes null, so the mapper can receive null for the served
                // copy.
                try {
                    getEbookUseCase(ebookId).successOrThrow()
                } catch (e: Exception) {
                    null
                }
            }
            // The mapper combines both copies with the isSample flag given to the constructor.
            val model = EbookModelTiUiPdfReaderMapper.map(
                EbookModelTiUiPdfReaderMapper.Param(ebookModel, fromDb, isSample)
            )
            uiPdfReaderModel.value = model
            setTitleBarEvent.value = model.title
            setTopBarOrientation.value = topBarOrientation(model.isHorizontal)
            // The sample-file menu is shown only while the sample is being read.
            isVisibleMenuSimpleFile.value = model.isSample
            setPDFColorModeEvent.value = Cache.getPDFColorMode()
            // Runs in the same coroutine after the model is set, so any library event fires after
            // the title and orientation events.
            loadLibraryItem()
        }
    }

    /**
     * Looks in the local library first. If there is no row, a signed-in user gets it downloaded
     * and inserted, and a signed-out user or a failed download gets doDownloadOrRead instead.
     */
    private suspend fun loadLibraryItem() {
        val local = withContext(corutineProvider.io()) { selectSingleItemLibraryUseCase.execute(ebookId) }
        // Only the node of the first edge is used.
        val node = (local as? CallbackResult.Success)?.data?.libraryEdges?.firstOrNull()?.libraryNode
        if (node != null) {
            initLibraryItems.value = node
            return
        }
        // This reads the value initialData set earlier; null counts as signed out.
        if (isLogin.value != true) {
            doDownloadOrRead.call()
            return
        }
        when (val remote = withContext(corutineProvider.io()) { downloadSingleItemLibraryUsecase.execute(ebookId) }) {
            is CallbackResult.Success -> {
                // The insert finishes before insertComplete fires, so observers that read the
                // local library find the row.
                withContext(corutineProvider.io()) { insertLibraryUseCase.execute(remote.data) }
                insertComplete.value = remote.data
            }
            is CallbackResult.Error -> doDownloadOrRead.call()
        }
    }

    /**
     * Reloads the bookmarks on the io dispatcher, then refreshes the icon; on failure the list is
     * emptied and the icon turns inactive.
     */
    fun getBookmarkByEbookId() {
        viewModelScope.launch {
            bookmarks = withContext(corutineProvider.io()) {
                try {
                    // Bookmarks flagged as deleted are dropped, so they neither light the icon nor
                    // get toggled again.
                    getBookmarkByLibraryId(ebookId).successOrThrow().filterNot { it.isDeleted }
                } catch (e: Exception) {
                    emptyList()
                }
            }
            setIsActiveBookmark()
        }
    }

    /** The bookmark icon is active when the page shown has a bookmark. */
    fun setIsActiveBookmark() {
        // A bookmark keeps its page counted from 1, as the bookmark list shows it and turns to it.
        val page = (uiPdfReaderModel.value?.pageNumber ?: 0) + 1
        // The position is a Double cut down with toInt; for example, pageNumber 4 gives page 5,
        // which matches a bookmark stored at 5.0.
        isActiveBookmark.value = bookmarks.any { it.position.toInt() == page }
    }

    /** Adds a bookmark on the page shown, or deletes the one it has. */
    fun onClickBookmark() {
        // The page is read on the caller's thread before launching, so a page turn during the
        // write does not move the bookmark.
        val page = (uiPdfReaderModel.value?.pageNumber ?: 0) + 1
        viewModelScope.launch {
            withContext(corutineProvider.io()) {
                // Reads the cached list; if several bookmarks sit on this page, all of them go
                // down the update branch.
                val existing = bookmarks.filter { it.position.toInt() == page }
                if (existing.isEmpty()) {
                    // A new bookmark stores the 1-based page as a Double; for example, pageNumber
                    // 0 is stored as 1.0.
                    addBookmarkUseCase(
                        Bookmark(
                            createdAt = Date(),
                            ebookFileType = EbookFileType.Pdf,
                            ebookId = ebookId,
                            position = page.toDouble(),
                        )
                    )
                } else {
                    existing.forEach {
                        // Each match is sent with its id parsed to Int (null when the id is not
                        // numeric) and the flag true.
                        updateBookmarkUsecase(UpdateBookmarkUseCase.Params(it.id?.toIntOrNull(), true))
                    }
                }
            }
            // Reloads after the write finishes so the cached list and the icon follow it; this
            // launches a coroutine of its own.
            getBookmarkByEbookId()
        }
    }

    fun openBookmarkListDialog(ebookId: String) {
        navigateToPdfBookmarkEvent.value = ebookId
    }

    fun onNavigateToAddEditReview(ebookId: String) {
        val model = uiPdfReaderModel.value
        // The cover comes from the served copy, then the stored copy, then an empty string; title
        // and author come from the reader model, and rating and review are left null.
        navigateToAddReviewEvent.value = UiAddEditReviewModel(
            ebookId = ebookId,
            imageUrl = ebookModel?.coverImageUrl ?: eBookModelFromDb.value?.coverImageUrl ?: "",
            titleName = model?.title ?: "",
            authorName = model?.writerUserName ?: "",
            rating = null,
            review = null,
        )
    }

    fun onClickShare() {
        onClickShareEvent.value = Pair(uiPdfReaderModel.value?.title ?: "", "https://books.example/ebooks/$ebookId")
    }

    fun onSlideChanceEvent(page: Int) {
        // Forwards the slider page to the screen as is; no range check is done here.
        jumpToPageEvent.value = page
    }

    fun onInitFile() {
        // Nothing is emitted before the model is loaded.
        uiPdfReaderModel.value?.let { initFileEvent.value = it }
    }

    fun onInitProgress(isRTL: Boolean) {
        val model = uiPdfReaderModel.value ?: return
        // Uses the same order that initProgressEvent declares: page count, current page,
        // direction.
        initProgressEvent.value = Triple(model.numberOfPage, model.pageNumber, isRTL)
    }

    fun onSetPDFColorMode() {
        setPDFColorModeEvent.value = Cache.getPDFColorMode()
    }

    fun onSetCachePDFColorMode(mode: String) {
        // The mode is saved in Cache first, so onSetPDFColorMode and initialData read it back
        // later.
        Cache.PDFColorMode = mode
        setPDFColorModeEvent.value = mode
    }

    fun setCacheEbookHorizontal(isHorizontal: Boolean) {
        // Only Cache is updated here; the model's isHorizontal changes through setIsHorizontal.
        Cache.ebookHolizontal = isHorizontal
    }

    private fun topBarOrientation(isHorizontal: Boolean): Int =
        if (isHorizontal) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT

    /**
     * Changes only the top bar; the model keeps its isHorizontal until setIsHorizontal is called.
     */
    fun setHorizontal(isHorizontal: Boolean) {
        setTopBarOrientation.value = topBarOrientation(isHorizontal)
    }

    fun setIsHorizontal(isHorizontal: Boolean) = update { copy(isHorizontal = isHorizontal) }

    fun setPageNumber(pageNumber: Int) {
        update { copy(pageNumber = pageNumber) }
        // The icon is refreshed because the bookmark match depends on pageNumber.
        setIsActiveBookmark()
    }

    /**
     * Sets the page like setPageNumber but leaves the bookmark icon as it is.
     */
    fun setDefaultPage(pageNumber: Int) = update { copy(pageNumber = pageNumber) }

    fun setNumberOfPage(numberOfPage: Int) = update { copy(numberOfPage = numberOfPage) }

    fun setFileName(fileName: String) = update { copy(fileName = fileName) }

    fun setPurchased(purchased: Boolean) = update { copy(purchased = purchased) }

    fun setFreeType(freeType: EbookFreeType) = update { copy(freeType = freeType) }

    fun setGoogleFreeType(googleFreeType: EbookFreeType) = update { copy(googleFreeType = googleFreeType) }

    fun setFreeEndedAt(freeEndedAt: Date?) = update { copy(freeEndedAt = freeEndedAt) }

    fun setIsSample(isSample: Boolean) {
        update { copy(isSample = isSample) }
        // Keeps the sample-file menu in step with the flag.
        isVisibleMenuSimpleFile.value = isSample
    }

    /**
     * Applies change to the current model and stores the result; when no model is loaded yet, the
     * change is dropped.
     */
    private fun update(change: UiPdfReaderModel.() -> UiPdfReaderModel) {
        uiPdfReaderModel.value?.let { uiPdfReaderModel.value = it.change() }
    }

    /** Saves the page shown as the reading progress of the book, in the ebook and library rows. */
    fun insertOrUpdatePdf(isDualMode: Boolean) {
        val model = uiPdfReaderModel.value ?: return
        // In dual mode the page is rounded down to the even page of its pair: 7 gives 6, and 6
        // stays 6.
        val progress = if (isDualMode) model.pageNumber - model.pageNumber % 2 else model.pageNumber
        // The model and progress are captured before the launch, and the writes run on the io
        // dispatcher.
        viewModelScope.launch(corutineProvider.io()) {
            val db = MyDatabase.getDatabase()
            if (model.isSample) {
                // Sample progress goes only to the sample row; the library row's progress is
                // untouched.
                db.ebookQuery().insertOrUpdatePdfSample(
                    model.id, model.pageNumber, model.title, model.fileName, model.link, model.numberOfPage,
                    model.readingType.rawValue, model.writerUserId, model.productSetId, progress
                )
            } else {
                // For the full book, the ebook row is written with file type Pdf, and then the
                // library row gets the same progress.
                db.ebookQuery().insertOrUpdatePdf(
                    model.id, EbookFileType.Pdf.rawValue, model.pageNumber, model.title, model.fileName, model.link,
                    model.numberOfPage, model.readingType.rawValue, model.writerUserId, progress
                )
                db.libraryQuery().updateEbookPdfProgress(model.id, progress)
            }
        }
    }

    fun updateEbookReadAt() {
        viewModelScope.launch(corutineProvider.io()) {
            // Two separate writes: the read time, then Pdf as the book's current read file type.
            MyDatabase.getDatabase().libraryQuery().updateEbookReadAt(ebookId)
            MyDatabase.getDatabase().libraryQuery().updateEbookCurrentRead(ebookId, EbookFileType.Pdf.rawValue)
        }
    }

    fun updateEbookModelDbIsFileUpdate(isUpdate: Boolean) {
        // The stored copy is changed in place and then assigned again so that observers are
        // notified; the database flag is written separately by the two methods below.
        eBookModelFromDb.value?.let { it.isPdfFileUpdate = isUpdate; eBookModelFromDb.value = it }
    }

    fun updateEbookPdfMainFileUpdate(isUpdate: Boolean) {
        viewModelScope.launch(corutineProvider.io()) {
            // The flag is stored as its string form, "true" or "false".
            MyDatabase.getDatabase().ebookQuery().updateIsPdfFileUpdate(ebookId, isUpdate.toString())
        }
    }

    fun updateEbookPdfSampleFileUpdate(isUpdate: Boolean) {
        viewModelScope.launch(corutineProvider.io()) {
            MyDatabase.getDatabase().ebookQuery().updateIsPdfSampleFileUpdate(ebookId, isUpdate.toString())
        }
    }

    fun tagAppFlyerRead() {
        uiPdfReaderModel.value?.let { tagAppFlyerReadEvent.value = it }
    }

    fun tagAppFlyerReadEbook() {
        val model = uiPdfReaderModel.value ?: return
        // The sample and the full book are tagged through different events.
        if (model.isSample) tagAppFlyerReadEbookSampleEvent.value = model else tagAppFlyerReadEbookEvent.value = model
    }

    /** Free books go to the library after a confirmation; others start the store purchase. */
    fun onClickPurchase(item: EbookModel) {
        // Signed-out users get the login prompt; null counts as signed out.
        if (isLogin.value != true) {
            showLoginDialogEvent.call()
            return
        }
        // Original in either freeType or googleFreeType counts as free.
        if (item.freeType == EbookFreeType.Original || item.googleFreeType == EbookFreeType.Original) {
            // Falls back to this reader's ebookId when the item has no id.
            showDialogAddToLibrary.value = item.id ?: ebookId
        } else {
            getTransactionEvent.value = item
        }
    }

    fun onClickConfirmToAddBookToLibrary(ebookId: String) = addToLibrary(ebookId)

    fun addToLibrary(ebookId: String) {
        viewModelScope.launch {
            // The loading dialog is hidden after both success and failure.
            showDialogLoading.call()
            try {
                // successOrThrow turns a failed result into an exception, which the catch below
                // handles.
                withContext(corutineProvider.io()) { addFreeEbookToLibraryUseCase(ebookId).successOrThrow() }
                // Unlike a purchase success, adding to the library leaves isSample unchanged.
                uiPdfReaderModel.value = uiPdfReaderModel.value?.copy(purchased = true)
                showDialogSuccessAddedToLibrary.value = ebookId
            } catch (e: Exception) {
                // An exception without a message shows an empty error.
                showError.value = e.message ?: ""
            }
            hideDialogLoading.call()
        }
    }

    /** Uploads the library rows changed while reading; runs on after the reader closes. */
    fun checkNeedSyncLibraryData() {
        GlobalScope.launch(corutineProvider.io()) {
            uploadNeedSyncLibrary(getNeedSyncLibraryUseCase, uploadLibraryUseCase)
        }
    }
}
