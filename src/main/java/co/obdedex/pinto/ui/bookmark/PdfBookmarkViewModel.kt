/*
 * Holds the bookmark list for one ebook, loading bookmarks that are not deleted on the IO
 * dispatcher and mapping them into UI models. The working copy lives in bookmarkList, and every
 * change replaces it with a new mapped list that is then posted to uiPdfBookmark. A normal mode
 * and an edit mode decide which controls the screen shows. Selection changes recompute the delete
 * button, the select-all button and the selected count through single-shot events. Deletion first
 * sets isDelete flags on the working copy, then updateBookmark sends each flag and reloads the
 * list, while a title edit changes the local list and is sent in its own call.
 */
package co.obdedex.pinto.ui.bookmark

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.obdedex.core.Contextor
import co.obdedex.core.R
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.bookmark.model.UiPdfBookmark
import co.obdedex.pinto.ui.bookmark.model.mapper.BookmarkToUiPdfBookmarkMapper
import co.obdedex.pinto.usecase.bookmark.GetBookmarkPdfByEbookIdUseCase
import co.obdedex.pinto.usecase.bookmark.UpdateBookmarkUseCase
import co.obdedex.pinto.usecase.bookmark.UpdateTitleBookmarkUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfBookmarkViewModel(
    private val ebookId: String,
    private val getBookmarkPdfByEbookIdUseCase: GetBookmarkPdfByEbookIdUseCase,
    private val updateBookmarkUseCase: UpdateBookmarkUseCase,
    private val updateTitleBookmarkUseCase: UpdateTitleBookmarkUseCase,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

    /**
     * Read by checkSelectButtonState to choose between the cancel label and the choose label, so
     * it must be set before that check runs.
     */
    var isOnEditMode = false

    val uiPdfBookmark = MutableLiveData<List<UiPdfBookmark>>()
    val showSelectButtonEvent = SingleLiveEvent<String?>()
    val goneSelectButtonEvent = SingleLiveEvent<Unit>()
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
     * No code here adds to or removes from this list in place; every change maps it into a new
     * list, so a list already posted to uiPdfBookmark is not changed afterwards.
     */
    var bookmarkList: MutableList<UiPdfBookmark> = mutableListOf()

    init {
        // getBookmark only launches a coroutine, so setToNormalMode runs while the list is still
        // empty and hides the select button; once loading finishes, checkSelectButtonState shows
        // the button again.
        getBookmark()
        setToNormalMode()
    }

    private fun getBookmark() {
        viewModelScope.launch {
            try {
                // Any exception from the use case, from successOrThrow or from the mapping reaches
                // the catch below, and only its message goes to showError.
                val result = withContext(coroutineProvider.io()) {
                    getBookmarkPdfByEbookIdUseCase(ebookId).successOrThrow()
                }.filterNot { bookmark ->
                    bookmark.isDeleted
                }.map { bookmarkPdf ->
                    BookmarkToUiPdfBookmarkMapper.map(bookmarkPdf)
                }
                uiPdfBookmark.value = result
                // The reloaded list replaces the working copy, so the select, edit and delete
                // flags come from the mapper rather than from the previous list.
                bookmarkList = result.toMutableList()
                checkSelectButtonState()
            } catch (e: Exception) {
                showError.value = e.message
            }
        }
    }

    // Sends the delete flag of every bookmark, then reloads the list
    private fun updateBookmark() {
        viewModelScope.launch {
            try {
                // The calls run one at a time, and the first failure ends the loop; for example,
                // with three bookmarks where the second call fails, the first is already updated,
                // the third is never sent and the list is not reloaded.
                bookmarkList.forEach { uiPdfBookmark ->
                    val params = UpdateBookmarkUseCase.Params(uiPdfBookmark.id.toInt(), uiPdfBookmark.isDelete)
                    updateBookmarkUseCase(params).successOrThrow()
                }
                getBookmark()
            } catch (e: Exception) {
                showError.value = e.message
            }
        }
    }

    fun onClickSelectOrCancel() {
        if (!isOnEditMode) {
            setToEditMode()
        } else {
            setToNormalMode()
        }
    }

    fun setToEditMode() {
        isOnEditMode = true
        // Entering edit mode clears every selection, which is why the selected count starts at
        // "0".
        bookmarkList = bookmarkList.map { uiPdfBookmark ->
            uiPdfBookmark.copy(isSelect = false, isEditMode = true, isEditTitleMode = false)
        }.toMutableList()
        uiPdfBookmark.value = bookmarkList
        showSelectAllButtonEvent.value = Unit
        showSelectNumberTextEvent.value = "0"
        showDeleteButtonEvent.value = Unit
        disableSelectAllButtonEvent.value = Unit
        checkSelectButtonState()
        checkEnableDeleteButton()
        enableSelectAllButtonEvent.value = Unit
    }

    fun setToNormalMode() {
        isOnEditMode = false

        bookmarkList = bookmarkList.map { uiPdfBookmark ->
            uiPdfBookmark.copy(isEditMode = false, isSelect = false, isEditTitleMode = false)
        }.toMutableList()

        uiPdfBookmark.value = bookmarkList
        goneSelectAllButtonEvent.value = Unit
        goneSelectNumberTextEvent.value = Unit
        goneDeleteButtonEvent.value = Unit
        isSelectedAllEvent.value = false

        checkSelectButtonState()
        checkEnableDeleteButton()
    }

    fun onSelectBookmark(item: UiPdfBookmark) {
        viewModelScope.launch {
            // Only the tapped row is toggled, using the isSelect value of the passed item; for
            // example, tapping an unselected item 4 selects item 4 and leaves every other row as
            // it was.
            bookmarkList = bookmarkList.map { uiPdfBookmark ->
                uiPdfBookmark.copy(
                    isSelect = if (uiPdfBookmark.id == item.id) !item.isSelect else uiPdfBookmark.isSelect,
                    isEditMode = true
                )
            }.toMutableList()
            uiPdfBookmark.value = bookmarkList
            // Row changes turn the animation flag off, so the list refresh does not animate.
            setIsShowAnimation(false)
            checkEnableDeleteButton()
            checkEnableSelectAllButton()
            checkSelectedNumber()
        }
    }

    fun setToEditTitleMode(item: UiPdfBookmark) {
        viewModelScope.launch {
            bookmarkList = bookmarkList.map { uiPdfBookmark ->
                if (uiPdfBookmark.id == item.id) {
                    uiPdfBookmark.copy(isEditTitleMode = true)
                } else {
                    uiPdfBookmark.copy(isEditTitleMode = false)
                }
            }.toMutableList()
            uiPdfBookmark.value = bookmarkList
            setIsShowAnimation(false)
        }
    }

    fun setToSaveTitle(item: UiPdfBookmark) {
        viewModelScope.launch {
            // The new name is applied to the list at once, before the server call in the nested
            // launch finishes; if that call fails, the error is shown but the local name is not
            // reverted.
            bookmarkList = bookmarkList.map { uiPdfBookmark ->
                if (uiPdfBookmark.id == item.id) {
                    uiPdfBookmark.copy(name = item.name, isEditTitleMode = false)
                } else {
                    uiPdfBookmark.copy(isEditTitleMode = false)
                }
            }.toMutableList()
            viewModelScope.launch {
                try {
                    // A null name is sent as an empty string.
                    val params = UpdateTitleBookmarkUseCase.Params(item.id.toInt(), item.name ?: "")
                    updateTitleBookmarkUseCase(params).successOrThrow()
                } catch (e: Exception) {
                    showError.value = e.message
                }
            }
            uiPdfBookmark.value = bookmarkList
            setIsShowAnimation(false)
        }
    }

    private fun setIsShowAnimation(isShow: Boolean = true) {
        isShowAnimation.value = isShow
    }

    private fun checkEnableDeleteButton() {
        if (bookmarkList.any { it.isSelect }) {
            enableDeleteButtonEvent.value = Unit
        } else {
            disableDeleteButtonEvent.value = Unit
        }
    }

    private fun checkEnableSelectAllButton() {
        // The list size is the when subject; a branch matches when the number of selected rows
        // equals it. An empty list has size 0 and 0 selected rows, so it counts as all selected.
        when (bookmarkList.size) {
            bookmarkList.count { it.isSelect } -> {
                isSelectedAllEvent.value = true
                enableSelectAllButtonEvent.value = Unit
            }
            else -> when {
                // With only some rows selected, the select-all button stays enabled but its
                // checked state is cleared; with none selected, the button is disabled.
                bookmarkList.count { it.isSelect } > 0 -> {
                    enableSelectAllButtonEvent.value = Unit
                    isSelectedAllEvent.value = false
                }
                else -> {
                    isSelectedAllEvent.value = false
                    disableSelectAllButtonEvent.value = Unit
                }
            }
        }
    }

    fun checkSelectedNumber() {
        showSelectNumberTextEvent.value = bookmarkList.count { it.isSelect }.toString()
    }

    /**
     * Sets the same value on every row, and leaves isSelectedAllEvent unchanged because that state
     * came from the checkbox itself.
     */
    fun onClickSelectAllBookMark(checked: Boolean) {
        bookmarkList = bookmarkList.map { uiPdfHighlight ->
            uiPdfHighlight.copy(isSelect = checked)
        }.toMutableList()

        uiPdfBookmark.value = bookmarkList
        checkEnableDeleteButton()
        checkSelectedNumber()
    }

    fun onClickDeleteButton() {
        showConfirmToDeleteDialog.value = Unit
    }

    fun onQueryItemToDeleteWithUnderlayButton(uiPdfBookmark: UiPdfBookmark) {
        viewModelScope.launch {
            // Only the swiped bookmark is set to isDelete true and every other row is set to
            // false, so updateBookmark sends a false flag for all the others.
            bookmarkList = bookmarkList.map { itemBookmark ->
                itemBookmark.copy(isDelete = uiPdfBookmark.id == itemBookmark.id)
            }.toMutableList()
            updateBookmark()
        }
    }

    fun onClickConfirmToDeleteBookmark() {
        viewModelScope.launch {
            // The selection becomes the delete flag and is then cleared; for example, if ids 2 and
            // 5 are selected, only those two are sent with isDelete true.
            bookmarkList = bookmarkList.map { uiPdfBookmark ->
                uiPdfBookmark.copy(isSelect = false, isDelete = uiPdfBookmark.isSelect)
            }.toMutableList()
            checkSelectButtonState()
            // Normal mode is set before updateBookmark starts, so the edit controls disappear
            // right away while the deletions and the reload run.
            setToNormalMode()
            updateBookmark()
        }
    }

    fun checkSelectButtonState() {
        if (bookmarkList.isEmpty()) {
            goneSelectButtonEvent.value = Unit
        } else {
            if (isOnEditMode) {
                // If Contextor.context is null, the label sent is null.
                showSelectButtonEvent.value = Contextor.context?.getString(R.string.action_cancel)
            } else {
                showSelectButtonEvent.value = Contextor.context?.getString(R.string.bookmark_choose_button_label)
            }
        }
    }
}
