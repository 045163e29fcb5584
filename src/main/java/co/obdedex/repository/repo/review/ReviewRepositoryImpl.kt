/*
 * Implements the review repository over GraphQL with two separate call paths. The methods that
 * return CallbackResult read the current access token, build a new Apollo client for that single
 * request, and turn the response into Success or Error without throwing. getMultiReview,
 * getCurrentEbookReviewCampaign and the two list methods take a different route. They go through
 * the injected clientDataSource, unwrap the result with successOrThrow and convert it into a
 * network model class, so their failures reach the caller as exceptions. No state is kept between
 * calls apart from the two constructor dependencies.
 */
package co.obdedex.repository.repo.review

import android.content.Context

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.database.database.AccessToken
import co.obdedex.network.api.CreateMyEbookReviewMutation
import co.obdedex.network.api.CreateMyEbookReviewReplyMutation
import co.obdedex.network.api.DeleteMyEbookReviewMutation
import co.obdedex.network.api.DeleteMyEbookReviewReplyMutation
import co.obdedex.network.api.DryRunEditMyEbookReviewMutation
import co.obdedex.network.api.DryRunEditMyEbookReviewReplyMutation
import co.obdedex.network.api.EditMyEbookReviewMutation
import co.obdedex.network.api.EditMyEbookReviewReplyMutation
import co.obdedex.network.api.GetCurrentEbookReviewCampaignQuery
import co.obdedex.network.api.GetRemainingReviewEbookQuery
import co.obdedex.network.api.GetReviewedEbooksQuery
import co.obdedex.network.api.LikeEbookReviewMutation
import co.obdedex.network.api.LikeEbookReviewReplyMutation
import co.obdedex.network.api.MultiEbookReviewsQuery
import co.obdedex.network.api.MyEbookReviewQuery
import co.obdedex.network.api.UnlikeEbookReviewMutation
import co.obdedex.network.api.UnlikeEbookReviewReplyMutation
import co.obdedex.network.api.type.CreateMyEbookReviewInput
import co.obdedex.network.api.type.CreateMyEbookReviewReplyInput
import co.obdedex.network.api.type.DryRunEditMyEbookReviewInput
import co.obdedex.network.api.type.DryRunEditMyEbookReviewReplyInput
import co.obdedex.network.api.type.EditMyEbookReviewInput
import co.obdedex.network.api.type.EditMyEbookReviewReplyInput
import co.obdedex.network.api.type.RemainingEbookReviewsFilter
import co.obdedex.network.api.type.ReviewedEbookFilter
import co.obdedex.network.exception.handleMessageFromException
import co.obdedex.network.graphql.MyApolloMutationClient
import co.obdedex.network.graphql.MyApolloQueryClient
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.build
import co.obdedex.network.graphql.toResult
import co.obdedex.network.graphql.toResultWithCustomAttributes
import co.obdedex.network.model.ebook.EbookConnection
import co.obdedex.network.model.review.ReviewCampaign
import co.obdedex.network.model.review.ReviewListModel

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.emitCacheMisses
import com.apollographql.apollo3.cache.normalized.fetchPolicy

/**
 * clientDataSource is used only by the throwing query methods. context is passed only to the query
 * client that getMyReview builds.
 */
