/*
 * Connects the ebook library's GraphQL API to the local Room database. Most network methods build
 * an Apollo client from the stored access token and fetch network-only. They fold GraphQL errors
 * and exceptions into a CallbackResult. The rest use the injected client data source and let
 * successOrThrow throw failures to the caller. Database methods read and write library rows
 * through the shared MyDatabase instance. Listing and counting SQL is built as raw strings by
 * QueryBuilder and run through SimpleSQLiteQuery, while insertItemLibrary turns a server library
 * node into a LibraryTable row.
 */
package co.obdedex.repository.repo.library

import android.content.Context
import android.util.Log

import androidx.sqlite.db.SimpleSQLiteQuery

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.enum_.LibraryFilterEnum
import co.obdedex.core.enum_.LibraryFilterTypeEnum
import co.obdedex.core.enum_.LibraryOrderEnum
import co.obdedex.core.enum_.LibraryProductSetOrderEnum
import co.obdedex.core.enum_.LibraryProductSetWithoutVolEnum
import co.obdedex.core.extension.toJson
import co.obdedex.database.MyDatabase
import co.obdedex.database.database.AccessToken
import co.obdedex.database.database.model.LibraryTableModel
import co.obdedex.database.database.query.QueryBuilder
import co.obdedex.database.database.table.EbookTable
import co.obdedex.database.database.table.LibraryTable
import co.obdedex.network.api.AddEbookToLibraryMutation
import co.obdedex.network.api.AddFreeEbookToLibraryMutation
import co.obdedex.network.api.DownloadLibrariesQuery
import co.obdedex.network.api.GetLibraryByEbookIdQuery
import co.obdedex.network.api.LibrariesCountQuery
import co.obdedex.network.api.RemoveEbookToLibraryMutation
import co.obdedex.network.api.UploadLibrariesMutation
import co.obdedex.network.api.type.AddEbookToLibraryInput
import co.obdedex.network.api.type.AddFreeEbookToLibraryInput
import co.obdedex.network.api.type.DownloadLibrariesFilter
import co.obdedex.network.api.type.RemainingLibrariesCountFilter
import co.obdedex.network.api.type.RemoveEbookFromLibraryInput
import co.obdedex.network.api.type.UploadLibraryV2Input
import co.obdedex.network.exception.handleMessageFromException
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.MyApolloQueryClient
import co.obdedex.network.graphql.toResult
import co.obdedex.network.model.library.model.subModel.LibraryNodeModel

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.api.Optional

import org.json.JSONObject

/**
 * The context is used only to build MyApolloQueryClient instances, one per call. The
 * clientDataSource supplies the clients for addFreeEbookToLibrary, addEbooktoLibrary and
 * removeEbookFormLibrary.
 */
class LibraryRepositoryImpl(private val context: Context,private val clientDataSource: GetClientDataSource):LibraryRepository{


/**
 * Returns the mutation Data as is instead of a CallbackResult, so any failure that toResult
 * reports is thrown by successOrThrow and must be caught by the caller.
 */
override suspend fun addFreeEbookToLibrary(input: AddFreeEbookToLibraryInput): AddFreeEbookToLibraryMutation.Data {


    return clientDataSource
                .getMutableClient()
                .mutation(
                    AddFreeEbookToLibraryMutation(input = input)
                ).execute()
                .toResult()
                .successOrThrow()
}

