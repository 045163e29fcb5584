/*
 * Holds the EPUB reader's state for one ebook and turns user actions into use-case calls run on
 * the IO dispatcher, posting results back through LiveData and one-shot SingleLiveEvent fields
 * that the screens observe. The reader feeds in the opened Publication, the spine item shown and
 * the progress within it; from these the class rebuilds the table of contents and decides whether
 * a bookmark sits at the reading position. Bookmarks load into a private list and become UI rows
 * only once a publication is set. Every add, delete or rename ends in a reload, and two flags,
 * edit mode and bookmark page, decide which buttons the events show.
 */
package co.obdedex.pinto.ui.epub

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.R
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.Result
import co.obdedex.core.base.successOr
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.model.bookmark.Bookmark
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.library.model.subModel.LibraryNodeModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.bookmark.model.UiEpubBookMark
import co.obdedex.pinto.ui.epub.model.EpubReaderModel
import co.obdedex.pinto.ui.epub.model.mapper.PublicationToTOCLinkWrappersMapper
import co.obdedex.pinto.ui.epub.model.mapper.TOCtoBookmarkMapper
import co.obdedex.pinto.ui.reader.uploadNeedSyncLibrary
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.usecase.bookmark.AddBookmarkUseCase
import co.obdedex.pinto.usecase.bookmark.GetEpubBookmarkByEbookIdUseCase
import co.obdedex.pinto.usecase.bookmark.UpdateBookmarkUseCase
import co.obdedex.pinto.usecase.bookmark.UpdateTitleBookmarkUseCase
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
import co.obdedex.core.utils.FileUtils
import com.obdedex.epubreader.cache.EpubModuleCache
import com.obdedex.epubreader.model.TOCLinkWrapper
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.readium.r2.shared.Publication

/**
 * State of the EPUB reader for one ebook, shared by the reader screen and its index pages: the
 * library row of the book, its table of contents, the reading position, and its bookmarks with
 * their select/delete/rename mode.
 */
