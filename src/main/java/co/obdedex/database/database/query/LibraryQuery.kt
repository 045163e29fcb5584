/*
 * Room DAO for the library table, combining declared queries, raw queries for SQL built at run
 * time, and default methods that change a row and mark it for sync. Most default methods look a
 * row up with the Rx Single getItemFromEbookId and subscribe on an Rx scheduler, then change only
 * the first row found. They set needSync to "true", stamp times from DateTimeJava8, write through
 * updateItem and then call Cache.setBooleanHaveSync. These methods return as soon as they
 * subscribe, so the write happens later on a scheduler thread. When no row matches, nothing is
 * written and no callback runs.
 */
package co.obdedex.database.database.query

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import co.obdedex.core.cache.Cache
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.database.database.model.LibraryTableModel
import co.obdedex.database.database.table.LibraryTable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

@Dao
interface LibraryQuery {
    /**
     * The caller builds the SQL and its bind arguments; Room maps each result row's columns onto
     * LibraryTableModel fields.
     */
    @RawQuery
    suspend fun getLibraryDynamicQuery(query: SupportSQLiteQuery): List<LibraryTableModel>

    /**
     * The supplied query must yield one integer value, such as a single COUNT(*) column.
     */
    @RawQuery
    suspend fun getLibraryCountDynamicQuery(query: SupportSQLiteQuery): Int

    /**
     * Matches any title containing searchText, e.g. "cat" becomes LIKE '%cat%'; an empty
     * searchText gives '%%', which matches every non-null title. With no ORDER BY, the row order
     * between pages is not fixed; offset 20 and limit 10 returns the 21st to 30th rows of that
     * order.
     */
    @Query("SELECT * FROM library WHERE title LIKE '%' || :searchText || '%' LIMIT :limit OFFSET :offset")
    suspend fun getAllEbookTabCloudItem(searchText: String, offset: Int, limit: Int): List<LibraryTableModel>

    /**
     * Pages only through rows that belong to some product set, again without a fixed order.
     */
    @Query("SELECT * FROM library WHERE product_set_id IS NOT NULL LIMIT :limit OFFSET :offset")
    suspend fun getAllEbookTabCloudItemOnlyProductSet(offset: Int, limit: Int): List<LibraryTableModel>

    /**
     * Emits all rows of one product set ordered by product_set_order;
     * updateEbookFinishedStatusFromProdSetId walks this list.
     */
    @Query("SELECT * FROM library WHERE product_set_id = :productSetId ORDER BY product_set_order ASC")
    fun getEbookItemInProductSet2(productSetId: String): Single<List<LibraryTable>>

    /**
     * Returns a list, so a missing id gives an empty list rather than an error.
     */
    @Query("SELECT * FROM library WHERE id = :id")
    fun getItem(id: String): Single<List<LibraryTable>>

    /**
     * Suspend form of getItem for coroutine callers.
     */
    @Query("SELECT * FROM library WHERE id = :id")
    suspend fun getItem2(id: String): List<LibraryTable>

    /**
     * The lookup that most helpers below build on; they read only element 0 of the emitted list.
     */
    @Query("SELECT * FROM library WHERE ebook_id = :id")
    fun getItemFromEbookId(id: String): Single<List<LibraryTable>>

    @Query("SELECT * FROM library WHERE ebook_id = :id")
    suspend fun getItemFromEbookId2(id: String): List<LibraryTable>

    @Query("SELECT * FROM library WHERE ebook_id = :id")
    suspend fun getListItemFromEBookId(id: String): List<LibraryTable>

    /**
     * Room expands the list into one bind parameter per element; an empty list matches no rows.
     */
    @Query("SELECT * FROM library WHERE id IN (:list)")
    suspend fun getListItemFromLibraryId(list: List<String>): List<LibraryTable>

    /**
     * Maps a single row; if several rows share the ebook id, only the first row returned is used.
     */
    @Query("SELECT * FROM library WHERE ebook_id = :id")
    suspend fun getEbookOneItem(id: String): LibraryTableModel

    @Query("SELECT * FROM library WHERE product_set_id = :productSetId AND product_set_order = :productSetOrder")
    suspend fun getEbookItemInProductSetWithItemOrder(productSetId: String, productSetOrder: Int): List<LibraryTableModel>

    @Query("SELECT * FROM library WHERE product_set_id = :productSetId AND vol = :productSetVol")
    suspend fun getEbookItemInProductSetWithItemVol(productSetId: String, productSetVol: Int): List<LibraryTableModel>

    @Query("SELECT * FROM library WHERE sync_status = 2")
    suspend fun getNeedSyncItem(): List<LibraryTableModel>