class ReviewRepositoryImpl(
    private val clientDataSource: GetClientDataSource,
    private val context: Context
) : ReviewRepository {
    /**
     * A response that carries data counts as a success even when it also carries errors. An Error
     * comes back only when data is null.
     */
    override suspend fun getMyReview(ebookId: String): CallbackResult<MyEbookReviewQuery.Data> {
        return try {
            val query = MyEbookReviewQuery(
                ebookId = ebookId
            )
            // The token is read again on every call, so a token that changed since the last
            // request is used without rebuilding the repository.
            val accessToken = AccessToken.getAccessToken()
            // NetworkFirst asks the server first and uses the normalized cache only when the
            // network request fails.
            val response = MyApolloQueryClient(accessToken, context).getMyApolloClient().query(query).fetchPolicy(FetchPolicy.NetworkFirst).execute()
            // This branch covers a partial response where the server returned some data along with
            // errors. The data still wins.
            if (response.errors != null && response.errors!!.isNotEmpty()) {
                if (response.data != null) {
                    CallbackResult.Success(response.data!!)
                } else {
                    // A null first message makes the !! throw. The catch block below then reports
                    // it through handleMessageFromException instead of the server text.
                    CallbackResult.Error(response.errors?.get(0)?.message!!)
                }
            } else {
                if (response.data != null) {
                    CallbackResult.Success(response.data!!)
                } else {
                    // This covers no errors and no data. A fixed fallback message is returned in
                    // that case.
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }
            }
        } catch (e: Exception) {
            // Any exception from building the client, executing the call or the !! above is turned
            // into an Error message here, so nothing is thrown to the caller.
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * This uses the same partial-data rule as getMyReview. The created review is returned only as
     * the raw mutation data.
     */
    override suspend fun addReview(ebookId: String, rating: Double, review: String): CallbackResult<CreateMyEbookReviewMutation.Data> {
        return try {
            val mutation = CreateMyEbookReviewMutation(
                ebookId = ebookId,
                input = CreateMyEbookReviewInput(
                    content = Optional.present(value = review),
                    rating = rating
                )
            )
            val accessToken = AccessToken.getAccessToken()
            // Mutations use a separate client type that takes only the token and no context.
            val response = MyApolloMutationClient(accessToken).getMyApolloClient().mutation(mutation).execute()
            if (response.errors != null && response.errors!!.isNotEmpty()) {
                if (response.data != null) {
                    CallbackResult.Success(response.data!!)
                } else {
                    CallbackResult.Error(response.errors?.get(0)?.message!!)
                }
            } else {
                if (response.data != null) {
                    CallbackResult.Success(response.data!!)
                } else {
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }
            }
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * The result carries no payload. Success here only means the server returned data.
     */
    override suspend fun editReview(ebookId: String, rating: Double, review: String): CallbackResult<Unit> {
        return try {
            val mutation = EditMyEbookReviewMutation(
                ebookId = ebookId,
                input = EditMyEbookReviewInput(
                    content = Optional.present(value = review),
                    rating = Optional.presentIfNotNull(value = rating)
                )
            )
            val accessToken = AccessToken.getAccessToken()
            val response = MyApolloMutationClient(accessToken).getMyApolloClient().mutation(mutation).execute()
            // When data is null, the first server error message is used, or the fixed fallback if
            // there is none. When data is non-null, any errors are ignored.
            if (response.data == null) CallbackResult.Error(response.errors?.first()?.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง") else CallbackResult.Success(Unit)
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Unlike the other mutations, this one decides on the errors list rather than on data.
     */
    override suspend fun deleteReview(ebookId: String): CallbackResult<Unit> {
        return try {
            val mutation = DeleteMyEbookReviewMutation(
                ebookId = ebookId
            )
            val accessToken = AccessToken.getAccessToken()
            val response = MyApolloMutationClient(accessToken).getMyApolloClient().mutation(mutation).execute()

            // A response with no errors counts as Success even if data is null. A non-empty errors
            // list gives its first message, or the fallback when that message is null.
            if (response.errors?.isNotEmpty() == true) return CallbackResult.Error(response.errors?.first()?.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง") else CallbackResult.Success(Unit)
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * This method is not wrapped in try/catch; any GraphQL failure is thrown from successOrThrow to the caller.
     */
    override suspend fun getMultiReview(reviewIds: List<String>): ReviewListModel {
        val query = MultiEbookReviewsQuery(
            ebookReviewIds = reviewIds
        )
        // The request is sent with NetworkFirst through the shared data source rather than a
        // per-call client. The false argument is passed through unchanged.
        val response = clientDataSource.getQueryClient(false).query(query).build(FetchPolicy.NetworkFirst)
        // toResultWithCustomAttributes wraps the response, and successOrThrow either yields its
        // data or throws. This is why the method has no catch.
        val result = response.toResultWithCustomAttributes().successOrThrow()
        // The raw query data goes through toJson and toClass to become the ReviewListModel handed
        // to callers.
        return result.toJson().toClass<ReviewListModel>(ReviewListModel::class.java)
    }

    override suspend fun getCurrentEbookReviewCampaign(): ReviewCampaign {
        val query = GetCurrentEbookReviewCampaignQuery()
        // emitCacheMisses(true) makes a cache miss come back as a response instead of an
        // exception. The NetworkFirst fallback to the cache therefore still reaches toResult.
        val response = clientDataSource.getQueryClient(requireInternet = true).query(query).emitCacheMisses(true).build(FetchPolicy.NetworkFirst)
        // The safe call means a null result from successOrThrow passes null on to toJson rather
        // than failing at this point.
        return response.toResult().successOrThrow()?.currentEbookReviewCampaign.toJson().toClass<ReviewCampaign>(ReviewCampaign::class.java)
    }

    /**
     * All the reply and like mutations below share this data-null rule: null data gives the first
     * error message or the fallback, and anything else is Success(Unit).
     */
    override suspend fun addReviewReply(ebookReviewId: String, review: String): CallbackResult<Unit> {
        return try {
            val mutation = CreateMyEbookReviewReplyMutation(
                ebookReviewId = ebookReviewId,
                input = CreateMyEbookReviewReplyInput(
                    review = review
                )
            )
            val accessToken = AccessToken.getAccessToken()
            val response = MyApolloMutationClient(accessToken).getMyApolloClient().mutation(mutation).execute()
            if (response.data == null) CallbackResult.Error(response.errors?.first()?.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง") else CallbackResult.Success(Unit)
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    override suspend fun editReviewReply(ebookReviewId: String, review: String): CallbackResult<Unit> {
        return try {
            val mutation = EditMyEbookReviewReplyMutation(
                ebookReviewId = ebookReviewId,
                input = EditMyEbookReviewReplyInput(
                    review = review
                )
            )
            val accessToken = AccessToken.getAccessToken()
            val response = MyApolloMutationClient(accessToken).getMyApolloClient().mutation(mutation).execute()
            if (response.data == null) CallbackResult.Error(response.errors?.first()?.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง") else CallbackResult.Success(Unit)
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    override suspend fun deleteReviewReply(ebookReviewId: String): CallbackResult<Unit> {
        return try {
            val mutation = DeleteMyEbookReviewReplyMutation(
                ebookReviewId = ebookReviewId
            )
            val accessToken = AccessToken.getAccessToken()
            val response = MyApolloMutationClient(accessToken).getMyApolloClient().mutation(mutation).execute()
            if (response.data == null) CallbackResult.Error(response.errors?.first()?.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง") else CallbackResult.Success(Unit)
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Validates an edit without applying it. The server's Boolean answer is returned as the
     * Success value.
     */
    override suspend fun dryRunEditMyReview(ebookId: String, rating: Double, review: String): CallbackResult<Boolean> {
        return try {
            // rating is a non-null Double, so presentIfNotNull always sends it. The content is
            // always sent as present as well.
            val mutation = DryRunEditMyEbookReviewMutation(
                ebookId = ebookId,
                input = DryRunEditMyEbookReviewInput(
                    content = Optional.present(review),
                    rating = Optional.presentIfNotNull(rating)
                )
            )
            val accessToken = AccessToken.getAccessToken()
            val response = MyApolloMutationClient(accessToken).getMyApolloClient().mutation(mutation).execute()
            // When data exists but dryRunEditMyEbookReview is null, the !! throws. That case ends
            // in the catch below and returns the fallback.
            if (response.data != null) CallbackResult.Success(response.data?.dryRunEditMyEbookReview!!) else CallbackResult.Error(response.errors?.first()?.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
        } catch (e: Exception) {
            // Unlike the other catch blocks, this one discards the exception's message. It always
            // returns the fixed fallback text.
            CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
        }
    }

    /**
     * Works the same way as dryRunEditMyReview for a reply, and the review text is passed to the
     * input by position.
     */
    override suspend fun dryRunEditMyReviewReply(ebookReviewId: String, review: String): CallbackResult<Boolean> {
        return try {
            val mutation = DryRunEditMyEbookReviewReplyMutation(
                ebookReviewId = ebookReviewId,
                input = DryRunEditMyEbookReviewReplyInput(
                    review
                )
            )
            val accessToken = AccessToken.getAccessToken()
            val response = MyApolloMutationClient(accessToken).getMyApolloClient().mutation(mutation).execute()
            // The same rules apply as in dryRunEditMyReview: a null Boolean with non-null data
            // throws and is reported as the fallback.
            if (response.data != null) CallbackResult.Success(response.data?.dryRunEditMyEbookReviewReply!!) else CallbackResult.Error(response.errors?.first()?.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
        } catch (e: Exception) {
            CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
        }
    }

    /**
     * Likes a review by its review id. It uses the same data-null rule as addReviewReply.
     */
    override suspend fun likeReview(reviewId: String): CallbackResult<Unit> {
        return try {
            val mutation = LikeEbookReviewMutation(
                ebookReviewId = reviewId
            )
            val accessToken = AccessToken.getAccessToken()
            val response = MyApolloMutationClient(accessToken).getMyApolloClient().mutation(mutation).execute()
            if (response.data == null) CallbackResult.Error(response.errors?.first()?.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง") else CallbackResult.Success(Unit)
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Undoes a like on a review by its review id. The result handling is the same as in
     * likeReview.
     */
    override suspend fun unlikeReview(reviewId: String): CallbackResult<Unit> {
        return try {
            val mutation = UnlikeEbookReviewMutation(
                ebookReviewId = reviewId
            )
            val accessToken = AccessToken.getAccessToken()
            val response = MyApolloMutationClient(accessToken).getMyApolloClient().mutation(mutation).execute()
            if (response.data == null) CallbackResult.Error(response.errors?.first()?.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง") else CallbackResult.Success(Unit)
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Likes a reply rather than a review, so the id is passed as ebookReviewReplyId.
     */
    override suspend fun likeReplyReview(replyReviewId: String): CallbackResult<Unit> {
        return try {
            val mutation = LikeEbookReviewReplyMutation(
                ebookReviewReplyId = replyReviewId,
            )
            val accessToken = AccessToken.getAccessToken()
            val response = MyApolloMutationClient(accessToken).getMyApolloClient().mutation(mutation).execute()
            if (response.data == null) CallbackResult.Error(response.errors?.first()?.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง") else CallbackResult.Success(Unit)
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Undoes a like on a reply by its reply id. The result handling is the same as in
     * likeReplyReview.
     */
    override suspend fun unlikeReplyReview(replyReviewId: String): CallbackResult<Unit> {
        return try {
            val mutation = UnlikeEbookReviewReplyMutation(
                ebookReviewReplyId = replyReviewId
            )
            val accessToken = AccessToken.getAccessToken()
            val response = MyApolloMutationClient(accessToken).getMyApolloClient().mutation(mutation).execute()
            if (response.data == null) CallbackResult.Error(response.errors?.first()?.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง") else CallbackResult.Success(Unit)
        } catch (e: Exception) {
            CallbackResult.Error(e.handleMessageFromException())
        }
    }

    /**
     * Returns one page of ebooks the user has not reviewed yet. The given cursor is sent as the
     * filter's afterCursor.
     */
    override suspend fun getRemainingReviewList(cursor: String): EbookConnection {
        // cursor is a non-null String, so both presentIfNotNull calls always produce present
        // values. The filter is therefore always sent.
        val query = GetRemainingReviewEbookQuery(
            filter = Optional.presentIfNotNull(
                RemainingEbookReviewsFilter(
                    afterCursor = Optional.presentIfNotNull(cursor)
                )
            )
        )
        // The data source is asked for a client with true and requireInternet = true. The same
        // NetworkFirst and cache-miss handling as the campaign query applies.
        val response = clientDataSource.getQueryClient(true, requireInternet = true).query(query).emitCacheMisses(true).build(FetchPolicy.NetworkFirst)
        // An error response throws from successOrThrow. A successful page is converted into
        // EbookConnection through the JSON round trip.
        return response.toResult().successOrThrow()?.remainingReviewEbooks.toJson().toClass<EbookConnection>(EbookConnection::class.java)
    }

    /**
     * This mirrors getRemainingReviewList, but the cursor pages through ebooks the user has
     * already reviewed.
     */
    override suspend fun getReviewedList(cursor: String): EbookConnection {
        val query = GetReviewedEbooksQuery(
            filter = Optional.presentIfNotNull(
                ReviewedEbookFilter(
                    afterCursor = Optional.presentIfNotNull(cursor)
                )
            )
        )
        val response = clientDataSource.getQueryClient(true, requireInternet = true).query(query).emitCacheMisses(true).build(FetchPolicy.NetworkFirst)
        return response.toResult().successOrThrow()?.reviewedEbooks.toJson().toClass<EbookConnection>(EbookConnection::class.java)
    }
}
