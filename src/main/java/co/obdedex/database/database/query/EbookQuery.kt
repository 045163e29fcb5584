/*
 * Room data-access interface for the ebook table, with default methods that read a row by id,
 * change fields on the loaded object and write the whole object back. The Rx-based methods
 * subscribe on an RxJava scheduler and return at once, so the write happens later on that
 * scheduler; the suspend methods run in the caller's coroutine. Reading-progress updates load the
 * row as a LibraryTable through getItemFromEbookId, write it with updateLibraryItem and then call
 * Cache.setBooleanHaveSync. Each insertOrUpdate method changes element 0 of the lookup result when
 * a row exists and otherwise inserts a new EbookTable built from its arguments. The PDF and EPUB
 * insertOrUpdate methods that take progress apply it only after their own write has returned.
 */
package co.obdedex.database.database.query

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import co.obdedex.core.cache.Cache
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.database.database.table.EbookTable
import co.obdedex.database.database.table.LibraryTable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Room generates the bodies of the annotated methods; the methods with bodies are interface
 * default methods built on those generated calls.
 */
@Dao
interface EbookQuery {
    /**
     * With REPLACE, an insert that conflicts with an existing row on a unique constraint replaces
     * that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEbook(ebook: EbookTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEbookCoroutine(ebook: EbookTable)

    /**
     * The Single emits the matching rows once, and the list is empty when no row has the id;
     * callers below check isNotEmpty and use only element 0.
     */
    @Query("SELECT * FROM ebook where id = :id")
    fun getEbook(id: String): Single<List<EbookTable>>

    /**
     * The suspend form of getEbook, used by the coroutine merge and reset methods.
     */
    @Query("SELECT * FROM ebook where id = :id")
    suspend fun getEbook2(id: String): List<EbookTable>

    @Query("select * from ebook where id = :id")
    fun getEbookOneItem(id: String): EbookTable

    /**
     * Maps ebook rows to LibraryTable, ordering rows with a higher isRecentUpdate first and then
     * the newest ebook_updatedAt; the progress methods change only the first row.
     */
    @Query("SELECT * FROM ebook where id = :id ORDER BY isRecentUpdate DESC, ebook_updatedAt DESC")
    fun getItemFromEbookId(id: String): Single<List<LibraryTable>>

    /**
     * Room updates the row whose primary key matches the object's; when no such row exists nothing
     * is written and nothing is inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateItem(model: EbookTable)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateItemCoroutine(model: EbookTable)

    /**
     * Writes a LibraryTable through this DAO; the progress methods use it to store rows loaded by
     * getItemFromEbookId.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateLibraryItem(model: LibraryTable)

    @Query("delete from ebook")
    fun deleteAll()

    @Query("delete from ebook where id = :id")
    fun deleteByID(id: String)

    /**
     * Matches only rows whose ebook_isAddedToLibrary equals '1' and whose productSetId is
     * non-empty, so an empty productSetId argument returns an empty list; newest ebook_updatedAt
     * first.
     */
    @Query("SELECT * FROM ebook where productSetId = :productSetId and ebook_isAddedToLibrary = '1' and productSetId != '' and productSetVol = :productSetVol order by ebook_updatedAt DESC")
    fun getEbooksFromProductSetWithItemVol(
        productSetId: String,
        productSetVol: Int
    ): List<EbookTable>

    /**
     * Same filters as the volume query, but matches on productSetOrder instead of productSetVol.
     */
    @Query("SELECT * FROM ebook where productSetId = :productSetId and ebook_isAddedToLibrary = '1' and productSetId != '' and productSetOrder = :productSetOrder order by ebook_updatedAt DESC")
    fun getEbooksFromProductSetWithItemOrder(
        productSetId: String,
        productSetOrder: Int
    ): List<EbookTable>

    /**
     * Returns the number of rows changed, which is 0 when no row has the id; this flag is stored
     * as a String, and insertOrUpdateInLibraryWithoutType tests it with contains("true").
     */
    @Query("UPDATE ebook SET isEpubFileUpdate = :isEpubFileUpdate where id = :id")
    fun updateIsEpubFileUpdate(id: String, isEpubFileUpdate: String): Int

    @Query("UPDATE ebook SET isEpubSampleFileUpdate = :isEpubSampleFileUpdate where id = :id")
    fun updateIsEpubSampleFileUpdate(id: String, isEpubSampleFileUpdate: String): Int