    /**
     * With IGNORE, an insert that breaks the primary key or a unique constraint is dropped without
     * an exception, and the existing row is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertItem(model: LibraryTable)

    /**
     * Matches the row by primary key. This is not a suspend function, so it must run off the main
     * thread; the helpers below call it from Rx scheduler threads.
     */
    @Update
    fun updateItem(model: LibraryTable)

    /**
     * Deletes the row whose primary key matches the given object; the parameter is a full row, not
     * an id.
     */
    @Delete
    fun deleteItem(userId: LibraryTable)

    @Query("DELETE FROM library")
    fun deleteAll()

    /**
     * Targets library_table and its _ebookId column, the same table that getNumberOfEbookForDelete
     * counts, not the library table used by the other queries.
     */
    @Query("DELETE FROM library_table WHERE _ebookId = :id")
    fun deleteEbookByID(id: String)

    /**
     * Counts the rows still held for this ebook id; 0 once deleteEbookByID has removed it.
     */
    @Query("SELECT COUNT(*) FROM library_table WHERE _ebookId = :id")
    fun getNumberOfEbookForDelete(id: String): Int

    /**
     * Mutates the caller's object, stamping epoch milliseconds, whereas the Rx helpers use
     * DateTimeJava8 values.
     */
    fun updateItemWithTimestamp(data: LibraryTable) {
        data.updatedAt = System.currentTimeMillis()
        updateItem(data)
    }

    /**
     * Records which file type is being read. Like the helpers below, it updates only the first
     * matching row and returns before the write.
     */
    fun updateEbookCurrentRead(id: String, currentReadFileType: String) {
        getItemFromEbookId(id)
            .subscribeOn(Schedulers.single())
            .subscribe { x ->
                if (x!!.isNotEmpty()) {
                    // One timestamp is read once and reused, so all the fields stamped below get
                    // the same value.
                    val currentTime = DateTimeJava8.getCurrentTimeZoneLondon()
                    x[0].needSync = "true"
                    x[0].currentReadFileType = currentReadFileType
                    x[0].activatedAt = currentTime
                    x[0].updatedAt = currentTime
                    x[0].syncedAt = currentTime
                    x[0].currentReadFileTypeUpdatedAt = currentTime
                    updateItem(x[0])
                    // Called only after updateItem returns, so the cache flag is not set for a
                    // write that did not happen.
                    Cache.setBooleanHaveSync()
                }
            }
    }

    /**
     * Also forces currentReadFileType to "Epub", so saving epub progress switches the current read
     * type.
     */
    fun updateEbookEpubProgress(id: String, epubSpineProgress: Double, epubSpineIndex: Int) {
        getItemFromEbookId(id)
            .subscribeOn(Schedulers.single())
            .subscribe { x ->
                if (x!!.isNotEmpty()) {
                    val currentTime = DateTimeJava8.getCurrentTimeZoneLondon()
                    x[0].needSync = "true"
                    x[0].epubSpineProgress = epubSpineProgress
                    x[0].epubSpineIndex = epubSpineIndex
                    x[0].currentReadFileType = "Epub"
                    x[0].activatedAt = currentTime
                    x[0].updatedAt = currentTime
                    x[0].syncedAt = currentTime
                    x[0].currentReadFileTypeUpdatedAt = currentTime
                    x[0].epubProgressUpdatedAt = currentTime
                    updateItem(x[0])
                    Cache.setBooleanHaveSync()
                }
            }
    }

    /**
     * The PDF version of the epub progress helper, forcing currentReadFileType to "Pdf" and
     * stamping pdfPageProgressUpdatedAt.
     */
    fun updateEbookPdfProgress(id: String, pdfPageProgress: Int) {
        getItemFromEbookId(id)
            .subscribeOn(Schedulers.single())
            .subscribe { x ->
                if (x!!.isNotEmpty()) {
                    val currentTime = DateTimeJava8.getCurrentTimeZoneLondon()
                    x[0].needSync = "true"
                    x[0].pdfPageProgress = pdfPageProgress
                    x[0].currentReadFileType = "Pdf"
                    x[0].activatedAt = currentTime
                    x[0].updatedAt = currentTime
                    x[0].syncedAt = currentTime
                    x[0].currentReadFileTypeUpdatedAt = currentTime
                    x[0].pdfPageProgressUpdatedAt = currentTime
                    updateItem(x[0])
                    Cache.setBooleanHaveSync()
                }
            }
    }

