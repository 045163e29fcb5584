/*
 * Wraps e-book data access behind EBookRepository by combining GraphQL calls to the server with
 * reads and writes on the local MyDatabase. There are two calling styles. One style builds a
 * MyApolloQueryClient from the stored access token and turns every response or exception into a
 * CallbackResult. The other goes through GetClientDataSource with build/toResult/successOrThrow,
 * maps results into app models by a JSON round trip, and lets failures propagate as exceptions.
 * Callers must therefore check a CallbackResult for the first group and wrap the second group in
 * their own error handling.
 */
package co.obdedex.repository.repo.ebook

import android.content.Context

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.database.MyDatabase
import co.obdedex.database.database.AccessToken
import co.obdedex.database.database.model.LibraryTableModel
import co.obdedex.network.api.CreateEbookSampleFileDownloadMutation
import co.obdedex.network.api.EbookReviewsQuery
import co.obdedex.network.api.FollowEbooksMutation
import co.obdedex.network.api.GetEbookEbookBundlesQuery
import co.obdedex.network.api.GetEbookQuery
import co.obdedex.network.api.GetEbookSubscriptionTitlePackagesQuery
import co.obdedex.network.api.GetNextEbookQuery
import co.obdedex.network.api.GetSuggestionEbooksQuery
import co.obdedex.network.api.GetUpcomingEbooksQuery
import co.obdedex.network.api.UnFollowEbooksMutation
import co.obdedex.network.api.UpsertEbookViewMutation
import co.obdedex.network.api.type.ClientPlatform
import co.obdedex.network.api.type.EbookBundlesByIdFilter
import co.obdedex.network.api.type.EbookReviewsFilter
import co.obdedex.network.api.type.EbookReviewsSortBy
import co.obdedex.network.api.type.SortType
import co.obdedex.network.api.type.SubscriptionPackageByIdFilter
import co.obdedex.network.api.type.UpcomingEbooksFilter
import co.obdedex.network.exception.handleMessageFromException
import co.obdedex.network.graphql.build
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.MyApolloQueryClient
import co.obdedex.network.graphql.toResult
import co.obdedex.network.graphql.toResultWithCustomAttributes
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.review.ReviewFilter
import co.obdedex.network.model.upcoming.UpcomingEbooks

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.emitCacheMisses
import com.apollographql.apollo3.cache.normalized.fetchPolicy

import org.json.JSONObject

/**
 * The context is used only to construct MyApolloQueryClient in the token-based methods, while
 * getClientDataSource serves the exception-throwing methods; neither is cached here, so each call
 * builds its own client.
 */
