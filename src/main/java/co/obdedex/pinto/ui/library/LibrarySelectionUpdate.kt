/*
 * Applies the outcome of three library fetches (main, sample and tag cloud, in that order in the
 * Triple) to a LibraryComposableViewModel. update() picks one of four branches based on which
 * results are Success: all three, only sample failed, only main failed, or any other mix. Each
 * successful list with edges is mapped on Dispatchers.Default through mapParallel, stored in a
 * view model list field and shown as a Success or Empty content state. Item counts are then
 * posted, and each load-more indicator is set from its has-next-page flag. The view model is
 * shared state: this class writes its lists, flags and states directly, and a flag it does not set
 * in a branch keeps its value from an earlier load.
 */
package co.obdedex.pinto.ui.library

import android.util.Log
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.enum_.LibraryFilterTypeEnum
import co.obdedex.network.model.library.model.LibraryModel
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//todo: 未來要封裝相關流程到Library Item vm
internal class LibrarySelectionUpdate(
    private val result: Triple<
        CallbackResult<LibraryModel>,
        CallbackResult<LibraryModel>,
        CallbackResult<LibraryModel>,
        >,
    private val viewModel: LibraryComposableViewModel,
    private val searchText: String,
) {
    /**
     * Suspends while mapping runs on the Default pool and while errors are emitted. Each
     * withContext resumes on the caller's dispatcher, so the caller's context decides which thread
     * sets the .value fields after mapping.
     */
    suspend fun update() {

        // All three lists loaded. Each list is mapped off the main thread, then its UI state is
        // set to Success, or to Empty (and its list emptied) when it has no edges.
        if (
            result.first is CallbackResult.Success &&
            result.second is CallbackResult.Success &&
            result.third is CallbackResult.Success
        ) {
            // These casts cannot fail because the branch condition already checked each result's
            // type.
            val mainSuccess = result.first as CallbackResult.Success
            val sampleSuccess = result.second as CallbackResult.Success
            val tabCloudSuccess = result.third as CallbackResult.Success
            // The page flags are stored before any mapping so the load-more states at the end of
            // this branch read this load's values.
            viewModel.mainLibraryHaveNextPage = mainSuccess.data.pageInfo.hasNextPage
            viewModel.sampleLibraryHaveNextPage = sampleSuccess.data.pageInfo.hasNextPage
            viewModel.tagCloudLibraryHaveNextPage = tabCloudSuccess.data.pageInfo.hasNextPage
            // Refreshing is cleared before mapping starts, so observers can see it end while the
            // lists are still being built.
            viewModel.isRefreshing.value = false
            // A counter stays 0 for a list with no edges, so that list adds nothing to the posted
            // sizes.
            var initSize = 0
            var initSampleSize = 0
            var initTabCloudSize = 0
            // 解析資料放到背景執行緒
            val start1 = System.currentTimeMillis()

            if (mainSuccess.data.libraryEdges.isNotEmpty()) {
                withContext(Dispatchers.Default) {
                    // The mapping runs on the Default pool, and withContext hands its result back
                    // to this coroutine's context before the view model fields are assigned.
                    viewModel.mapParallel(100, mainSuccess.data.libraryEdges)
                }.let { // 映射結果回到主線程再 update UI
                    viewModel.listUiLibraryItem = it.toMutableList()
                    // This uses the server total, not the mapped count. For example, a page of 20
                    // edges with totalCount 40 adds 40.
                    initSize = mainSuccess.data.totalCount
                    viewModel.libraryMainContentState.value =
                        LibraryMainContentState.Success(viewModel.listUiLibraryItem)
                }
                // The time is measured and logged only when the main list had edges; the empty
                // path logs nothing.
                val stop1 = System.currentTimeMillis()
                val timeUsed1 = stop1 - start1
                Log.d("use time1", timeUsed1.toString())
            } else {
                // A fresh empty list replaces the field, so no items from an earlier load remain
                // in it.
                viewModel.listUiLibraryItem = ArrayList()
                // isSearch is true only when searchText has a non-whitespace character. For
                // example, "  " gives false.
                viewModel.libraryMainContentState.value =
                    LibraryMainContentState.Empty(isSearch = searchText.isNotBlank())
            }

            // sample library 處理，更新 UI state
            val start2 = System.currentTimeMillis()

            if (sampleSuccess.data.libraryEdges.isNotEmpty()) {
                withContext(Dispatchers.Default) {
                    viewModel.mapParallel(100, sampleSuccess.data.libraryEdges)
                }.let {
                    viewModel.sampleListUiLibraryItem = it.toMutableList()
                    // With the DOWNLOADED filter, sampleListUiLibraryItem still keeps the full
                    // mapped list; only the state that is shown gets the filtered items.
                    if (viewModel.sampleLibraryFilterTypeEnum != LibraryFilterTypeEnum.DOWNLOADED) { // 沒有選擇 downloaded filter 就直接給更新畫面
                        initSampleSize = sampleSuccess.data.totalCount
                        viewModel.librarySampleContentState.value =
                            LibraryMainContentState.Success(viewModel.sampleListUiLibraryItem)
                    } else { // 有選擇 downloaded filter 過濾並計算檔案大小
                        val filterItems = viewModel.filterHaveFileWithSimpleFileSize(
                            viewModel.sampleListUiLibraryItem,
                        )
                        // Under the filter, the count is the filtered size. For example, 3
                        // matching items add 3 even if totalCount is 12.
                        initSampleSize = filterItems.size
                        if (filterItems.isEmpty()) {
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.Empty(isSearch = searchText.isNotBlank())
                        } else {
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.Success(filterItems)
                        }
                    }
                }
            } else {
                viewModel.sampleListUiLibraryItem = ArrayList()
                viewModel.librarySampleContentState.value =
                    LibraryMainContentState.Empty(isSearch = searchText.isNotBlank())
            }
            // Unlike the main timing, this measurement covers both the empty and the non-empty
            // sample paths.
            val stop2 = System.currentTimeMillis()
            val timeUsed2 = stop2 - start2
            Log.d("use time2", timeUsed2.toString())

            val start3 = System.currentTimeMillis()

            if (tabCloudSuccess.data.libraryEdges.isNotEmpty()) {
                withContext(Dispatchers.Default) {
                    viewModel.mapParallel(100, tabCloudSuccess.data.libraryEdges)
                }.let {
                    viewModel.tabCloudListUiLibraryItem = it.toMutableList()
                    // The tag cloud count uses totalCount in every branch that sets it.
                    initTabCloudSize = tabCloudSuccess.data.totalCount
                    viewModel.libraryTabCloudContentState.value =
                        LibraryMainContentState.Success(viewModel.tabCloudListUiLibraryItem)
                }
            } else {
                viewModel.tabCloudListUiLibraryItem = ArrayList()
                viewModel.libraryTabCloudContentState.value =
                    LibraryMainContentState.Empty(isSearch = searchText.isNotBlank())
            }
            // Posts the main count plus the sample count, for example 40 + 12 = 52. postValue
            // delivers later, so observers may see the sizes after the content states that were
            // set with .value.
            viewModel.initLibrarySize.postValue(initSize + initSampleSize)
            // The tag cloud count is posted separately and is not part of the library size.
            viewModel.initLibraryTabCloudSize.postValue(initTabCloudSize)
            // This third timing also includes posting the two sizes.
            val stop3 = System.currentTimeMillis()
            val timeUsed3 = stop3 - start3
            Log.d("use time3", timeUsed3.toString())
            // Each indicator is Loading when its list has a next page and Idle otherwise.
            viewModel.showMainLoadMore.value = if (viewModel.mainLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            viewModel.showSampleLoadMore.value = if (viewModel.sampleLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            viewModel.showTagCloudLoadMore.value = if (viewModel.tagCloudLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
        } else if (
            result.first is CallbackResult.Success &&
            result.second is CallbackResult.Error &&
            result.third is CallbackResult.Success
        ) {
            val mainSuccess = result.first as CallbackResult.Success
            val sampleError = result.second as CallbackResult.Error
            val tabCloudSuccess = result.third as CallbackResult.Success
            // The sample error is emitted before any list is mapped, while the main-error branch
            // emits only at the end.
            viewModel.initLibraryError.emit(sampleError.message)
            // sampleLibraryHaveNextPage is not set here, and the sample list and its state are
            // left unchanged, so the sample load-more state at the end comes from an earlier load.
            viewModel.mainLibraryHaveNextPage = mainSuccess.data.pageInfo.hasNextPage
            viewModel.tagCloudLibraryHaveNextPage = tabCloudSuccess.data.pageInfo.hasNextPage
            viewModel.isRefreshing.value = false
            var initSize = 0
            var initTabCloudSize = 0
            val start1 = System.currentTimeMillis()
            if (mainSuccess.data.libraryEdges.isEmpty()) {
                viewModel.listUiLibraryItem = ArrayList()
                viewModel.libraryMainContentState.value =
                    LibraryMainContentState.Empty(isSearch = searchText.isNotBlank())
            } else {
                withContext(Dispatchers.Default) {
                    viewModel.mapParallel(100, mainSuccess.data.libraryEdges)
                }.let { // 映射結果回到主線程再 update UI
                    viewModel.listUiLibraryItem = it.toMutableList()
                    // Counts the mapped items rather than totalCount, unlike the all-success
                    // branch. For example, if mapping yields 20 items for a page whose totalCount
                    // is 40, the count is 20.
                    initSize = viewModel.listUiLibraryItem.size
                    viewModel.libraryMainContentState.value =
                        LibraryMainContentState.Success(viewModel.listUiLibraryItem)
                }
            }

            val stop1 = System.currentTimeMillis()
            val timeUsed1 = stop1 - start1
            Log.d("use time1", timeUsed1.toString())

            val start2 = System.currentTimeMillis()

            if (tabCloudSuccess.data.libraryEdges.isEmpty()) {
                viewModel.tabCloudListUiLibraryItem = ArrayList()
                viewModel.libraryTabCloudContentState.value =
                    LibraryMainContentState.Empty(isSearch = searchText.isNotBlank())
            } else {
                withContext(Dispatchers.Default) {
                    viewModel.mapParallel(100, tabCloudSuccess.data.libraryEdges)
                }.let {
                    viewModel.tabCloudListUiLibraryItem = it.toMutableList()
                    initTabCloudSize = tabCloudSuccess.data.totalCount
                    viewModel.libraryTabCloudContentState.value =
                        LibraryMainContentState.Success(viewModel.tabCloudListUiLibraryItem)
                }
            }

            val stop2 = System.currentTimeMillis()
            val timeUsed2 = stop2 - start2
            Log.d("use time2", timeUsed2.toString())
            // Only the main count is posted, because the sample count is unknown after its fetch
            // failed.
            viewModel.initLibrarySize.postValue(initSize)
            viewModel.initLibraryTabCloudSize.postValue(initTabCloudSize)
            // goneLoading is called in this branch only; the other three branches do not call it.
            viewModel.goneLoading.call()
            viewModel.showMainLoadMore.value = if (viewModel.mainLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            viewModel.showSampleLoadMore.value = if (viewModel.sampleLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            viewModel.showTagCloudLoadMore.value = if (viewModel.tagCloudLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
        } else if (
            result.first is CallbackResult.Error &&
            result.second is CallbackResult.Success &&
            result.third is CallbackResult.Success
        ) {
            val mainError = result.first as CallbackResult.Error
            val sampleSuccess = result.second as CallbackResult.Success
            val tabCloudSuccess = result.third as CallbackResult.Success
            // mainLibraryHaveNextPage is not set, and the main list and its state are left
            // unchanged, so the main load-more state at the end comes from an earlier load.
            viewModel.sampleLibraryHaveNextPage = sampleSuccess.data.pageInfo.hasNextPage
            viewModel.tagCloudLibraryHaveNextPage = tabCloudSuccess.data.pageInfo.hasNextPage
            viewModel.isRefreshing.value = false
            var initSize = 0
            var initTabCloudSize = 0
            if (sampleSuccess.data.libraryEdges.isNotEmpty()) {
                withContext(Dispatchers.Default) {
                    viewModel.mapParallel(100, sampleSuccess.data.libraryEdges)
                }.let {
                    viewModel.sampleListUiLibraryItem = it.toMutableList()
                    if (viewModel.sampleLibraryFilterTypeEnum != LibraryFilterTypeEnum.DOWNLOADED) {
                        // Since main failed, initSize holds the sample count here, taken from the
                        // mapped list size rather than totalCount.
                        initSize = viewModel.sampleListUiLibraryItem.size
                        viewModel.librarySampleContentState.value =
                            LibraryMainContentState.Success(viewModel.sampleListUiLibraryItem)
                    } else {
                        val filterItems =
                            viewModel.filterHaveFileWithSimpleFileSize(
                                viewModel.sampleListUiLibraryItem,
                            )
                        // With the DOWNLOADED filter, the filtered size is counted. An empty
                        // filter result counts 0 and shows Empty.
                        initSize = filterItems.size
                        if (filterItems.isEmpty()) {
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.Empty(isSearch = searchText.isNotBlank())
                        } else {
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.Success(filterItems)
                        }
                    }
                }
            } else {
                viewModel.sampleListUiLibraryItem = ArrayList()
                viewModel.librarySampleContentState.value =
                    LibraryMainContentState.Empty(isSearch = searchText.isNotBlank())
            }

            // The tag cloud is handled the same way as in the other branches: an Empty state with
            // no edges, otherwise mapped items and totalCount.
            if (tabCloudSuccess.data.libraryEdges.isEmpty()) {
                viewModel.tabCloudListUiLibraryItem = ArrayList()
                viewModel.libraryTabCloudContentState.value =
                    LibraryMainContentState.Empty(isSearch = searchText.isNotBlank())
            } else {
                withContext(Dispatchers.Default) {
                    viewModel.mapParallel(100, tabCloudSuccess.data.libraryEdges)
                }.let {
                    viewModel.tabCloudListUiLibraryItem = it.toMutableList()
                    initTabCloudSize = tabCloudSuccess.data.totalCount
                    viewModel.libraryTabCloudContentState.value =
                        LibraryMainContentState.Success(viewModel.tabCloudListUiLibraryItem)
                }
            }
            // The main error is emitted only after the sample and tag cloud states are set.
            viewModel.initLibraryError.emit(mainError.message)
            // The posted library size is the sample count alone.
            viewModel.initLibrarySize.postValue(initSize)
            viewModel.initLibraryTabCloudSize.postValue(initTabCloudSize)
            viewModel.showMainLoadMore.value = if (viewModel.mainLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            viewModel.showSampleLoadMore.value = if (viewModel.sampleLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            viewModel.showTagCloudLoadMore.value = if (viewModel.tagCloudLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
        } else {
            // The first failed result is emitted, e.g. the tag cloud error when main succeeded
            // but tag cloud failed. No content
            // state is changed in this branch, so earlier lists stay on screen.
            viewModel.isRefreshing.value = false
            // todo: 優化錯誤處理
            val mainResult = listOf(result.first, result.second, result.third)
                .filterIsInstance<CallbackResult.Error>().first()
            viewModel.initLibraryError.emit(mainResult.message)
            // This branch sets no page flags, so all three load-more states follow the flags from
            // earlier loads.
            viewModel.showMainLoadMore.value = if (viewModel.mainLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            viewModel.showSampleLoadMore.value = if (viewModel.sampleLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            viewModel.showTagCloudLoadMore.value = if (viewModel.tagCloudLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
        }
    }

}
