/*
 * Defines a GraphQL query for one ebook's reviews, which the Apollo runtime executes. The runtime
 * writes ebookId and filter through the variables adapter, sends the document or its id, and
 * decodes the reply into Data with the response adapter. Data mirrors the selection set: paging
 * info and edges, each with a review, its author and an optional reply with its own author.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.EbookReviewsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.EbookReviewsQuery_VariablesAdapter
import co.obdedex.network.api.selections.EbookReviewsQuerySelections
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
 * Ebook reviews query
 */
data class EbookReviewsQuery(
  val ebookId: String,
  val filter: Optional<EbookReviewsFilter?> = Optional.Absent,
) : Query<EbookReviewsQuery.Data> {
  /**
   * Returns the fixed id, so the query can be sent by id instead of by its full text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * filter defaults to Optional.Absent, which is not the same as Present(null).
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = EbookReviewsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = EbookReviewsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data" on the schema's Query type with the generated selection
   * tree.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = co.obdedex.network.api.type.Query.type)
          .selections(EbookReviewsQuerySelections.__root)
          .build()

  data class Data(
    val ebookReviews: EbookReviews,
  ) : Query.Data

  data class EbookReviews(
    val pageInfo: PageInfo,
    val edges: List<Edge?>,
  )

  /**
   * Any of the four paging fields may be null, so check them before asking for another page.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
  )

  /**
   * The edge list may hold nulls, but each present edge has a non-null node.
   */
  data class Edge(
    val node: Node,
  )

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
    val isOwner: Boolean,
    val isMembership: Boolean,
  )

  /**
   * Author of a review; it has the same fields as User, which is used only for a reply's author.
   */
  data class User1(
    val _id: String,
    val username: String?,
    val displayName: String?,
    val profileImage: String?,
    val isOwner: Boolean,
    val isMembership: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "a86bf05e95c3ecba874cc73d35110379ddc53d59013e235bebb4173844b04a89"

    /**
     * The ${'$'} escapes keep the variable markers as literal dollar signs in the GraphQL text.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query EbookReviews(${'$'}ebookId: ID!, ${'$'}filter: EbookReviewsFilter) { ebookReviews(ebookId: ${'$'}ebookId, filter: ${'$'}filter) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } edges { node { _id content createdAt updatedAt liked isOwner likesCount rating reviewReply { _id content liked likesCount createdAt updatedAt user { _id username displayName profileImage isOwner isMembership } } user { _id username displayName profileImage isOwner isMembership } } } } }"

    const val OPERATION_NAME: String = "EbookReviews"
  }
}