class EpubViewModel(
    private val application: Application,
    private val ebookId: String,
    private val corutineProvider: CorutineProvider,
    private val addFreeEbookToLibraryUseCase: AddFreeEbookToLibraryUseCase,
    private val coroutineProvider: CorutineProvider,
    private val getEBookFormDBUseCase: GetEBookFormDBUseCase,
    private val getEpubBookmarkByEbookIdUseCase: GetEpubBookmarkByEbookIdUseCase,
    private val addBookmarkUseCase: AddBookmarkUseCase,
    private val getEbookUseCase: GetEbookUseCase2,
    private val purchaseEbookWithoutPayUseCase: PurchaseEbookWithoutPayUseCase,
    private val createEbookSamplefileUseCase: CreateEbookSamplefileUseCase,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase,
    private val updateBookmarkUseCase: UpdateBookmarkUseCase,
    private val getIsLoginUseCase: GetIsLoginUseCase,
    private val downloadSingleItemLibraryUsecase: DownloadSingleItemLibraryUsecase,
    private val selectSingleItemLibraryUseCase: SelectSingleItemLibraryUseCase,
    private val insertSingleitemLibraryUsecase: InsertSingleitemLibraryUsecase,
    private val getNeedSyncLibraryUseCase: GetNeedSyncLibraryUseCase,
    private val uploadLibraryUseCase: UploadLibraryUseCase,
    private val updateTitleBookmarkUseCase: UpdateTitleBookmarkUseCase,
) : BaseViewModel() {

    var isSample: Boolean = false
    var url: String = ""
    var epub: EpubReaderModel? = null
    /**
     * Passed to TOCtoBookmarkMapper whenever bookmark rows are built.
     */
    var epubFullPageImages: Boolean = false
    /**
     * The setter is renamed on the JVM because the property's default setter, setHref(Int), would
     * clash with the setHref function below. A direct write does not rebuild the table of
     * contents; setHref does.
     */
    @set:JvmName("assignHref")
    var href: Int = 0

    val isUsingSdCard = MutableLiveData<Boolean>()
    val initEpub = SingleLiveEvent<EbookModel>()
    val epubIsEmpty = SingleLiveEvent<Unit>()
    /**
     * Fired when the book's library row is already stored locally; insertComplete instead carries
     * a row that was just downloaded and stored.
     */
    val initLibraryItems = SingleLiveEvent<LibraryNodeModel>()
    val insertComplete = SingleLiveEvent<LibraryNodeModel>()
    /**
     * Fired when no library row can be found or fetched, either because the reader is signed out
     * or because the download failed.
     */
    val doDownloadOrRead = SingleLiveEvent<Unit>()
    /**
     * True while at least one loaded bookmark matches the current spine index and progress, as
     * bookmarksHere decides.
     */
    val isActiveBookmark = MutableLiveData<Boolean>()
    val navigateToAddReviewEvent = SingleLiveEvent<UiAddEditReviewModel>()
    val getTransactionEvent = SingleLiveEvent<EbookModel>()
    val showDialogAddToLibrary = SingleLiveEvent<String>()
    val showDialogSuccessToPurchase = SingleLiveEvent<String>()
    val showDialogSuccessAddedToLibrary = SingleLiveEvent<String>()
    val showLoginDialogEvent = SingleLiveEvent<Unit>()

    val epubCheckTheme = MutableLiveData<String>()
    val bookmarkList = MutableLiveData<List<UiEpubBookMark>>()
    val showSelectButtonEvent = SingleLiveEvent<String?>()
    val goneSelectButtonEvent = SingleLiveEvent<Unit>()
    val showTOCButton = SingleLiveEvent<Unit>()
    val goneTOCButton = SingleLiveEvent<Unit>()
    val showDeleteButtonEvent = SingleLiveEvent<Unit>()
    val goneDeleteButtonEvent = SingleLiveEvent<Unit>()
    val enableDeleteButtonEvent = SingleLiveEvent<Unit>()
    val disableDeleteButtonEvent = SingleLiveEvent<Unit>()
    val showSelectAllButtonEvent = SingleLiveEvent<Unit>()
    val goneSelectAllButtonEvent = SingleLiveEvent<Unit>()
    val enableSelectAllButtonEvent = SingleLiveEvent<Unit>()
    val disableSelectAllButtonEvent = SingleLiveEvent<Unit>()
    val showSelectNumberTextEvent = SingleLiveEvent<String?>()
    val goneSelectNumberTextEvent = SingleLiveEvent<Unit>()
    val isShowAnimation = MutableLiveData<Boolean>()
    val isSelectedAllEvent = MutableLiveData<Boolean>()
    val showConfirmToDeleteDialog = SingleLiveEvent<Unit>()

    /**
     * The TOC entries, the title of the chapter being read, and that chapter's row in the list.
     * The row is 0 when no entry matches.
     */
    private val tocData = MutableLiveData<Triple<ArrayList<TOCLinkWrapper>?, String, Int>>()
    private var publication: Publication? = null
    /**
     * The non-deleted bookmarks of this ebook from the last load; the list is empty when loading
     * fails.
     */
    private var bookmarks: List<Bookmark> = emptyList()
    /**
     * Position last reported by the reader: the spine item index and the progress within it,
     * compared with each bookmark's position and subPosition.
     */
    private var spineIndex: Int = 0
    private var spineProgress: Double = 0.0
    private var isOnEditMode = false
    private var isOnBookmarkPage = false
    private var isLogin = false

    /**
     * Listens for purchase successes for the view model's whole life. Errors and purchases of
     * other ebooks are ignored.
     */
    init {
        viewModelScope.launch {
            observePurchaseSuccessUseCase.invoke(Unit, coroutineProvider.io())
                .collectLatest { result ->
                    val id = (result as? Result.Success)?.data ?: return@collectLatest
                    if (id == ebookId) showDialogSuccessToPurchase.value = id
                }
        }
    }

    fun getEpubCheckTheme(): LiveData<String> = epubCheckTheme

    fun getTocData(): LiveData<Triple<ArrayList<TOCLinkWrapper>?, String, Int>> = tocData

    fun checkTheme() {
        epubCheckTheme.value = EpubModuleCache.nightMode
    }

    /** Reads the sign-in state again, as after a sign-in from the reader's prompt. */
    fun refreshLogin() {
        viewModelScope.launch {
            // A failed login check counts as signed out.
            isLogin = withContext(corutineProvider.io()) { getIsLoginUseCase(Unit).successOr(false) }
        }
    }

    /** Books are kept on the SD card when one is mounted. */
    fun checkUsingSdCard() {
        isUsingSdCard.value = FileUtils.sdCardDirectory(application) != null
    }

    /**
     * Finds the library row of the book: the local one, else the served one stored locally; a
     * signed-out reader or a failed download goes straight to the download-or-read check.
     */
    fun selectLibraryItem() {
        viewModelScope.launch {
            isLogin = withContext(corutineProvider.io()) { getIsLoginUseCase(Unit).successOr(false) }
            // The local row is looked up before the login state matters. A signed-out reader still
            // opens a book that is already stored.
            val local = withContext(corutineProvider.io()) { selectSingleItemLibraryUseCase.execute(ebookId) }
            // Takes the node of the first edge; an error result or an empty edge list gives null.
            val node = (local as? CallbackResult.Success)?.data?.libraryEdges?.firstOrNull()?.libraryNode
            if (node != null) {
                initLibraryItems.value = node
                return@launch
            }
            if (!isLogin) {
                doDownloadOrRead.call()
                return@launch
            }
            when (val remote = withContext(corutineProvider.io()) { downloadSingleItemLibraryUsecase.execute(ebookId) }) {
                is CallbackResult.Success -> {
                    // The row is stored before the event fires, so later local lookups find it.
                    withContext(corutineProvider.io()) { insertSingleitemLibraryUsecase.execute(remote.data) }
                    insertComplete.value = remote.data
                }
                is CallbackResult.Error -> doDownloadOrRead.call()
            }
        }
    }

    /** The stored record of the book opens it; without one the reader downloads the file. */
    fun getEBookFormDB(ebookID: String) {
        viewModelScope.launch {
            val result = withContext(corutineProvider.io()) {
                getEBookFormDBUseCase.execute(ebookId = ebookID, type = EbookFileType.Epub.rawValue)
            }
            val stored = (result as? CallbackResult.Success)?.data
            // A record whose id is null or empty counts as absent.
            if (stored != null && !stored.id.isNullOrEmpty()) {
                initEpub.value = stored
            } else {
                epubIsEmpty.call()
            }
        }
    }

    fun createEbookSampleFiles() {
        viewModelScope.launch(corutineProvider.io()) {
            createEbookSamplefileUseCase.execute(ebookId)
        }
    }

    fun setPublication(publication: Publication) {
        this.publication = publication
        updateToc()
    }

    fun setCurrentPosition(index: Int, progress: Double) {
        spineIndex = index
        spineProgress = progress
        updateActiveBookmark()
    }

    fun setHref(index: Int) {
        href = index
        updateToc()
    }

    /** The table of contents with the chapter of the spine item shown and its row. */
    private fun updateToc() {
        // Does nothing until a publication is set.
        val publication = publication ?: return
        val toc = PublicationToTOCLinkWrappersMapper.map(publication)
        val currentHref = publication.readingOrder.getOrNull(href)?.href ?: ""
        // The fragment is stripped before comparing, and the first match wins. For example, with
        // href 3 and readingOrder[3].href "ch3.xhtml", an entry "ch3.xhtml#s1" matches. With no
        // match the index is -1, giving title "" and row 0.
        val index = toc.indexOfFirst { it.tocLink.href?.substringBefore("#") == currentHref }
        val title = toc.getOrNull(index)?.tocLink?.title ?: ""
        tocData.value = Triple(toc, title, if (index < 0) 0 else index)
    }

    fun getBookmarkByEbookId() {
        viewModelScope.launch {
            bookmarks = withContext(corutineProvider.io()) {
                try {
                    // Any failure yields an empty list; bookmarks flagged as deleted are dropped.
                    getEpubBookmarkByEbookIdUseCase(ebookId).successOrThrow().filterNot { it.isDeleted }
                } catch (e: Exception) {
                    emptyList()
                }
            }
            // Rows are built only when a publication is set; otherwise bookmarkList keeps its
            // previous value.
            publication?.let { bookmarkList.value = TOCtoBookmarkMapper(epubFullPageImages).map(bookmarks to it) }
            updateActiveBookmark()
            checkSelectButtonState()
        }
    }

    private fun bookmarksHere() = bookmarks.filter {
        // A bookmark matches when its position, truncated to Int, equals the spine index and its
        // subPosition (0.0 when null) is within 0.005 of the progress. For example, at progress
        // 0.402 a bookmark at 0.4 differs by 0.002 and matches, while one at 0.41 differs by 0.008
        // and does not.
        it.position.toInt() == spineIndex && abs((it.subPosition ?: 0.0) - spineProgress) < 0.005
    }

    private fun updateActiveBookmark() {
        isActiveBookmark.value = bookmarksHere().isNotEmpty()
    }

    /** Adds a bookmark at the reading position, or deletes the one there. */
    fun onClickBookmark() {
        viewModelScope.launch {
            // Taken on the main thread before switching to IO, so the toggle acts on the position
            // at the moment of the tap.
            val here = bookmarksHere()
            withContext(corutineProvider.io()) {
                if (here.isEmpty()) {
                    // Stores the spine index as position and the progress as subPosition, the same
                    // values bookmarksHere compares.
                    addBookmarkUseCase(
                        Bookmark(
                            createdAt = Date(),
                            ebookFileType = EbookFileType.Epub,
                            ebookId = ebookId,
                            position = spineIndex.toDouble(),
                            subPosition = spineProgress,
                        )
                    )
                } else {
                    // Every bookmark within the tolerance goes to updateBookmarkUseCase with true,
                    // the same call deleteBookmarks uses.
                    here.forEach { updateBookmarkUseCase(UpdateBookmarkUseCase.Params(it.id?.toIntOrNull(), true)) }
                }
            }
            // The reload launches its own coroutine and refreshes both the rows and
            // isActiveBookmark.
            getBookmarkByEbookId()
        }
    }

    // Bookmark page: choose, select all, delete and rename, as on the PDF bookmark sheet.

    fun setIsOnBookmarkPage(position: Int) {
        // Position 1 is the bookmark tab in EpubViewPagerAdapter's order. Leaving that tab drops
        // edit mode.
        isOnBookmarkPage = position == 1
        if (!isOnBookmarkPage) setToNormalMode()
        checkSelectButtonState()
    }

    fun onClickSelectOrCancel() {
        if (!isOnEditMode) setToEditMode() else setToNormalMode()
    }

    private fun setToEditMode() {
        isOnEditMode = true
        // Entering edit mode clears every selection and any title editing, so the counter can
        // start at "0".
        bookmarkList.value = bookmarkList.value.orEmpty().map { it.copy(isSelect = false, isEditMode = true, isEditTitleMode = false) }
        goneTOCButton.call()
        showSelectAllButtonEvent.call()
        showSelectNumberTextEvent.value = "0"
        showDeleteButtonEvent.call()
        isSelectedAllEvent.value = false
        checkSelectButtonState()
        checkEnableDeleteButton()
        enableSelectAllButtonEvent.call()
    }

    fun setToNormalMode() {
        isOnEditMode = false
        bookmarkList.value = bookmarkList.value.orEmpty().map { it.copy(isSelect = false, isEditMode = false, isEditTitleMode = false) }
        showTOCButton.call()
        goneSelectAllButtonEvent.call()
        goneSelectNumberTextEvent.call()
        goneDeleteButtonEvent.call()
        isSelectedAllEvent.value = false
        checkSelectButtonState()
        checkEnableDeleteButton()
    }

    private fun checkSelectButtonState() {
        // The select button is hidden off the bookmark page or when there are no rows. Otherwise
        // its label is Cancel in edit mode and the choose label outside it.
        if (!isOnBookmarkPage || bookmarkList.value.isNullOrEmpty()) {
            goneSelectButtonEvent.call()
        } else {
            showSelectButtonEvent.value = application.getString(
                if (isOnEditMode) R.string.action_cancel else R.string.bookmark_choose_button_label
            )
        }
    }

    private fun checkEnableDeleteButton() {
        if (bookmarkList.value.orEmpty().any { it.isSelect }) enableDeleteButtonEvent.call() else disableDeleteButtonEvent.call()
    }

    fun onSelectBookmark(item: UiEpubBookMark) {
        val list = bookmarkList.value.orEmpty().map {
            // The toggle uses the isSelect of the row passed in. Every row is forced into edit
            // mode.
            if (it.id == item.id) it.copy(isSelect = !item.isSelect, isEditMode = true) else it.copy(isEditMode = true)
        }
        bookmarkList.value = list
        isShowAnimation.value = false
        checkEnableDeleteButton()
        // True only for a non-empty list with every row selected. For example, 3 rows with 3
        // selected gives true and the counter "3"; an empty list gives false and "0".
        isSelectedAllEvent.value = list.isNotEmpty() && list.all { it.isSelect }
        showSelectNumberTextEvent.value = list.count { it.isSelect }.toString()
    }

    fun onClickSelectAllBookMark(checked: Boolean) {
        // Does not update isSelectedAllEvent; the select-all control sets its own checked state.
        val list = bookmarkList.value.orEmpty().map { it.copy(isSelect = checked) }
        bookmarkList.value = list
        checkEnableDeleteButton()
        showSelectNumberTextEvent.value = list.count { it.isSelect }.toString()
    }

    fun onClickDeleteButton() {
        // Only asks for confirmation; deleteBookmark does the deletion.
        showConfirmToDeleteDialog.call()
    }

    /** Deletes the selected bookmarks. */
    fun deleteBookmark() {
        // The selection must be read before setToNormalMode, which clears isSelect on every row.
        val selected = bookmarkList.value.orEmpty().filter { it.isSelect }
        setToNormalMode()
        deleteBookmarks(selected)
    }

    /** The delete button behind one swiped row deletes that bookmark. */
    fun onClickUnderlayDeleteButton(item: UiEpubBookMark) {
        deleteBookmarks(listOf(item))
    }

    private fun deleteBookmarks(items: List<UiEpubBookMark>) {
        viewModelScope.launch {
            try {
                withContext(corutineProvider.io()) {
                    // successOrThrow makes the first failure stop the remaining items and show its
                    // message.
                    items.forEach { updateBookmarkUseCase(UpdateBookmarkUseCase.Params(it.id.toIntOrNull(), true)).successOrThrow() }
                }
            } catch (e: Exception) {
                showError.value = e.message ?: ""
            }
            // Reloads after success or failure, so the list reflects what was actually stored.
            getBookmarkByEbookId()
        }
    }

    fun setToEditTitleMode(item: UiEpubBookMark) {
        // Exactly the tapped row enters title editing; all others leave it.
        bookmarkList.value = bookmarkList.value.orEmpty().map { it.copy(isEditTitleMode = it.id == item.id) }
        isShowAnimation.value = false
    }

    fun setToSaveTitle(item: UiEpubBookMark) {
        // The list shows the new title at once. A failed save shows an error, but the title stays
        // on screen until the next reload.
        bookmarkList.value = bookmarkList.value.orEmpty().map {
            if (it.id == item.id) it.copy(title = item.title, isEditTitleMode = false) else it.copy(isEditTitleMode = false)
        }
        isShowAnimation.value = false
        viewModelScope.launch {
            try {
                withContext(corutineProvider.io()) {
                    updateTitleBookmarkUseCase(UpdateTitleBookmarkUseCase.Params(item.id.toIntOrNull(), item.title)).successOrThrow()
                }
            } catch (e: Exception) {
                showError.value = e.message ?: ""
            }
        }
    }

    // Purchase and library.

    fun onClickPurchase(item: EbookModel) {
        // isLogin is false until selectLibraryItem or refreshLogin has finished.
        if (!isLogin) {
            showLoginDialogEvent.call()
            return
        }
        // If either free type is Original, the add-to-library dialog opens, using the item's id
        // or, when it is null, this ebookId. Any other book goes to getTransactionEvent.
        if (item.freeType == EbookFreeType.Original || item.googleFreeType == EbookFreeType.Original) {
            showDialogAddToLibrary.value = item.id ?: ebookId
        } else {
            getTransactionEvent.value = item
        }
    }

    fun onClickConfirmToAddBookToLibrary(ebookId: String) {
        viewModelScope.launch {
            showDialogLoading.call()
            try {
                withContext(corutineProvider.io()) { addFreeEbookToLibraryUseCase(ebookId).successOrThrow() }
                showDialogSuccessAddedToLibrary.value = ebookId
            } catch (e: Exception) {
                showError.value = e.message ?: ""
            }
            // The loading dialog is hidden whether the add succeeded or failed.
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
