/*
 * Fetches, in one GraphQL request, a page of reviews for one ebook (with pagination info, replies
 * and authors) and the current user's own review of that ebook. The query class gives the Apollo
 * client its id, name and document text. It writes its variables through the variables adapter and
 * reads the response through the response adapter into the nested Data classes. rootField
 * describes the same selection tree, rooted at the schema's Query type. The nested classes follow
 * the selection set field by field. User and User1, and User2 and User3, hold the same fields but
 * are separate types, one for each place in the selection.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetReviewListAndMyReviewQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetReviewListAndMyReviewQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetReviewListAndMyReviewQuerySelections
import co.obdedex.network.api.type.EbookReviewsFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * ebookId is passed to both ebookReviews and myEbookReview. filter defaults to Optional.Absent,
 * which marks it as not given, unlike Optional.Present(null).
 */
data class GetReviewListAndMyReviewQuery(
  val ebookId: String,
  val filter: Optional<EbookReviewsFilter> = Optional.Absent,
) : Query<GetReviewListAndMyReviewQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetReviewListAndMyReviewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = GetReviewListAndMyReviewQuery_ResponseAdapter.Data.obj()

  /**
   * The selections must match OPERATION_DOCUMENT, since both describe the same fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  ).selections(GetReviewListAndMyReviewQuerySelections.__root).build()

  /**
   * Both root results are non-null properties, so a response is only representable when both are
   * present.
   */
  data class Data(
    val ebookReviews: EbookReviews,
    val myEbookReview: MyEbookReview,
  ) : Query.Data

  data class EbookReviews(
    val pageInfo: PageInfo,
    val edges: List<Edge>,
  )

  /**
   * Every cursor and flag here is nullable, so a null hasNextPage must be handled separately from
   * false.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * rating is a Double, so fractional ratings are allowed. isOwner appears only on list nodes, not
   * on MyEbookReview.
   */
  data class Node(
    val _id: String,
    val content: String?,
    val createdAt: Date,
    val updatedAt: Date,
    val liked: Boolean,
    val isOwner: Boolean,
    val likesCount: Int,
    val rating: Double,
    val reviewReply: ReviewReply?,
    val user: User1,
  )

  data class ReviewReply(
    val _id: String,
    val content: String,
    val liked: Boolean,
    val likesCount: Int,
    val createdAt: Date,
    val updatedAt: Date,
    val user: User,
  )

  data class User(
    val _id: String,
    val username: String?,
    val displayName: String?,
    val profileImage: String?,
    val deletedAt: Date?,
    val isMembership: Boolean,
  )

  data class User1(
    val _id: String,
    val username: String?,
    val displayName: String?,
    val profileImage: String?,
    val deletedAt: Date?,
    val isMembership: Boolean,
  )

  /**
   * Unlike Node, this has no isOwner field, and its users (User2, User3) carry no username.
   */
  data class MyEbookReview(
    val _id: String,
    val content: String?,
    val createdAt: Date,
    val updatedAt: Date,
    val liked: Boolean,
    val likesCount: Int,
    val rating: Double,
    val reviewReply: ReviewReply1?,
    val user: User3,
  )

  data class ReviewReply1(
    val _id: String,
    val content: String,
    val liked: Boolean,
    val likesCount: Int,
    val createdAt: Date,
    val updatedAt: Date,
    val user: User2,
  )

  data class User2(
    val _id: String,
    val displayName: String?,
    val profileImage: String?,
    val deletedAt: Date?,
    val isMembership: Boolean,
  )

  data class User3(
    val _id: String,
    val displayName: String?,
    val profileImage: String?,
    val deletedAt: Date?,
    val isMembership: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "5eae3fc6ac533bc7c34cfdab5711c92b55a96f23592212f89867fefeb1ade4f0"

    const val OPERATION_NAME: String = "GetReviewListAndMyReview"

    // A getter rather than a const, so the string is rebuilt on each call. Each ${'$'} inserts a
    // literal dollar sign for the GraphQL variable names $ebookId and $filter.
    val OPERATION_DOCUMENT: String
      get() = "query GetReviewListAndMyReview(${'$'}ebookId: ID!, ${'$'}filter: EbookReviewsFilter) { ebookReviews(ebookId: ${'$'}ebookId, filter: ${'$'}filter) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } edges { node { _id content createdAt updatedAt liked isOwner likesCount rating reviewReply { _id content liked likesCount createdAt updatedAt user { _id username displayName profileImage deletedAt isMembership } } user { _id username displayName profileImage deletedAt isMembership } } } } myEbookReview(ebookId: ${'$'}ebookId) { _id content createdAt updatedAt liked likesCount rating reviewReply { _id content liked likesCount createdAt updatedAt user { _id displayName profileImage deletedAt isMembership } } user { _id displayName profileImage deletedAt isMembership } } }"
  }
}