    override suspend fun downloadLibraryCount(endCursor: String): CallbackResult<LibrariesCountQuery.Data> {
        return try {
            // A blank token returns the generic error before any client is built, so no request is
            // ever sent without credentials.
            val accessToken = AccessToken.getAccessToken()
            if (accessToken.isBlank()) {
                return CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
            }
            // NetworkOnly skips Apollo's normalized cache, so the count always comes from the
            // server and never from an earlier cached response.
            val response = MyApolloQueryClient(accessToken, context).getMyApolloClient().query(LibrariesCountQuery())
                .fetchPolicy(FetchPolicy.NetworkOnly).execute()
            // Success needs both no GraphQL errors (a null or empty list) and non-null data. If
            // the server sends errors, only the first error's message reaches the caller.
            if (response.errors == null || response.errors!!.size == 0) {
                if (response.data != null) {
                    CallbackResult.Success(response.data!!)
                } else {

                    //error unknown
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")

                }
            } else {
                if (response.errors != null) {

                    //error response errors
                    CallbackResult.Error(response.errors!![0].message)
                } else {

                    //error unknown
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by execute, such as network failures, become an Error whose text
            // comes from handleMessageFromException, so this method does not throw.
            CallbackResult.Error(e.handleMessageFromException())

        }
    }
    /**
     * Fetches one page of library entries, together with the count of entries still left after the
     * cursor, in a single request.
     */
    override suspend fun downloadLibrary(endCursor: String?): CallbackResult<DownloadLibrariesQuery.Data> {
        return try {

            // Both filters share the same cursor so the page and the remaining count describe the
            // same point in the list; "limit" caps each request at 100 entries, and a null cursor
            // leaves the cursor absent so the server uses its own starting point.
            val downloadLibrariesFilter: DownloadLibrariesFilter = DownloadLibrariesFilter(
                afterCursor = Optional.presentIfNotNull(endCursor),
                limit = Optional.presentIfNotNull(100)
            )
            val remainingLibrariesCountFilter: RemainingLibrariesCountFilter =
                RemainingLibrariesCountFilter(
                    afterCursor = Optional.presentIfNotNull(endCursor),
                )

            val accessToken = AccessToken.getAccessToken()
            if (accessToken.isBlank()) {
                return CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
            }

            // The token check comes after the filters are built, but a blank token still returns
            // before any network activity.
            val response = MyApolloQueryClient(
                accessToken,
                context
            ).getMyApolloClient().query(
                DownloadLibrariesQuery(
                    filter = downloadLibrariesFilter,
                    filter2 = remainingLibrariesCountFilter
                )
            ).fetchPolicy(FetchPolicy.NetworkOnly).execute()
            // Same folding as downloadLibraryCount: a response with two GraphQL errors gives an
            // Error holding only the first error's message, and the second is dropped.
            if (response.errors == null || response.errors!!.size == 0) {
                if (response.data != null) {
                    CallbackResult.Success(response.data!!)
                } else {
                    //error unknown
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }
            } else {
                if (response.errors != null) {
                    //error response errors
                    CallbackResult.Error(response.errors!![0].message)
                } else {
                    //error unknown
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }
            }
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Fetches the server's library entry for one ebook id. Because the fetch is network-only, a
     * cached copy from an earlier query is never returned in its place.
     */
    override suspend fun downloadSingleItemLibrary(ebookId: String): CallbackResult<GetLibraryByEbookIdQuery.Data> {
        return try {
            val accessToken = AccessToken.getAccessToken()
            if (accessToken.isBlank()) {
                return CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
            }
            val response = MyApolloQueryClient(
                accessToken,context
            ).getMyApolloClient().query(GetLibraryByEbookIdQuery(ebookId=ebookId))
                .fetchPolicy(FetchPolicy.NetworkOnly).execute()

            if (response.errors == null || response.errors!!.size == 0) {
                if (response.data != null) {
                    CallbackResult.Success(response.data!!)
                } else {
                    //error unknown
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }
            } else {
                if (response.errors != null) {
                    //error response errors
                    CallbackResult.Error(response.errors!![0].message)
                } else {
                    //error unknown
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }
            }
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * The list goes to the mutation input as given. The
     * numbered suffixes on the generic messages tell apart which failure path produced them.
     */
    override suspend fun uploadLibrary(libraryInput:List<UploadLibraryV2Input>): CallbackResult<UploadLibrariesMutation.Data> {

        return try {

            // A missing token gives the message with the suffix 3, which lets this path be told
            // apart from the two other generic failures.
            val accessToken = AccessToken.getAccessToken()
            if (accessToken.isBlank()) {
                Log.e("test","test3")
                return CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง3")
            }

            // The whole input list goes in one mutation, so the server accepts or rejects the
            // batch as a unit of response; no fetch policy is set here because this is a mutation,
            // not a cached query.
            val response = MyApolloQueryClient(accessToken,context).getMyApolloClient().mutation(UploadLibrariesMutation(input = libraryInput)).execute()
            if (response.errors == null || response.errors!!.size == 0) {
                if (response.data != null) {
                    Log.e("test","test1")
                    CallbackResult.Success(response.data!!)
                } else {
                    Log.e("test",response.errors!![0].toString())
                    //error unknown
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง1")
                }
            } else {
                if (response.errors != null) {
                    // When the first error carries this specific server message, the error is
                    // serialized to JSON and the array at customAttributes.detail.invalidInputs is
                    // returned as the error text. The caller then gets a JSON array string instead
                    // of readable text and has to parse it. If any of those keys is missing,
                    // JSONObject throws and the catch below returns handleMessageFromException's
                    // message.
                    if(response.errors!![0].message == "ไม่พบหนังสือเล่มนี้"){
                        val json = response.errors!![0].toJson()
                        val invalidInputs =
                            JSONObject(json).getJSONObject("customAttributes").getJSONObject("detail")
                                .getJSONArray("invalidInputs")
                        Log.e("test","test2")
                        return CallbackResult.Error(invalidInputs.toString())
                    }else{
                        Log.e("test",response.errors!![0].toString())
                        //error response errors
                        CallbackResult.Error(response.errors!![0].message)
                    }

                } else {
                    Log.e("test",response.errors!![0].toString())
                    //error unknown
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง2")
                }
            }
        } catch (e: Exception) {
            // Every exception in the try, including JSON parsing failures from the invalidInputs
            // branch, ends here as an Error.
            Log.e("test","test4")
            CallbackResult.Error(e.handleMessageFromException())
        }
    }



    override suspend fun insertEBookLibrary(ebookTable: EbookTable) {
        // Because of the safe call, the insert is skipped silently if ebookQuery() gives null, and
        // the caller is not told.
        MyDatabase.database.ebookQuery()?.insertOrUpdateInLibraryWithoutType(ebookTable)

    }

    /**
     * The DAO result is wrapped unchanged. Any exception the DAO throws, for example when no row
     * matches and its return type does not allow that, becomes an Error.
     */
    override suspend fun getEbookItemByEbookId(ebookId: String) : CallbackResult<LibraryTableModel>{
        return try {
            CallbackResult.Success(MyDatabase.database.libraryQuery().getEbookOneItem(ebookId))
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    override suspend fun getAllTagCloudEbookItem(searchText:String,offset:Int,limit:Int): CallbackResult<MutableList<LibraryTableModel>> {
        return try {
            // searchText, offset and limit go straight to the DAO. The returned list is copied
            // into a MutableList so callers can append further pages to it.
            CallbackResult.Success(MyDatabase.database.libraryQuery().getAllEbookTabCloudItem(searchText,offset,limit).toMutableList())
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    override suspend fun getAllTagCloudEbookItemOnlyProductSet(offset:Int,limit:Int): CallbackResult<MutableList<LibraryTableModel>> {
        return try {
            // Same paging as getAllTagCloudEbookItem but with no search text, so the result
            // depends only on offset and limit.
            CallbackResult.Success(MyDatabase.database.libraryQuery().getAllEbookTabCloudItemOnlyProductSet(offset,limit).toMutableList())
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * The finished, archived, example, deleted and needSync values come from the parameters, not
     * from the node, so the caller sets the local state of each row. Each server timestamp becomes
     * epoch seconds, and a null date stays null. A missing id or ebook id becomes an empty string,
     * and a missing currentReadFileType becomes an empty string too. needSync is stored as text:
     * true becomes "true" and false becomes "false".
     */
    override suspend fun insertItemLibrary(libraryNodeModel: LibraryNodeModel,pdfPageProgress:Int,finished:Boolean,isExample:Boolean,isDelete:Boolean,isArchived:Boolean,needSync:Boolean) {

        MyDatabase.database?.libraryQuery()?.insertItem(
            LibraryTable(
                id = libraryNodeModel.id?:"",
                ebookId = libraryNodeModel.ebook?.id?:"",
                activatedAt = libraryNodeModel.activatedAt?.toInstant()?.epochSecond,
                createAt = libraryNodeModel.createdAt?.toInstant()?.epochSecond,
                updatedAt = libraryNodeModel.updatedAt?.toInstant()?.epochSecond,
                epubProgressUpdatedAt = libraryNodeModel.epubProgressUpdatedAt?.toInstant()?.epochSecond,
                pdfPageProgressUpdatedAt = libraryNodeModel.pdfPageProgressUpdatedAt?.toInstant()?.epochSecond,
                currentReadFileTypeUpdatedAt = libraryNodeModel.currentReadFileTypeUpdatedAt?.toInstant()?.epochSecond,
                finishedUpdatedAt = libraryNodeModel.finishedUpdatedAt?.toInstant()?.epochSecond,
                readAt = libraryNodeModel.readAt?.toInstant()?.epochSecond,
                purchasedAt = libraryNodeModel.purchasedAt?.toInstant()?.epochSecond,
                syncedAt = libraryNodeModel.syncedAt?.toInstant()?.epochSecond,
                needSync = needSync.toString().lowercase(),
                currentReadFileType = libraryNodeModel.currentReadFileType?.rawValue?:"",
                pdfPageProgress = libraryNodeModel.pdfPageProgress,
                pdfTotalPage = libraryNodeModel.pdfPageCount,
                pdfSampleTotalPage = libraryNodeModel.samplePagesCount,
                epubChapterCount = libraryNodeModel.epubChapterCount,
                epubSampleChapterCount = libraryNodeModel.sampleChaptersCount,
                epubSpineProgress = libraryNodeModel.epubSpineProgress,
                epubSpineIndex = libraryNodeModel.epubSpineIndex,

                finished = finished,
                archived = isArchived,
                isExample = isExample,
                delete = isDelete,
                archiveUpdatedAt = libraryNodeModel.archiveUpdatedAt?.toInstant()?.epochSecond
            )
        )

    }

    /**
     * The data source is asked for a client that requires both login and internet. The method
     * returns the ebookId that the server sends back. If the payload has no ebookId, the !! throws
     * a NullPointerException, which also propagates to the caller.
     */
    override suspend fun addEbooktoLibrary(ebookId: String): String {
        val response = clientDataSource.getQueryClient(requireLogin = true, requireInternet = true).mutation(
            AddEbookToLibraryMutation(input = AddEbookToLibraryInput(ebookId = ebookId))
        ).execute()

        return  response.toResult().successOrThrow()?.addEbookToLibrary?.ebookId!!
    }

    /**
     * Mirrors addEbooktoLibrary. Errors from toResult and a missing ebookId both throw instead of
     * returning a result.
     */
    override suspend fun removeEbookFormLibrary(ebookId: String): String {
        val response = clientDataSource.getQueryClient(requireLogin = true, requireInternet = true).mutation(
            RemoveEbookToLibraryMutation(input = RemoveEbookFromLibraryInput(ebookId= ebookId))
        ).execute()

        return  response.toResult().successOrThrow()?.removeEbookFromLibrary?.ebookId!!
    }

    /**
     * Returns Success(true) whenever the DAO call does not throw, so the result says nothing about
     * whether any row matched the ebook id.
     */
    override suspend fun setEbookDeletedStatus(ebookId: String): CallbackResult<Boolean> {
        return try {
            MyDatabase.database.libraryQuery().setEbookDeletedStatus(ebookId)
            CallbackResult.Success(true)
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Unlike setEbookDeletedStatus, this calls the DAO's remove-by-ebook-id query. Success(true)
     * still means only that no exception was thrown.
     */
    override suspend fun removeItemFormDB(ebookId: String): CallbackResult<Boolean> {
        return try {

            MyDatabase.database.libraryQuery().removeItemFormEbookId(ebookId)
            CallbackResult.Success(true)
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Returns every row that has this ebook id. If none match, the result is Success with an empty
     * list, not an Error.
     */
    override suspend fun getItemLibraryFormDB(ebookId: String): CallbackResult<MutableList<LibraryTable>> {
        return try {

            CallbackResult.Success(MyDatabase.database.libraryQuery().getListItemFromEBookId(ebookId).toMutableList())
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * This method has no try/catch, so SQL or database exceptions reach the caller. The search
     * text, product set, filter enums, flags and downloaded ebook id list are all folded into a
     * single count statement.
     */
    override suspend fun getQueryLibraryCount(
        searchText: String,
        productSetId: String?,
        libraryFilterEnum: LibraryFilterEnum,
        libraryFilterTypeEnum: LibraryFilterTypeEnum,
        ebookIDListDownloaded: List<String>,
        isExample: Boolean?,
        isArchived:Boolean
    ): Int {

        val query = QueryBuilder.buildDynamicCountQuery(
            searchText = searchText,
            productSetId = productSetId,
            libraryFilterEnum = libraryFilterEnum ,
            libraryFilterTypeEnum = libraryFilterTypeEnum,
            isExample =isExample,
            isArchived = isArchived,
            ebookIDListDownloaded = ebookIDListDownloaded
        )

        // SimpleSQLiteQuery gets no bind arguments here, so every value must already be written
        // into the SQL text by QueryBuilder.
        val sqlQuery = SimpleSQLiteQuery(query)

        return MyDatabase.database.libraryQuery().getLibraryCountDynamicQuery(sqlQuery)
    }

    /**
     * Returns one page of a product set's items; offset and limit are passed to the builder for
     * paging. The nullable order and volume enums are handed on as they are, and QueryBuilder
     * decides what null means for each.
     */
    override suspend fun getQueryLibraryProductSet(productSetId: String,
                                            libraryProductSetOrderEnum: LibraryProductSetOrderEnum?,
                                            libraryProductSetWithoutVolEnum: LibraryProductSetWithoutVolEnum?,
                                            isLibraryProductSetExample:Boolean,
                                                   isArchived:Boolean,
                                                   isRemoveOrHidden:Boolean,
                                            offset:Int,
                                            limit:Int
        ):List<LibraryTableModel>{

        val query = QueryBuilder.buildDynamicProductsetItemQuery(
            productSetId = productSetId,
            libraryProductSetOrderEnum = libraryProductSetOrderEnum,
            libraryProductSetWithoutVolEnum = libraryProductSetWithoutVolEnum ,
            isLibraryProductSetExample =isLibraryProductSetExample,
            isArchived = isArchived,
            isRemoveOrHidden = isRemoveOrHidden,
            offset =offset,
            limit = limit
        )

        val sqlQuery = SimpleSQLiteQuery(query)

        return MyDatabase.database.libraryQuery().getLibraryDynamicQuery(sqlQuery)
    }

    /**
     * Runs the main library listing through the same getLibraryDynamicQuery DAO method as the
     * product set query. For paging, a caller can compare the size of each page with the total
     * from getQueryLibraryCount when both are called with the same filters.
     */
    override suspend fun getQueryLibrary(searchText: String,
                                  libraryOrderEnum: LibraryOrderEnum,
                                  libraryFilterEnum: LibraryFilterEnum,
                                  libraryFilterTypeEnum: LibraryFilterTypeEnum,
                                  isExample:Boolean,
                                  ebookIDListDownloaded: List<String>,
                                  isArchived:Boolean,
                                        offset: Int,
                                        limit:Int):List<LibraryTableModel>{
        val query = QueryBuilder.buildDynamicLibraryQuery(
            searchText = searchText,
            libraryOrderEnum = libraryOrderEnum,
            libraryFilterEnum = libraryFilterEnum ,
            libraryFilterTypeEnum = libraryFilterTypeEnum,
            isExample =isExample,
            ebookIDListDownloaded = ebookIDListDownloaded,
            isArchived = isArchived,
            offset =offset,
            limit = limit
        )

        val sqlQuery = SimpleSQLiteQuery(query)

        return MyDatabase.database.libraryQuery().getLibraryDynamicQuery(sqlQuery)
    }

    /**
     * Takes no parameters: the row selection comes entirely from the fixed statement that
     * QueryBuilder.buildDynamicLibraryNeedSyncQuery returns.
     */
    override suspend fun getQueryLibraryNeedSync():List<LibraryTableModel>{
        val query = QueryBuilder.buildDynamicLibraryNeedSyncQuery()
        val sqlQuery = SimpleSQLiteQuery(query)
        return MyDatabase.database.libraryQuery().getLibraryDynamicQuery(sqlQuery)
    }

}