    @Query("UPDATE ebook SET isPdfFileUpdate = :isPdfFileUpdate where id = :id")
    fun updateIsPdfFileUpdate(id: String, isPdfFileUpdate: String): Int

    @Query("UPDATE ebook SET isPdfSampleFileUpdate = :isPdfSampleFileUpdate where id = :id")
    fun updateIsPdfSampleFileUpdate(id: String, isPdfSampleFileUpdate: String): Int

    /**
     * Returns the number of rows changed, 0 when the id is not found.
     */
    @Query("UPDATE ebook SET ebookFileCount = :ebookFileCount where id = :id")
    fun updateEbookFileCount(id: String, ebookFileCount: Int): Int


    /**
     * Records a PDF page position: sets needSync to "true" and the current read type to "Pdf",
     * stamps every timestamp with one value, writes the row and then calls
     * Cache.setBooleanHaveSync; when no row is found nothing changes and the Cache call is
     * skipped.
     */
    fun updateEbookPdfProgress(id: String, pdfPageProgress: Int) {
        // The read and write run on the single scheduler. This method returns before the row
        // is changed, and nothing is returned to wait on.
        getItemFromEbookId(id).subscribeOn(Schedulers.single()).subscribe { ebook ->
            ebook.let { book ->
                if (ebook.isNotEmpty()) {
                    // One timestamp is read once and stored in every time field, so activatedAt,
                    // updatedAt, syncedAt and the two progress stamps hold the same value after
                    // this write.
                    val time = DateTimeJava8.getCurrentTimeZoneLondon()
                    book[0].needSync = "true"
                    book[0].pdfPageProgress = pdfPageProgress
                    book[0].currentReadFileType = "Pdf"
                    book[0].activatedAt = time
                    book[0].updatedAt = time
                    book[0].syncedAt = time
                    book[0].currentReadFileTypeUpdatedAt = time
                    book[0].pdfPageProgressUpdatedAt = time
                    // The whole LibraryTable object loaded above is written, so every field takes
                    // the value read at the start of this subscriber.
                    updateLibraryItem(book[0])
                    Cache.setBooleanHaveSync()
                }
            }
        }
    }

    /**
     * EPUB counterpart of updateEbookPdfProgress; it also returns before the row is changed,
     * stores epubSprintIndex into epubSpineIndex and sets the read type to "Epub".
     */
    fun updateEbookEpubProgress(id: String, epubSprintIndex: Int, epubSpineProgress: Double) {
        getItemFromEbookId(id).subscribeOn(Schedulers.single()).subscribe { ebook ->
            ebook.let { book ->
                if (ebook.isNotEmpty()) {
                    val time = DateTimeJava8.getCurrentTimeZoneLondon()
                    book[0].needSync = "true"
                    book[0].epubSpineIndex = epubSprintIndex
                    book[0].epubSpineProgress = epubSpineProgress
                    book[0].currentReadFileType = "Epub"
                    book[0].activatedAt = time
                    book[0].updatedAt = time
                    book[0].syncedAt = time
                    book[0].currentReadFileTypeUpdatedAt = time
                    book[0].epubProgressUpdatedAt = time
                    updateLibraryItem(book[0])
                    Cache.setBooleanHaveSync()
                }
            }
        }
    }

    fun updateFileType(
        id: String,
        type: String
    ) {
        // Loads the row on the computation scheduler and returns at once; only ebook_fileType of
        // the first match changes, and nothing happens when no row has the id.
        getEbook(id).subscribeOn(Schedulers.computation()).subscribe { it ->
            it.let { ebook ->
                if (ebook.isNotEmpty()) {
                    ebook[0].ebook_fileType = type
                    updateItem(ebook[0])
                }
            }
        }
    }

    fun updateReviewed(
        id: String,
        isReviewed: Boolean
    ) {
        // Same asynchronous read-modify-write as updateFileType, setting only ebook_reviewed.
        getEbook(id).subscribeOn(Schedulers.computation()).subscribe { it ->
            it.let { ebook ->
                if (ebook.isNotEmpty()) {
                    ebook[0].ebook_reviewed = isReviewed
                    updateItem(ebook[0])
                }
            }
        }
    }

