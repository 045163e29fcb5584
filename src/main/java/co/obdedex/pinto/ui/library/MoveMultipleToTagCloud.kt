/*
 * Archives a set of books. The class deletes each book's files concurrently and passes the deleted
 * names to the database's archive update. In that call's callback it reloads library data and
 * launches the top-level function, which shows progress text and a toast, refreshes local state
 * and hides progress.
 */
package co.obdedex.pinto.ui.library

import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import co.obdedex.core.utils.FileUtil
import co.obdedex.database.MyDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

internal suspend fun moveMultipleToTagCloud(viewModel: LibraryComposableViewModel) {
    withContext(viewModel.corutineProvider.ui()) {
        viewModel.showLoading.value = "กำลังย้ายหนังสือเข้าคลัง"
    }

    viewModel.onShowToastSuccess("ย้ายเข้าคลังเรียบร้อยแล้ว")
    viewModel.updateLocal(false, false)

    withContext(viewModel.corutineProvider.ui()) {
        viewModel.goneLoading.call()
    }
}

internal class MoveMultipleToTagCloud(
    private val eBookModels: List<String>,
    private val viewModel: LibraryComposableViewModel,
) {
    suspend operator fun invoke() {

        // awaitAll returns the names in input order, and if any deletion throws, the whole block
        // fails and the database update is skipped.
        val listFileNameDeleted = withContext(Dispatchers.IO) {
            withContext(Dispatchers.Default) {

                // At most 100 deletions run at once; the finally block returns each permit even
                // when a deletion throws.
                val semaphore = Semaphore(permits = 100)
                eBookModels
                    .map { item ->
                        async {
                            // open multi task 100 worker on moment
                            semaphore.acquire()
                            try {
                                FileUtil().deleteAllFile(item)
                                item
                            } finally {
                                semaphore.release()
                            }
                        }
                    }.awaitAll()
            }
        }

        MyDatabase.getDatabase()
            .libraryQuery().updateIsArchived(listFileNameDeleted, true) {
                viewModel.selectLibraryData(needLoading = false, isSkipTab2 = true)

                // A new coroutine in viewModelScope runs the loading, toast and refresh sequence
                // from inside the callback.
                viewModel.viewModelScope.launch {
                    moveMultipleToTagCloud(viewModel)
                }
            }
    }
}