    /**
     * Stamps readAt together with the activation, update and sync times; no progress fields
     * change.
     */
    fun updateEbookReadAt(id: String) {
        getItemFromEbookId(id)
            .subscribeOn(Schedulers.single())
            .subscribe { x ->
                if (x!!.isNotEmpty()) {
                    val currentTime = DateTimeJava8.getCurrentTimeZoneLondon()
                    x[0].needSync = "true"
                    x[0].readAt = currentTime
                    x[0].activatedAt = currentTime
                    x[0].updatedAt = currentTime
                    x[0].syncedAt = currentTime
                    updateItem(x[0])
                    Cache.setBooleanHaveSync()
                }
            }
    }

    /**
     * Sets the finished flag and its own finishedUpdatedAt stamp.
     */
    fun updateEbookFinishedStatus(id: String, isFinished: Boolean) {
        getItemFromEbookId(id)
            .subscribeOn(Schedulers.single())
            .subscribe { x ->
                if (x!!.isNotEmpty()) {
                    val currentTime = DateTimeJava8.getCurrentTimeZoneLondon()
                    x[0].needSync = "true"
                    x[0].finished = isFinished
                    x[0].activatedAt = currentTime
                    x[0].updatedAt = currentTime
                    x[0].syncedAt = currentTime
                    x[0].finishedUpdatedAt = currentTime
                    updateItem(x[0])
                    Cache.setBooleanHaveSync()
                }
            }
    }

    /**
     * Callback used by the three-argument updateEbookFinishedStatus.
     */
    interface LibraryQueryListener {
        fun updateFinishListener()
    }

    /**
     * The listener runs only when a row was found, after the write and the cache flag. It runs on
     * the Schedulers.single() thread, so UI work inside it must switch threads.
     */
    fun updateEbookFinishedStatus(id: String, isFinished: Boolean, listener: LibraryQueryListener) {
        getItemFromEbookId(id)
            .subscribeOn(Schedulers.single())
            .subscribe { x ->
                if (x!!.isNotEmpty()) {
                    val currentTime = DateTimeJava8.getCurrentTimeZoneLondon()
                    x[0].needSync = "true"
                    x[0].finished = isFinished
                    x[0].activatedAt = currentTime
                    x[0].updatedAt = currentTime
                    x[0].syncedAt = currentTime
                    x[0].finishedUpdatedAt = currentTime
                    updateItem(x[0])
                    Cache.setBooleanHaveSync()
                    listener.updateFinishListener()
                }
            }
    }

    /**
     * Updates every row in the product set. An empty set writes nothing and leaves the cache flag
     * untouched.
     */
    fun updateEbookFinishedStatusFromProdSetId(productSetId: String, isFinished: Boolean, mEbookId: String?) {
        getEbookItemInProductSet2(productSetId)
            .subscribeOn(Schedulers.single())
            .subscribe { table ->
                if (table != null) for (i in table) {
                    // The time is read again for each row, so rows written later may get slightly
                    // later stamps.
                    val currentTime = DateTimeJava8.getCurrentTimeZoneLondon()
                    i.needSync = "true"
                    i.finished = isFinished
                    if (mEbookId == null || mEbookId.isEmpty()) {
                        mEbookId == i.ebookId
                    }
                    i.activatedAt = currentTime
                    i.updatedAt = currentTime
                    i.syncedAt = currentTime
                    i.finishedUpdatedAt = currentTime
                    updateItem(i)
                    // Called once per row rather than once per set.
                    Cache.setBooleanHaveSync()
                }
            }
    }

    /**
     * Changes only archived, archiveUpdatedAt and needSync; activatedAt, updatedAt and syncedAt
     * keep their old values. onComplete runs only when a row was found.
     */
    fun updateIsArchived(ebookId: String, isArchived: Boolean, onComplete: () -> Unit) {
        val value: Single<List<LibraryTable>> = getItemFromEbookId(ebookId).subscribeOn(Schedulers.single())
        value.subscribe { x ->
            if (x!!.isNotEmpty()) {
                val currentTime = DateTimeJava8.getCurrentTimeZoneLondon()
                x[0].needSync = "true"
                x[0].archived = isArchived
                x[0].archiveUpdatedAt = currentTime
                updateItem(x[0])
                Cache.setBooleanHaveSync()
                onComplete()
            }
        }
    }