    fun updateSampleFile(
        id: String
    ) {
        // Blanks the four sample EPUB and PDF name and URL fields and leaves the main file fields.
        // A later insertOrUpdateInLibraryWithoutType then sees "" differ from any non-empty
        // incoming sample URL and stores that URL.
        getEbook(id).subscribeOn(Schedulers.computation()).subscribe { it ->
            it.let { ebook ->
                if (ebook.isNotEmpty()) {
                    ebook[0].ebook_sampleEpubFileName = ""
                    ebook[0].ebook_sampleEpubFileUrl = ""
                    ebook[0].ebook_samplePdfFileName = ""
                    ebook[0].ebook_samplePdfFileUrl = ""
                    updateItem(ebook[0])
                }
            }
        }
    }

    /**
     * Resets the four update flags and blanks all four file URLs of the stored row in the caller's
     * coroutine; when no row has the id nothing changes.
     */
    suspend fun updateAllUrlSetNull(
        id: String
    ) {
        getEbook2(id).let { ebook ->
            if (ebook.isNotEmpty()) {
                // The main-file flags are Strings and the sample flags are Booleans, which matches
                // how insertOrUpdateInLibraryWithoutType reads each of them.
                ebook[0].isPdfFileUpdate = "false"
                ebook[0].isPdfSampleFileUpdate = false
                ebook[0].isEpubFileUpdate = "false"
                ebook[0].isEpubSampleFileUpdate = false

                ebook[0].ebook_samplePdfFileUrl = ""
                ebook[0].ebook_pdfFileUrl = ""
                ebook[0].ebook_sampleEpubFileUrl = ""
                ebook[0].ebook_epubFileUrl = ""

                updateItem(ebook[0])
            }
        }
    }

    /**
     * Merges an incoming ebook into the stored row: it works out the sample flags, picks each of
     * the four file URLs, copies the listed metadata and writes with updateItemCoroutine. When no
     * row exists, mEbook is inserted exactly as given.
     */
    suspend fun insertOrUpdateInLibraryWithoutType(
        mEbook: EbookTable
    ) {
        val id = mEbook.id
        getEbook2(id).let {
            if (it.isNotEmpty()) {
                // Each sample flag is computed by comparing the stored URL with the incoming one,
                // for example stored "a_sample.pdf" and incoming "b_sample.pdf" gives true. The
                // main-file flags are not computed here and come from the stored row, as set by
                // calls such as updateIsPdfFileUpdate.
                it[0].isPdfSampleFileUpdate = it[0].ebook_samplePdfFileUrl != mEbook.ebook_samplePdfFileUrl
                it[0].isEpubSampleFileUpdate = it[0].ebook_sampleEpubFileUrl != mEbook.ebook_sampleEpubFileUrl

                // Take the new url when the file is flagged as updated, otherwise only fill in a missing one
                if (it[0].isPdfFileUpdate.contains("true")){
                    // The substring test means any stored flag text containing "true" counts as
                    // updated.
                    it[0].ebook_pdfFileUrl = mEbook.ebook_pdfFileUrl
                }else{
                    if (it[0].ebook_pdfFileUrl.isNullOrBlank()){
                        it[0].ebook_pdfFileUrl = mEbook.ebook_pdfFileUrl
                    }
                }

                // The sample flag was set just above from the URL comparison, so a changed sample
                // URL always replaces the stored one.
                if (it[0].isPdfSampleFileUpdate){
                    it[0].ebook_samplePdfFileUrl = mEbook.ebook_samplePdfFileUrl
                }else{
                    if (it[0].ebook_samplePdfFileUrl.isNullOrBlank()){
                        it[0].ebook_samplePdfFileUrl = mEbook.ebook_samplePdfFileUrl
                    }
                }

                if (it[0].isEpubFileUpdate.contains("true")){
                    it[0].ebook_epubFileUrl = mEbook.ebook_epubFileUrl
                }else{
                    if (it[0].ebook_epubFileUrl.isNullOrBlank()){
                        it[0].ebook_epubFileUrl = mEbook.ebook_epubFileUrl
                    }
                }

                if (it[0].isEpubSampleFileUpdate){
                    it[0].ebook_sampleEpubFileUrl = mEbook.ebook_sampleEpubFileUrl
                }else{
                    if (it[0].ebook_sampleEpubFileUrl.isNullOrBlank()){
                        it[0].ebook_sampleEpubFileUrl = mEbook.ebook_sampleEpubFileUrl
                    }
                }

                if (it[0].ebook_epubFileUrl.isNullOrBlank()) {

                }

                // These fields are copied without any check, so blank values in mEbook overwrite
                // stored ones; fields not listed, such as file names, keys, flags and progress,
                // keep their stored values.
                it[0].id = mEbook.id
                it[0].ebook_title = mEbook.ebook_title
                it[0].ebook_coverImage = mEbook.ebook_coverImage
                it[0].ebook_categoryName = mEbook.ebook_categoryName
                it[0].ebook_category = mEbook.ebook_category
                it[0].ebook_writerName = mEbook.ebook_writerName
                it[0].ebook_createAt = mEbook.ebook_createAt
                it[0].ebook_updatedAt = mEbook.ebook_updatedAt
                it[0].fileUpdatedAt = mEbook.fileUpdatedAt
                it[0].ebook_purchased = mEbook.ebook_purchased
                it[0].ebook_contentType = mEbook.ebook_contentType
                it[0].status = mEbook.status
                it[0].productSetId = mEbook.productSetId
                it[0].productSetTitle = mEbook.productSetTitle
                it[0].productSetVol = mEbook.productSetVol
                it[0].productSetHasItemVol = mEbook.productSetHasItemVol
                it[0].ebook_writerUsername = mEbook.ebook_writerUsername
                it[0].publishedAt = mEbook.publishedAt
                it[0].ebook_isFree = mEbook.ebook_isFree
                it[0].ebook_isAddedToLibrary = mEbook.ebook_isAddedToLibrary
                it[0].ebook_googleOriginalPrice = mEbook.ebook_googleOriginalPrice

                // Writes the merged object; an existing row is changed in place rather than
                // replaced, unlike the insert in the else branch.
                updateItemCoroutine(it[0])
            } else insertEbookCoroutine(mEbook)
        }
    }

