/*
 * Runs as a WorkManager coroutine job that pulls the library page by page through
 * DownloadLibraryUseCase, starting at the cursor stored in Cache, and stores each page through
 * InsertLibraryUsecase. doWork fetches the first page, then hands off to getLibraryLoadMore, which
 * calls itself once per further page. Each page goes through insertAndSelectLibraryData before the
 * next fetch. Progress is published as work data under the keys Progress and State and is mirrored
 * in a notification. The fields itemCount, remaining and insertFailed carry state between these
 * calls for the life of one worker instance.
 */
package co.obdedex.pinto.service

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.cache.Cache
import co.obdedex.network.model.library.model.LibraryModel
import co.obdedex.pinto.usecase.library.DownloadLibraryUseCase
import co.obdedex.pinto.usecase.library.InsertLibraryUsecase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Background worker for downloading and caching library data from the server.
 *
 * Downloads the user's library in the background using WorkManager,
 * with support for pagination and progress notifications.
 */
class DownloadLibraryWorkManager(
    var context: Context,
    var parameters: WorkerParameters
) : CoroutineWorker(context, parameters), KoinComponent {
    /**
     * DownloadLibraryUseCase injected by Koin
     */
    private val downloadLibraryUseCase: DownloadLibraryUseCase by inject()
    /**
     * Writes each downloaded page locally; a failed insert sets insertFailed.
     */
    private val insertLibraryUsecase: InsertLibraryUsecase by inject()

    /**
     * Running count of edges received in this run: set from the first page in doWork and increased
     * by each later page.
     */
    var itemCount: Int = 0
    var progress: Int = 0
    /**
     * Set from the first page only and never updated by later pages, so it is the fixed
     * denominator for calculateProgress.
     */
    var remaining: Int = 0
    /**
     * Set once an insert fails; getLibraryLoadMore checks it before each fetch and stops paging.
     */
    private var insertFailed: Boolean = false

    /**
     * Performs the background work for downloading library data
     * @return Result indicating success or failure of the work
     */
    override suspend fun doWork(): Result {
        return try {
            // A cancelled worker ends as success without fetching anything.
            if (isStopped)
            {
                return Result.success()
            }

            // Attempt to download library with pagination cursor
            when (val result = downloadLibraryUseCase.execute(Cache.getEndCursor())) {
                is CallbackResult.Success -> {
                    val libraryModel = result.data as LibraryModel
                    itemCount = libraryModel.libraryEdges.size
                    remaining = libraryModel.remaining
                    val progressValue = calculateProgress(libraryModel)

                    Log.e("library remain", libraryModel.remaining.toString())
                    Log.e("library remain totalCount", libraryModel.totalCount.toString())
                    Log.e("library remain end cursor", Cache.getEndCursor())

                    // Show notification when many items remain and this page is not empty
                    val stateData = if (libraryModel.remaining > 20)  "Download" else "Loading"
                    // The notification appears only when more than 20 items remain and this page
                    // has edges; its last argument is true when fewer than 200 remain.
                    if(stateData == "Download" && libraryModel.libraryEdges.isNotEmpty())
                    {
                        NotificationDownloadLibraryHelper.showNotification(context,progressValue, libraryModel.remaining < 200)
                    }
                    
                    // Observers of this work read the keys Progress and State.
                    val outputData = workDataOf("Progress" to progressValue, "State" to stateData)
                    setProgress(outputData)

                    // Checked again after publishing progress, so a cancel here stops before
                    // anything is inserted.
                    if (isStopped)
                    {
                        return Result.success()
                    }
                    
                    // Handle pagination - fetch more data if available
                    if (libraryModel.pageInfo.hasNextPage) {
                        // The page is stored, and its cursor saved, before the next fetch, so a
                        // later run resumes after it.
                        insertAndSelectLibraryData(libraryModel, true)

                        // Fetch next page
                        getLibraryLoadMore(libraryModel.pageInfo.endCursor
                        ?: "", true)
                    }
                    else
                    {
                        // Last page: State switches to Loading, and the insert with false shows
                        // the finish notification or hides it.
                        val stateData = "Loading"
                        setProgress(workDataOf("State" to stateData))
                        insertAndSelectLibraryData(libraryModel, false)
                    }

                }
                is CallbackResult.Error -> {
                    // A download error still ends as success, and State is not set to Error on
                    // this path.
                    if (isStopped)
                    {
                        return Result.success()
                    }
                    return Result.success()
                }
            }

            return Result.success()
        } catch (ex: Exception) {
                // Any exception, including a null hasNextPage reaching the !! in
                // getLibraryLoadMore, publishes State Error and fails the work.
                val stateData = "Error"
                setProgress(workDataOf("State" to stateData))
            if (isStopped)
            {
                return Result.failure()
            }
            return Result.failure()
        }
    }

    /**
     * Recursively loads additional library pages using pagination
     */
    private suspend fun getLibraryLoadMore(endCursor: String, hasNextPage: Boolean) {
        // Stops on a blank cursor or after a failed insert; both callers pass true for
        // hasNextPage.
        if(!hasNextPage || endCursor.isBlank() || insertFailed)
        {
            return
        }

        val result = downloadLibraryUseCase.execute(endCursor)
        when (result) {
            is CallbackResult.Success -> {
                val libraryModel = result.data as LibraryModel

                // Accumulates across pages: with a first page of 50 items and remaining 500, a
                // second page of 50 gives progress 100*100/500 = 20.
                itemCount += libraryModel.libraryEdges.size

                libraryModel.pageInfo.hasNextPage = libraryModel.pageInfo.hasNextPage
                // A null cursor becomes empty here, so the non-null check in
                // insertAndSelectLibraryData passes and an empty cursor is saved; the next call
                // then stops at the blank check.
                libraryModel.pageInfo.endCursor = libraryModel.pageInfo.endCursor ?: ""

                val progressValue = calculateProgress(libraryModel)

                // The threshold here is 100, not the 20 used for the first page.
                val stateData = if (libraryModel.remaining > 100)  "Download" else "Loading"

                // Unlike the first page, the notification is updated for every page, whatever the
                // State.
                NotificationDownloadLibraryHelper.updateProgress(context,progressValue, libraryModel.remaining < 200)
                val outputData = workDataOf("Progress" to progressValue, "State" to stateData)

                setProgress(outputData)

                if (isStopped)
                {
                    return
                }

                // Continue pagination if more pages exist
                if (!libraryModel.pageInfo.hasNextPage!!) {
                    // Last page: publish Loading, store it with haveNextPage false so the
                    // notification is finished or hidden, and end the recursion.
                    val stateData = "Loading"
                    setProgress(workDataOf("State" to stateData))

                    insertAndSelectLibraryData(libraryModel,false)
                    return
                }

                // Each further page adds one level of recursion, made only after this page is
                // stored.
                insertAndSelectLibraryData(libraryModel,true)

                getLibraryLoadMore(libraryModel.pageInfo.endCursor
                    ?: "", true)
            }
            is CallbackResult.Error -> {
                // A download error ends paging; doWork still returns success.
                val stateData = "Error"
                setProgress(workDataOf("State" to stateData))
            }
        }

    }

    /**
     * Inserts library data into local database and updates cache
     * @param libraryModel The library data to insert
     * @param haveNextPage Whether there are more pages to load
     */
    private suspend fun insertAndSelectLibraryData(libraryModel: LibraryModel,haveNextPage: Boolean)
    {
        val remaining = libraryModel.remaining
        when (val insertResult = insertLibraryUsecase.execute(libraryModel, "")) {
            is CallbackResult.Success -> {
                // Only the first page from doWork can reach here with a null cursor; it then skips
                // saving the cursor, resetting the count and changing the notification.
                if (libraryModel.pageInfo.endCursor != null) {
                    Cache.saveEndCursor(libraryModel.pageInfo.endCursor ?: "")
                    Cache.saveLibrariesCount(0)

                    if(!haveNextPage)
                    {
                        if(libraryModel.libraryEdges.isNotEmpty())
                        {
                            NotificationDownloadLibraryHelper.showNotificationFinish(context, libraryModel.remaining < 200)
                        }
                        else
                        {
                            NotificationDownloadLibraryHelper.hideNotification(context)
                        }
                    }
                }

                Log.e("library remain", "insert done")

            }
            is CallbackResult.Error -> {
                // Blocks further fetches; the saved cursor stays at the last stored page, so the
                // next run starts there.
                insertFailed = true
                val stateData = "Error"
                setProgress(workDataOf("State" to stateData))
            }
        }

    }

    /**
     * Calculates download progress percentage
     * @param libraryModel Current library data
     * @return Progress percentage of downloaded items relative to the remaining count
     */
    private fun calculateProgress(libraryModel: LibraryModel) : Int
    {
        // Truncated percentage of itemCount over remaining: 30 items of 200 gives 15. With
        // remaining 0 the Double division yields Infinity, which toInt turns into Int.MAX_VALUE,
        // or NaN, and so 0, when itemCount is also 0.
        return (((itemCount * 100).toDouble() / remaining)).toInt()
    }

}
