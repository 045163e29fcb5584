/*
 * Describes one GraphQL query that fetches a page of reviewed ebooks, optionally narrowed by a
 * filter, along with each ebook's owner flags, the current user's review and any review campaign.
 * The Apollo runtime reads the operation's id, text and name from the companion constants, and
 * writes the filter through the variables adapter. It parses the JSON response through the
 * response adapter into the nested Data, ReviewedEbooks, Edge and Node tree. rootField pairs the
 * schema's Query type with the generated selections.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetReviewedEbooksQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetReviewedEbooksQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetReviewedEbooksQuerySelections
import co.obdedex.network.api.type.EbookReviewCampaignType
import co.obdedex.network.api.type.ReviewedEbookFilter
import co.obdedex.network.api.type.UserRelation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * filter defaults to Optional.Absent, so the query can be built with no arguments; the document
 * declares $filter without a non-null marker.
 */
data class GetReviewedEbooksQuery(
  val filter: Optional<ReviewedEbookFilter> = Optional.Absent,
) : Query<GetReviewedEbooksQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance so the variables adapter reads the filter field from it.
    GetReviewedEbooksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter into the Adapter<Data> the runtime uses to read the
   * response's data object.
   */
  override fun adapter(): Adapter<Data> = GetReviewedEbooksQuery_ResponseAdapter.Data.obj()

  /**
   * The field is named "data" and typed as the schema Query, with the generated root selections
   * attached, which is how Apollo walks the result for its normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
      .selections(selections = GetReviewedEbooksQuerySelections.__root)
      .build()

  data class Data(
    val reviewedEbooks: ReviewedEbooks,
  ) : Query.Data

  /**
   * Connection-style page: edges keep the server's order, and pageInfo tells whether another page
   * follows and which cursor ends this one.
   */
  data class ReviewedEbooks(
    val edges: List<Edge>,
    val pageInfo: PageInfo,
  )

  data class Edge(
    val node: Node,
  )

  data class Node(
    val _id: String,
    val title: String?,
    val coverImageUrl: String?,
    /**
     * 마지막 업데이트 일자
     */
    val updatedAt: Date,
    val productSetVol: Int?,
    val reviewed: Boolean,
    val isWriter: Boolean,
    val isBlocked: Boolean,
    /**
     * 출판일
     */
    val publishedAt: Date?,
    val user: User,
    /**
     * 리뷰를 작성한 유저에 해당하는 리뷰가 없는 경우 null
     */
    val myReviewedV2: MyReviewedV2?,
    val ebookReviewCampaign: EbookReviewCampaign?,
  )

  data class User(
    /**
     * 본인의 작품 여부
     */
    val isOwner: Boolean,
    /**
     * 사용 가능한 ebook review gold coin
     */
    @Deprecated(
      message = "use field \"wallet.ebookReviewsGoldCoin\" instead"
    )
    val ebookReviewsGoldCoin: Int,
  )

  data class MyReviewedV2(
    val _id: String,
    val content: String?,
    val createdAt: Date,
    val deletedAt: Date?,
    val editedAt: Date?,
    /**
     * 본인 리뷰 여부
     */
    val isOwner: Boolean,
    /**
     * 좋아요 설정 여부
     */
    val liked: Boolean,
    /**
     * 좋아요 수
     */
    val likesCount: Int,
    val rating: Double,
    val reviewCampaignGoldCoin: Double?,
    val updatedAt: Date,
    val user: User1,
  )

  /**
   * Author of myReviewedV2, with a different field set from Node.user.
   */
  data class User1(
    val _id: String,
    val displayName: String?,
    val profileImage: String?,
    val coverImage: String?,
    val username: String?,
    val relation: UserRelation,
    val deletedAt: Date?,
  )

  data class EbookReviewCampaign(
    val _id: String,
    val bannerImageUrl: String,
    val createdAt: Date,
    val endedAt: Date?,
    val goldCoinContentRate: Double,
    val goldCoinStarRate: Double,
    val isEnable: Boolean,
    val longImageUrl: String,
    val minContentLength: Int,
    val note: String?,
    val startedAt: Date?,
    val type: EbookReviewCampaignType,
    val updatedAt: Date,
  )

  /**
   * Both fields are nullable, so callers must handle a missing cursor or an unknown hasNextPage.
   */
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "ea7fdc8261660480d3d29c407cfcdb842874ec2c1c90689f4aea963c169f2d33"

    // ${'$'} puts a literal dollar sign in the text so that $filter is not read as a Kotlin string
    // template; the getter returns the string on each access.
    val OPERATION_DOCUMENT: String
      get() = "query GetReviewedEbooks(${'$'}filter: ReviewedEbookFilter) { reviewedEbooks(filter: ${'$'}filter) { edges { node { _id title coverImageUrl updatedAt productSetVol reviewed isWriter isBlocked publishedAt user { isOwner ebookReviewsGoldCoin } myReviewedV2 { _id content createdAt deletedAt editedAt isOwner liked likesCount rating reviewCampaignGoldCoin updatedAt user { _id displayName profileImage coverImage username relation deletedAt } } ebookReviewCampaign { _id bannerImageUrl createdAt endedAt goldCoinContentRate goldCoinStarRate isEnable longImageUrl minContentLength note startedAt type updatedAt } } } pageInfo { endCursor hasNextPage } } }"

    const val OPERATION_NAME: String = "GetReviewedEbooks"
  }
}