    /**
     * Stores PDF file details. The URL decides whether the sample or the main PDF fields receive
     * fileName and fileUrl. An existing row has its type, title and reading type overwritten,
     * while a missing row is inserted with other fields left at the EbookTable defaults.
     */
    fun insertOrUpdatePdf(
        id: String,
        type: String,
        page: Int,
        title: String,
        fileName: String,
        fileUrl: String,
        numberOfPage: Int,
        readingType: String,
        writerUserId: String,
        pdfPageProgress: Int?
    ) {
        getEbook(id).subscribeOn(Schedulers.computation()).subscribe { it ->
            it.let {
                if (it.isNotEmpty()) {
                    it[0].ebook_fileType = type
                    it[0].ebook_title = title
                    // For example, "book_sample.pdf" fills ebook_samplePdfFileName and
                    // ebook_samplePdfFileUrl, and "book.pdf" fills pdf_fileName and
                    // ebook_pdfFileUrl.
                    if (fileUrl.contains("_sample")) {
                        it[0].ebook_samplePdfFileName = fileName
                        it[0].ebook_samplePdfFileUrl = fileUrl
                    } else {
                        it[0].pdf_fileName = fileName
                        it[0].ebook_pdfFileUrl = fileUrl
                    }


                    it[0].ebook_readingType = readingType
                    // A blank writerUserId keeps the stored value. A newly inserted row receives
                    // the id in writerUserId as given.
                    if (writerUserId.isNotBlank()) it[0].writerUserId = writerUserId

                    updateItem(it[0])
                    // Progress is applied only after updateItem has returned, so the separate read
                    // in updateEbookPdfProgress sees the values written here.
                    if (pdfPageProgress != null) updateEbookPdfProgress(id, pdfPageProgress)
                } else {
                    // The insert path ignores pdfPageProgress, so a new row starts with the
                    // default progress even when a value is passed.
                    if (fileUrl.contains("_sample")) {
                        insertEbook(
                            EbookTable(
                                id = id,
                                ebook_title = title,
                                ebook_fileType = type,
                                ebook_samplePdfFileName = fileName,
                                ebook_samplePdfFileUrl = fileUrl,
                                ebook_readingType = readingType,
                                writerUserId = writerUserId
                            )
                        )
                    } else {
                        insertEbook(
                            EbookTable(
                                id = id,
                                ebook_title = title,
                                ebook_fileType = type,
                                pdf_fileName = fileName,
                                ebook_pdfFileUrl = fileUrl,
                                ebook_readingType = readingType,
                                writerUserId = writerUserId
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Stores sample PDF details. Before overwriting, it records in isPdfSampleFileUpdate whether
     * the sample URL changed. productSetId is always written, so a null argument stores null.
     */
    fun insertOrUpdatePdfSample(
        id: String,
        page: Int,
        title: String,
        fileName: String,
        fileUrl: String,
        numberOfPage: Int,
        readingType: String,
        writerUserId: String,
        productSetId: String?,
        pdfPageProgress: Int?
    ) {
        getEbook(id).subscribeOn(Schedulers.computation()).subscribe { it ->
            it.let {
                if (it.isNotEmpty()) {
                    // This comparison must run before the URL is overwritten two lines below, or
                    // it would always compare the new URL with itself and give false.
                    it[0].isPdfSampleFileUpdate = it[0].ebook_samplePdfFileUrl != fileUrl
                    it[0].ebook_title = title
                    it[0].ebook_samplePdfFileName = fileName
                    it[0].ebook_samplePdfFileUrl = fileUrl

                    it[0].ebook_readingType = readingType
                    if (writerUserId.isNotBlank()) it[0].writerUserId = writerUserId
                    it[0].productSetId = productSetId

                    updateItem(it[0])
                    if (pdfPageProgress != null) updateEbookPdfProgress(id, pdfPageProgress)
                } else insertEbook(
                    EbookTable(
                        id = id,
                        ebook_title = title,
                        ebook_samplePdfFileName = fileName,
                        ebook_samplePdfFileUrl = fileUrl,
                        writerUserId = writerUserId,
                        ebook_readingType = readingType,
                        productSetId = productSetId
                    )
                )
            }
        }
    }

    /**
     * Stores EPUB file details. On the update path an empty string argument keeps the stored value
     * and ebookCoverImage is not used. Progress is applied only when both epubSprintIndex and
     * epubSpineProgress are non-null.
     */
    fun insertOrUpdateEpub(
        id: String,
        type: String,
        title: String,
        fileName: String,
        fileUrl: String,
        zipPassword: String,
        encryptingKey: String,
        ebookCoverImage: String?,
        epubSprintIndex: Int?,
        epubSpineProgress: Double?
    ) {
        getEbook(id).subscribeOn(Schedulers.computation()).subscribe { it ->
            it.let {
                if (it.isNotEmpty()) {
                    // Empty arguments keep the stored values
                    if (type.isNotEmpty()) it[0].ebook_fileType = type
                    if (title.isNotEmpty()) it[0].ebook_title = title
                    if (fileName.isNotEmpty()) {
                        // The file name is routed by the URL, so with fileName "a.epub" and an
                        // empty fileUrl the name goes to epub_fileName, even for a sample.
                        if (fileUrl.isNotEmpty() && fileUrl.contains("_sample")) {
                            it[0].ebook_sampleEpubFileName = fileName
                        } else {
                            it[0].epub_fileName = fileName
                        }
                    }
                    if (fileUrl.isNotEmpty()) {
                        if (fileUrl.isNotEmpty() && fileUrl.contains("_sample")) {
                            it[0].ebook_sampleEpubFileUrl = fileUrl
                        } else {
                            it[0].ebook_epubFileUrl = fileUrl
                        }
                    }
                    if (zipPassword.isNotEmpty()) it[0].epubZipPassword = zipPassword
                    if (encryptingKey.isNotEmpty()) it[0].epubEncryptingKey = encryptingKey

                    updateItem(it[0])
                    // As in insertOrUpdatePdf, the progress write runs after updateItem has
                    // returned, so its own read sees this row.
                    if (epubSprintIndex != null && epubSpineProgress != null) updateEbookEpubProgress(
                        id,
                        epubSprintIndex,
                        epubSpineProgress
                    )
                } else {
                    // On the insert path empty arguments are stored as given, unlike the update
                    // path, and a null cover image becomes "".
                    if (fileUrl.isNotEmpty() && fileUrl.contains("_sample")) {
                        insertEbook(
                            EbookTable(
                                id = id,
                                ebook_title = title,
                                ebook_coverImage = ebookCoverImage ?: "",
                                ebook_sampleEpubFileName = fileName,
                                ebook_sampleEpubFileUrl = fileUrl,
                                ebook_fileType = type,
                                epubZipPassword = zipPassword,
                                epubEncryptingKey = encryptingKey
                            )
                        )
                    } else {
                        insertEbook(
                            EbookTable(
                                id = id,
                                ebook_title = title,
                                ebook_coverImage = ebookCoverImage ?: "",
                                epub_fileName = fileName,
                                ebook_epubFileUrl = fileUrl,
                                ebook_fileType = type,
                                epubZipPassword = zipPassword,
                                epubEncryptingKey = encryptingKey
                            )
                        )
                    }
                }
            }
        }
    }

    //region Coroutine
    suspend fun insertOrUpdateEpub2(
        id: String,
        type: String,
        title: String,
        fileName: String,
        fileUrl: String,
        zipPassword: String,
        encryptingKey: String,
        ebookCoverImage: String?,
        epubSprintIndex: Int?,
        epubSpineProgress: Double?
    ) {
        // Same field rules as insertOrUpdateEpub, but the row is read in the caller's coroutine
        // instead of on an Rx scheduler.
        getEbook2(id).let {
            if (it.isNotEmpty()) {
                if (type.isNotEmpty()) it[0].ebook_fileType = type
                if (title.isNotEmpty()) it[0].ebook_title = title
                if (fileName.isNotEmpty()) {
                    if (fileUrl.isNotEmpty() && fileUrl.contains("_sample")) {
                        it[0].ebook_sampleEpubFileName = fileName
                    } else {
                        it[0].epub_fileName = fileName
                    }
                }
                if (fileUrl.isNotEmpty()) {
                    if (fileUrl.isNotEmpty() && fileUrl.contains("_sample")) {
                        it[0].ebook_sampleEpubFileUrl = fileUrl
                    } else {
                        it[0].ebook_epubFileUrl = fileUrl
                    }
                }
                if (zipPassword.isNotEmpty()) it[0].epubZipPassword = zipPassword
                if (encryptingKey.isNotEmpty()) it[0].epubEncryptingKey = encryptingKey

                // updateItem is the blocking, non-suspend update, so the write completes on the
                // coroutine's current thread before progress is scheduled.
                updateItem(it[0])
                // updateEbookEpubProgress still runs through RxJava, so this suspend function can
                // return before the progress is written.
                if (epubSprintIndex != null && epubSpineProgress != null) updateEbookEpubProgress(
                    id,
                    epubSprintIndex,
                    epubSpineProgress
                )
            } else {
                if (fileUrl.isNotEmpty() && fileUrl.contains("_sample")) {
                    // The suspend insert is used here, so a new row is written before this
                    // function returns.
                    insertEbookCoroutine(
                        EbookTable(
                            id = id,
                            ebook_title = title,
                            ebook_coverImage = ebookCoverImage ?: "",
                            ebook_sampleEpubFileName = fileName,
                            ebook_sampleEpubFileUrl = fileUrl,
                            ebook_fileType = type,
                            epubZipPassword = zipPassword,
                            epubEncryptingKey = encryptingKey
                        )
                    )
                } else {
                    insertEbookCoroutine(
                        EbookTable(
                            id = id,
                            ebook_title = title,
                            ebook_coverImage = ebookCoverImage ?: "",
                            epub_fileName = fileName,
                            ebook_epubFileUrl = fileUrl,
                            ebook_fileType = type,
                            epubZipPassword = zipPassword,
                            epubEncryptingKey = encryptingKey
                        )
                    )
                }
            }
        }
    }
    //endregion

    fun insertOrUpdateEpubSample(
        id: String,
        title: String,
        fileName: String,
        fileUrl: String,
        ebookCoverImage: String,
        writerUserId: String,
        productSetId: String?
    ) {
        // Stores sample EPUB details. Unlike insertOrUpdateEpub, every argument overwrites the
        // stored value, including empty strings. The changed-URL flag is computed before the URL
        // is replaced.
        getEbook(id).subscribeOn(Schedulers.computation()).subscribe { it ->
            it.let {
                if (it.isNotEmpty()) {
                    it[0].isEpubSampleFileUpdate = it[0].ebook_sampleEpubFileUrl != fileUrl
                    it[0].ebook_title = title
                    it[0].ebook_sampleEpubFileName = fileName
                    it[0].ebook_sampleEpubFileUrl = fileUrl
                    it[0].ebook_coverImage = ebookCoverImage
                    if (writerUserId.isNotBlank()) it[0].writerUserId = writerUserId
                    it[0].productSetId = productSetId

                    updateItem(it[0])
                } else {
                    // The new row takes no file type or reading type from this method, so those
                    // fields keep the EbookTable defaults.
                    insertEbook(
                        EbookTable(
                            id = id,
                            ebook_title = title,
                            ebook_sampleEpubFileName = fileName,
                            ebook_sampleEpubFileUrl = fileUrl,
                            ebook_coverImage = ebookCoverImage,
                            writerUserId = writerUserId,
                            productSetId = productSetId
                        )
                    )
                }
            }
        }
    }
}