    /**
     * Batch form: one lookup per ebook id, all merged, with the cache flag and onComplete run once
     * after every lookup finishes. An empty ebookIds list completes at once and calls onComplete
     * immediately.
     */
    fun updateIsArchived(ebookIds: List<String>, isArchived: Boolean, onComplete: () -> Unit) {
        val compositeDisposable = CompositeDisposable()
        val listOfItem: MutableList<Flowable<Unit>> = ArrayList<Flowable<Unit>>(ebookIds.size)
        for (ebookId in ebookIds) {
            val value: Single<List<LibraryTable>> =
                getItemFromEbookId(ebookId).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
            // The map returns Unit whether or not a row was found, so each id adds exactly one
            // emission and unknown ids do not stop completion.
            listOfItem.add(value.map { libraryTableList: List<LibraryTable> ->
                if (libraryTableList.isNotEmpty()) {
                    val currentTime = DateTimeJava8.getCurrentTimeZoneLondon()
                    libraryTableList[0].needSync = "true"
                    libraryTableList[0].archived = isArchived
                    libraryTableList[0].archiveUpdatedAt = currentTime
                    updateItem(libraryTableList[0])
                }
            }.toFlowable())
        }
        // merge subscribes to all lookups at once, so the order in which rows are written is not
        // fixed.
        val flowable: Flowable<Unit> = Flowable.merge(listOfItem).observeOn(Schedulers.computation())
            .doOnComplete {
                Cache.setBooleanHaveSync()
                onComplete()
            }
        // Emissions are ignored and errors are swallowed; if any lookup fails, the merge ends in
        // error, and doOnComplete and onComplete never run.
        compositeDisposable.add(flowable.subscribe({ }, { }))
    }

    /**
     * Soft delete: the row stays in the table with delete set to true and is marked for sync,
     * unlike removeItemFormEbookId.
     */
    fun setEbookDeletedStatus(id: String) {
        getItemFromEbookId(id)
            .subscribeOn(Schedulers.single())
            .subscribe { x ->
                if (x!!.isNotEmpty()) {
                    val currentTime = DateTimeJava8.getCurrentTimeZoneLondon()
                    x[0].needSync = "true"
                    x[0].delete = true
                    x[0].activatedAt = currentTime
                    x[0].updatedAt = currentTime
                    updateItem(x[0])
                    Cache.setBooleanHaveSync()
                }
            }
    }

    /**
     * Marks only the one row found by this ebook id; other rows in the same product set are not
     * read or changed.
     */
    fun setAllEbookInProductSetDeletedStatus(id: String) {
        getItemFromEbookId(id)
            .subscribeOn(Schedulers.single())
            .subscribe { x ->
                if (x!!.isNotEmpty()) {
                    val currentTime = DateTimeJava8.getCurrentTimeZoneLondon()
                    x[0].needSync = "true"
                    x[0].delete = true
                    x[0].activatedAt = currentTime
                    x[0].updatedAt = currentTime
                    updateItem(x[0])
                    Cache.setBooleanHaveSync()
                }
            }
    }

    /**
     * Hard delete of the first matching row; no sync flag or cache flag is set.
     */
    fun removeItemFormEbookId(id: String) {
        getItemFromEbookId(id)
            .subscribeOn(Schedulers.computation())
            .subscribe { x ->
                if (x!!.isNotEmpty()) {
                    deleteItem(x[0])
                }
            }
    }

    /**
     * Subscribing does not suspend, so this returns before the delete has run.
     */
    suspend fun removeItemFormEbookId2(id: String) {
        getItemFromEbookId(id)
            .subscribeOn(Schedulers.computation())
            .subscribe { x ->
                if (x!!.isNotEmpty()) {
                    deleteItem(x[0])
                }
            }
    }

    /**
     * Same as removeItemFormEbookId2, but it finds the row by library id through getItem.
     */
    suspend fun removeItemFormLibraryId2(id: String) {
        getItem(id)
            .subscribeOn(Schedulers.computation())
            .subscribe { x ->
                if (x!!.isNotEmpty()) {
                    deleteItem(x[0])
                }
            }
    }

    /**
     * Refreshes only activatedAt and updatedAt, then marks the row for sync.
     */
    fun updateActivatedAtForEbook(id: String) {
        getItemFromEbookId(id)
            .subscribeOn(Schedulers.single())
            .subscribe { x ->
                if (x!!.isNotEmpty()) {
                    val currentTime = DateTimeJava8.getCurrentTimeZoneLondon()
                    x[0].activatedAt = currentTime
                    x[0].updatedAt = currentTime
                    x[0].needSync = "true"
                    updateItem(x[0])
                    Cache.setBooleanHaveSync()
                }
            }
    }

    /**
     * Changes no data or timestamp; it only sets needSync and rewrites the row so the next sync
     * picks it up.
     */
    fun updateRemoveStatusForEbook(id: String) {
        getItemFromEbookId(id)
            .subscribeOn(Schedulers.single())
            .subscribe { x ->
                if (x!!.isNotEmpty()) {
                    x[0].needSync = "true"
                    updateItem(x[0])
                    Cache.setBooleanHaveSync()
                }
            }
    }
}
