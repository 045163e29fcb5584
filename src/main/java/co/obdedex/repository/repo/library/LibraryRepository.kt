/*
 * Declares the library contract, which spans the GraphQL server and the local database. It covers
 * downloading, counting and uploading library entries, adding ebooks, and querying, inserting and
 * removing LibraryTable rows. Some methods return CallbackResult wrappers while others return
 * plain values, so callers must handle both styles of outcome.
 */
package co.obdedex.repository.repo.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.enum_.LibraryFilterEnum
import co.obdedex.core.enum_.LibraryFilterTypeEnum
import co.obdedex.core.enum_.LibraryOrderEnum
import co.obdedex.core.enum_.LibraryProductSetOrderEnum
import co.obdedex.core.enum_.LibraryProductSetWithoutVolEnum
import co.obdedex.database.database.model.LibraryTableModel
import co.obdedex.database.database.table.EbookTable
import co.obdedex.database.database.table.LibraryTable
import co.obdedex.network.api.AddFreeEbookToLibraryMutation
import co.obdedex.network.api.DownloadLibrariesQuery
import co.obdedex.network.api.GetLibraryByEbookIdQuery
import co.obdedex.network.api.LibrariesCountQuery
import co.obdedex.network.api.UploadLibrariesMutation
import co.obdedex.network.api.type.AddFreeEbookToLibraryInput
import co.obdedex.network.api.type.UploadLibraryV2Input
import co.obdedex.network.model.library.model.subModel.LibraryNodeModel

interface LibraryRepository {

    /**
     * A null endCursor is accepted here, unlike downloadLibraryCount, which requires a cursor.
     */
    suspend fun downloadLibrary(endCursor: String?): CallbackResult<DownloadLibrariesQuery.Data>

    suspend fun downloadLibraryCount(endCursor: String): CallbackResult<LibrariesCountQuery.Data>

    suspend fun downloadSingleItemLibrary(ebookId: String): CallbackResult<GetLibraryByEbookIdQuery.Data>

    suspend fun uploadLibrary(libraryInput: List<UploadLibraryV2Input>): CallbackResult<UploadLibrariesMutation.Data>
    /**
     * Returns the mutation data directly rather than a CallbackResult, unlike the other network
     * calls in this interface.
     */
    suspend fun addFreeEbookToLibrary(input: AddFreeEbookToLibraryInput): AddFreeEbookToLibraryMutation.Data

    suspend fun getItemLibraryFormDB(ebookId: String): CallbackResult<List<LibraryTable>>

    suspend fun getAllTagCloudEbookItem(
        searchText: String,
        offset: Int,
        limit: Int,
    ): CallbackResult<List<LibraryTableModel>>

    suspend fun getAllTagCloudEbookItemOnlyProductSet(
        offset: Int,
        limit: Int,
    ): CallbackResult<List<LibraryTableModel>>

    /**
     * Returns a plain list rather than a CallbackResult. The search text, filter enums, isExample,
     * isArchived and the downloaded ebook IDs narrow the rows, and offset with limit selects one
     * page.
     */
    suspend fun getQueryLibrary(
        searchText: String,
        libraryOrderEnum: LibraryOrderEnum,
        libraryFilterEnum: LibraryFilterEnum,
        libraryFilterTypeEnum: LibraryFilterTypeEnum,
        isExample: Boolean,
        ebookIDListDownloaded: List<String>,
        isArchived: Boolean,
        offset: Int,
        limit: Int,
    ): List<LibraryTableModel>

    /**
     * Takes the same kind of filters as getQueryLibrary, plus a nullable productSetId, and makes
     * isExample nullable. It has no ordering or paging and returns a single count.
     */
    suspend fun getQueryLibraryCount(
        searchText: String,
        productSetId: String?,
        libraryFilterEnum: LibraryFilterEnum,
        libraryFilterTypeEnum: LibraryFilterTypeEnum,
        ebookIDListDownloaded: List<String>,
        isExample: Boolean?,
        isArchived: Boolean,
    ): Int

    suspend fun getEbookItemByEbookId(ebookId: String): CallbackResult<LibraryTableModel>

    /**
     * Takes the server node together with the local state that goes with it: progress, finished,
     * isExample, isDelete, isArchived and needSync.
     */
    suspend fun insertItemLibrary(
        libraryNodeModel: LibraryNodeModel,
        progress: Int,
        finished: Boolean,
        isExample: Boolean,
        isDelete: Boolean,
        isArchived: Boolean,
        needSync: Boolean,
    )

    suspend fun insertEBookLibrary(ebookTable: EbookTable)

    suspend fun addEbooktoLibrary(ebookId: String): String

    suspend fun removeItemFormDB(ebookId: String): CallbackResult<Boolean>

    suspend fun getQueryLibraryNeedSync(): List<LibraryTableModel>

    /**
     * Both ordering enums are nullable, and offset with limit select one page of the product set's
     * rows.
     */
    suspend fun getQueryLibraryProductSet(
        productSetId: String,
        libraryProductSetOrderEnum: LibraryProductSetOrderEnum?,
        libraryProductSetWithoutVolEnum: LibraryProductSetWithoutVolEnum?,
        isLibraryProductSetExample: Boolean,
        isArchived: Boolean,
        isRemoveOrHidden: Boolean,
        offset: Int,
        limit: Int,
    ): List<LibraryTableModel>

    /**
     * Returns a String, while removeItemFormDB and setEbookDeletedStatus report their outcome
     * through CallbackResult<Boolean>.
     */
    suspend fun removeEbookFormLibrary(ebookId: String): String

    suspend fun setEbookDeletedStatus(ebookId: String): CallbackResult<Boolean>
}