internal class EBookRepositoryImpl(private val context: Context, private val getClientDataSource: GetClientDataSource) :
    EBookRepository {
    /**
     * Reads local library rows for the given product set and itemVol, without any network call; an
     * empty match gives Success with an empty list, and any database exception becomes Error with
     * the message from handleMessageFromException.
     */
    override suspend fun getNextEbookFromProductSetIdWithItemVol(productSetId: String, itemVol: Int): CallbackResult<List<LibraryTableModel>> {
        return try {
            val libraryQuery = MyDatabase.database.libraryQuery()
            val eBook = libraryQuery.getEbookItemInProductSetWithItemVol(productSetId,itemVol)
            CallbackResult.Success(eBook)
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Same local lookup as the itemVol variant, but matching on itemOrder, so the caller chooses
     * which ordering field decides the next book.
     */
    override suspend fun getNextEbookFromProductSetIdWithItemOrder(productSetId: String, itemOrder: Int): CallbackResult<List<LibraryTableModel>> {
        return try {
            val libraryQuery = MyDatabase.database.libraryQuery()
            val eBook = libraryQuery.getEbookItemInProductSetWithItemOrder(productSetId,itemOrder)
            CallbackResult.Success(eBook)
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Fetches one e-book with NetworkFirst, so the network answer is tried before the normalized
     * cache, and converts the Apollo response into a CallbackResult using the rules below.
     */
    override suspend fun getEbook(ebookId: String): CallbackResult<GetEbookQuery.Data> {
        return try {
            val query = GetEbookQuery(ebookId)
            val accessToken = AccessToken.getAccessToken()
            val response= MyApolloQueryClient(accessToken, context)
                .getMyApolloClient()
                .query(query)
                .fetchPolicy(FetchPolicy.NetworkFirst)
                .execute()

            // Any non-null data wins, even when errors are present, so partial data is returned as
            // Success. Errors without data give Error built from the first error. Neither errors
            // nor data gives Error with the fixed fallback text. Exceptions thrown by execute are
            // caught below.
            if (!response.errors.isNullOrEmpty()){
                if (response.data!=null) {
                    CallbackResult.Success(response.data!!)
                }else {
                    response.errors?.let {
                        // The Error carries the first error's nonStandardFields serialized to JSON
                        // rather than its message, so callers receive the server's extra error
                        // fields as a JSON string.
                        CallbackResult.Error(it[0].nonStandardFields.toJson())
                    }?:run {
                        CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                    }
                }
            } else {
                if (response.data!=null){
                    CallbackResult.Success(response.data!!)
                }else {
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }

            }
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Same request and result rules as getEbook, but for GetNextEbookQuery and with
     * emitCacheMisses enabled on the call.
     */
    override suspend fun getNextEbook(ebookId: String): CallbackResult<GetNextEbookQuery.Data> {
        return try {
            val query = GetNextEbookQuery(ebookId)
            val accessToken = AccessToken.getAccessToken()
            val response= MyApolloQueryClient(accessToken, context)
                .getMyApolloClient()
                .query(query)
                .emitCacheMisses(true)
                .fetchPolicy(FetchPolicy.NetworkFirst)
                .execute()

            if (!response.errors.isNullOrEmpty()){
                if (response.data!=null) {
                    CallbackResult.Success(response.data!!)
                }else {
                    response.errors?.let {
                        CallbackResult.Error(it[0].nonStandardFields.toJson())
                    }?:run {
                        CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                    }
                }
            } else {
                if (response.data!=null){
                    CallbackResult.Success(response.data!!)
                }else {
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }

            }
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Same request and result rules as getNextEbook, applied to the suggestion list for the given
     * ebookId.
     */
    override suspend fun getSuggestionEbook(ebookId: String): CallbackResult<GetSuggestionEbooksQuery.Data> {
        return try {

            val query = GetSuggestionEbooksQuery(ebookId)
            val accessToken = AccessToken.getAccessToken()
            val response= MyApolloQueryClient(accessToken, context)
                .getMyApolloClient()
                .query(query)
                .emitCacheMisses(true)
                .fetchPolicy(FetchPolicy.NetworkFirst)
                .execute()

            if (!response.errors.isNullOrEmpty()){
                if (response.data!=null) {
                    CallbackResult.Success(response.data!!)
                }else {
                    response.errors?.let {
                        CallbackResult.Error(it[0].nonStandardFields.toJson())
                    }?:run {
                        CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                    }
                }
            } else {
                if (response.data!=null){
                    CallbackResult.Success(response.data!!)
                }else {
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }

            }
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Loads the e-book without requiring login and returns an EbookModel directly; a failed result
     * throws from successOrThrow instead of returning a CallbackResult.
     */
    override suspend fun getEbook2(ebookId: String): EbookModel {

        val query = GetEbookQuery(ebookId)
        return  getClientDataSource.getQueryClient(requireLogin = false)
            .query(query)
            .build(FetchPolicy.NetworkFirst)
            .toResultWithCustomAttributes()
            .successOrThrow()
            .let {
                // The generated ebook object is serialized to JSON and parsed into EbookModel. If
                // data is null, the safe call passes null into toJson, so the outcome depends on
                // how toJson and toClass handle null.
                var ebookModel = it?.ebook.toJson().toClass(EbookModel::class.java)
                //contentRawState
                it?.ebook?.contentRawState?.let { contentRawState ->
                    ebookModel = ebookModel.copy(contentRawState = JSONObject(contentRawState.toJson()))
                }
                //contentWarning
                it?.ebook?.contentWarning?.let { contentWarning ->
                    ebookModel = ebookModel.copy(contentWarning = JSONObject(contentWarning.toJson()))
                }
                // The model is returned after both optional overrides; when both fields are null
                // it is the plain JSON-mapped object.
                ebookModel
            }

    }

    /**
     * Fetches the bundles that contain the e-book, filtered to the Google platform. It returns
     * null when data or the bundle list is null, otherwise each bundle is converted to BundleModel
     * through a JSON round trip.
     */
    override suspend fun getEbookEbookBundle(ebookId: String): MutableList<BundleModel>? {
        val query = GetEbookEbookBundlesQuery(
            ebookId = ebookId,
            filter = EbookBundlesByIdFilter(
                platform = ClientPlatform.Google
            )
        )
        // This call needs internet but not login; a failed result throws out of the method instead
        // of yielding null.
        return getClientDataSource.getQueryClient(requireLogin = false, requireInternet = true)
            .query(query)
            .build(FetchPolicy.NetworkFirst)
            .toResult()
            .successOrThrow()
            ?.ebookEbookBundles
            ?.map {
                it.toJson().toClass(BundleModel::class.java)
            }?.toMutableList()
    }

    /**
     * Loads a page of reviews. Errors are reported with the first error's message text, unlike
     * getEbook, which reports nonStandardFields.
     */
    override suspend fun getEbookReviewList(ebookId: String, reviewFilter: ReviewFilter?): CallbackResult<EbookReviewsQuery.Data> {
        return try {


            // The filter is always present. For example, with reviewFilter null it becomes
            // afterCursor absent, sortBy Rating and sortType Desc. With reviewFilter having
            // afterCursor "c1" and sortBy null, the cursor is sent and sorting still falls back to
            // Rating, Desc.
            val query = EbookReviewsQuery(ebookId, filter = Optional.presentIfNotNull(
                EbookReviewsFilter(
                    afterCursor = Optional.presentIfNotNull(reviewFilter?.afterCursor),
                    sortBy = Optional.presentIfNotNull(reviewFilter?.sortBy ?: EbookReviewsSortBy.Rating),
                    sortType = Optional.presentIfNotNull(reviewFilter?.sortType ?: SortType.Desc))
            ))
            val accessToken = AccessToken.getAccessToken()
            val response= MyApolloQueryClient(accessToken, context)
                .getMyApolloClient()
                .query(query)
                .fetchPolicy(FetchPolicy.NetworkFirst)
                .execute()

            if (!response.errors.isNullOrEmpty()){
                if (response.data!=null) {
                    CallbackResult.Success(response.data!!)
                }else {
                    response.errors?.let {
                        CallbackResult.Error(it[0].message)
                    }?:run {
                        CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                    }
                }
            } else {
                if (response.data!=null){
                    CallbackResult.Success(response.data!!)
                }else {
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }

            }
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Sends the view mutation with no fetch policy, since mutations go to the network, and reduces
     * the answer to the server's success flag.
     */
    override suspend fun upsertEbookView(ebookId: String): CallbackResult<Boolean> {
        return try {


            val query = UpsertEbookViewMutation(ebookId)
            val accessToken = AccessToken.getAccessToken()
            val response= MyApolloQueryClient(accessToken, context)
                .getMyApolloClient()
                .mutation(query)
                .execute()

            if (!response.errors.isNullOrEmpty()){
                if (response.data!=null) {
                    // When data is present but upsertEbookView or its success flag is null, the
                    // result is Success(false) rather than Error, so false can mean either a
                    // server refusal or a missing field.
                    CallbackResult.Success(response.data?.upsertEbookView?.success ?: false)
                }else {
                    response.errors?.let {
                        CallbackResult.Error(it[0].message)
                    }?:run {
                        CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                    }
                }
            } else {
                if (response.data!=null){
                    CallbackResult.Success(response.data?.upsertEbookView?.success ?: false)
                }else {
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }

            }
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Asks the server to create the sample file download for the e-book. Result rules match
     * upsertEbookView: a missing createEbookSampleFileDownload gives Success(false).
     */
    override suspend fun createEbookSampleFile(ebookId: String): CallbackResult<Boolean> {
        return try {


            val query = CreateEbookSampleFileDownloadMutation(ebookId)
            val accessToken = AccessToken.getAccessToken()
            val response= MyApolloQueryClient(accessToken, context)
                .getMyApolloClient()
                .mutation(query)
                .execute()

            if (!response.errors.isNullOrEmpty()){
                if (response.data!=null) {
                    CallbackResult.Success(response.data?.createEbookSampleFileDownload?.success ?: false)
                }else {
                    response.errors?.let {
                        CallbackResult.Error(it[0].message)
                    }?:run {
                        CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                    }
                }
            } else {
                if (response.data!=null){
                    CallbackResult.Success(response.data?.createEbookSampleFileDownload?.success ?: false)
                }else {
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }

            }
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Deletes the local e-book row by id. The return value of deleteByID is ignored, so
     * Success(true) is reported whenever no exception occurs, even if no row matched.
     */
    override suspend fun deleteEbookFormDB(ebookId: String): CallbackResult<Boolean> {
        return try {
            val database = MyDatabase.database
            database.ebookQuery().deleteByID(ebookId)
            CallbackResult.Success(true)
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Updates only the stored file type of the local e-book row. As with deletion, Success(true)
     * means the call did not throw, not that a row changed.
     */
    override suspend fun updateFileTypeEBookFormDB(
        eBookID: String,
        type: String
    ): CallbackResult<Boolean> {
        return try {
            val database = MyDatabase.database
            database!!.ebookQuery().updateFileType(id = eBookID,type = type)
            CallbackResult.Success(true)
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Reads one local library row; Success(null) is a normal outcome when the e-book is not in the
     * library, so callers must null-check inside Success.
     */
    override suspend fun getEBookFormDB(eBookID: String): CallbackResult<LibraryTableModel?> {
        return try {
            val libraryQuery = MyDatabase.database!!.libraryQuery()
            CallbackResult.Success(libraryQuery.getEbookOneItem(eBookID))
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Follows every id in the list with one mutation. Login and internet are required; any failure
     * throws from successOrThrow, so reaching the return means the server accepted the mutation.
     */
    override suspend fun followEbooks(ebookId: List<String>): Boolean {
        val query = FollowEbooksMutation(ebookId)

        getClientDataSource.getQueryClient(requireLogin = true, requireInternet = true)
            .mutation(query).execute().toResult().successOrThrow()
        return true
    }

    /**
     * Mirrors followEbooks but returns false after a successful unfollow. The Boolean therefore
     * cannot signal failure; failure arrives only as an exception.
     */
    override suspend fun unFollowEbooks(ebookId: List<String>): Boolean {
        val query = UnFollowEbooksMutation(ebookId)
        getClientDataSource.getQueryClient(requireLogin = true, requireInternet = true)
            .mutation(query).execute().toResult().successOrThrow()
        return false
    }

    /**
     * Requests up to 100 upcoming e-books without requiring login and maps them to UpcomingEbooks
     * through JSON.
     */
    override suspend fun getUpcomingEbooks(): UpcomingEbooks? {
        val query = GetUpcomingEbooksQuery(
            filter = Optional.presentIfNotNull(
                UpcomingEbooksFilter(
                    limit = Optional.presentIfNotNull(100)
                )
            )
        )
        // The non-null assertion after successOrThrow means a successful result with null data
        // raises NullPointerException, which propagates to the caller like other failures.
        return getClientDataSource.getQueryClient(requireLogin = false)
            .query(query)
            .build(FetchPolicy.NetworkFirst)
            .toResultWithCustomAttributes()
            .successOrThrow()!!
            .upcomingEbooks
            .toJson()
            .toClass(UpcomingEbooks::class.java)
    }

    /**
     * Returns the generated subscription title package objects unchanged, without model mapping.
     * The filter passes true as its first argument and restricts results to the Google platform; a
     * null list or null data gives null, and a failed result throws.
     */
    override suspend fun getEbookSubscriptionTitlePackages(id: String): List<GetEbookSubscriptionTitlePackagesQuery.EbookSubscriptionTitlePackage>? {
        val query = GetEbookSubscriptionTitlePackagesQuery(id = id, filter = SubscriptionPackageByIdFilter(Optional.presentIfNotNull(true), platform = ClientPlatform.Google))
        return getClientDataSource.getQueryClient(requireLogin = false, requireInternet = true)
            .query(query).build(FetchPolicy.NetworkFirst).toResultWithCustomAttributes()
            .successOrThrow()?.ebookSubscriptionTitlePackages
    }

}
