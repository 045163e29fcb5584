package co.obdedex.pinto.ui.productset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.core.extension.getCurrentDate
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.exception.UnAuthorizeException
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.upcoming.model.UiUpcomingListItemModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductSetComposableViewModel(
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

    private var isRefreshing: MutableLiveData<Boolean> = MutableLiveData()

    lateinit var uiUpcomingListItemModelList: List<UiUpcomingListItemModel>

    val followEBooksSuccess: MutableSharedFlow<Unit> = MutableSharedFlow()

    val unFollowEBooksSuccess: MutableSharedFlow<Unit> = MutableSharedFlow()

    val openLoginDialogEvent = MutableSharedFlow<Unit>()

    val navigateToLibraryEvent = MutableSharedFlow<Unit>()

    val showDialogAddToLibrary = MutableSharedFlow<String>()

    fun followEBooks(ebookIds: List<String>) {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    followEBooksRequest(ebookIds)
                }
                // Set only after the request returns without throwing, so a failed follow never
                // marks the result as OK.
                setIsResultOK = true
                // These flows have no replay, so the event is lost if nothing is collecting when
                // it is emitted.
                followEBooksSuccess.emit(Unit)
            } catch (e: NoInternetException) {
                // Set through LiveData value, which needs the main thread; this runs there because
                // withContext has already returned.
                showDialogNoInternetEvent.value = Unit
            } catch (e: UnAuthorizeException) {
                openLoginDialogEvent.emit(Unit)
            } catch (e: Exception) {
                // An exception with no message sends an empty string.
                showErrorForCompose.emit(e.message ?: "")
            }
        }
    }

    fun unFollowEBooks(ebookIds: List<String>) {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    unFollowEBooksRequest(ebookIds)
                }
                // Same ordering as in followEBooks: marked OK only after the request succeeds.
                setIsResultOK = true
                unFollowEBooksSuccess.emit(Unit)
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: UnAuthorizeException) {
                openLoginDialogEvent.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "")
            }
        }
    }

    fun showDialogAddToLibrary(ebookId: String) {
        viewModelScope.launch {
            showDialogAddToLibrary.emit(ebookId)
        }
    }

    fun onClickConfirmToAddBookToLibrary(ebookId: String) {
        viewModelScope.launch {
            addFreeEbookToLibrary(ebookId)
        }
    }

    fun onClickNavigateToLibrary() {
        viewModelScope.launch {
            navigateToLibraryEvent.emit(Unit)
        }
    }

    fun onRefresh() {
        isRefreshing.value = true
    }

    // A date counts as followed when every item published on it (or today) is followed
    fun getListUpcomingIsFollow(): List<Pair<String, Boolean>> {
        // list of date
        val listDate = mutableListOf<Pair<String, Boolean>>()
        // Throws if the list is read before it has been assigned. A date title that appears twice
        // gives two entries.
        uiUpcomingListItemModelList.forEach { uiUpcomingListItemModel ->
            if (uiUpcomingListItemModel.dateTitle.isNotBlank()) {
                listDate.add(Pair(uiUpcomingListItemModel.dateTitle, false))
            }
        }

        listDate.forEachIndexed { index, pair ->
            val listFollow = uiUpcomingListItemModelList.filter {
                ((it.uiUpcomingModel?.publishDate
                    ?: "").contains(changeFormatToThaiFormat(getCurrentDate())) || (it.uiUpcomingModel?.publishDate
                    ?: "").contains(pair.first))
            }

            val countTrues = listFollow.count {
                it.uiUpcomingModel?.isFollow == true
            }
            // A date with no matching items gets true, since zero matches equals zero follows.
            listDate[index] = Pair(pair.first, listFollow.size == countTrues)
        }

        return listDate
    }
}
