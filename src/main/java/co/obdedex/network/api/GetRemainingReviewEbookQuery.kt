/*
 * Defines one GraphQL query for the Apollo Kotlin runtime that fetches ebooks awaiting review,
 * each with its review state, the current user's own review and any review campaign.
 * serializeVariables writes the optional filter through the generated variables adapter, and
 * adapter() parses the response into the nested Data classes. rootField links parsing to the
 * selection tree under the schema's Query type. The nested classes mirror the selection set field
 * for field, so a change to the document needs matching changes to the adapters, the selections
 * and these classes.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetRemainingReviewEbookQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetRemainingReviewEbookQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetRemainingReviewEbookQuerySelections
import co.obdedex.network.api.type.EbookReviewCampaignType
import co.obdedex.network.api.type.RemainingEbookReviewsFilter
import co.obdedex.network.api.type.UserRelation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

data class GetRemainingReviewEbookQuery(
  val filter: Optional<RemainingEbookReviewsFilter?> = Optional.Absent
) : Query<GetRemainingReviewEbookQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetRemainingReviewEbookQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetRemainingReviewEbookQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed with the schema's Query type, which is why that Query
   * is fully qualified: the plain name already refers to Apollo's Query interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      co.obdedex.network.api.type.Query.type)
      .selections(GetRemainingReviewEbookQuerySelections.__root)
      .build()

  data class Data(
    val remainingReviewEbooks: RemainingReviewEbooks
  ) : Query.Data

  data class RemainingReviewEbooks(
    val edges: List<Edge>,
    val pageInfo: PageInfo
  )

  data class Edge(
    val cursor: String,
    val node: Node
  )

  /**
   * Fields typed as Date come from custom scalars, so parsing depends on a matching adapter being
   * present in the CustomScalarAdapters passed to the response adapter.
   */
  data class Node(
    val _id: String,
    val title: String?,
    val coverImageUrl: String?,
    val updatedAt: Date,
    val productSetVol: Int?,
    val reviewed: Boolean,
    val isWriter: Boolean,
    val isBlocked: Boolean,
    val publishedAt: Date?,
    val user: User,
    val myReviewedV2: MyReviewedV2?,
    val ebookReviewCampaign: EbookReviewCampaign?
  )

  data class User(
    val isOwner: Boolean,
    /**
     * @deprecated use field "wallet.ebookReviewsGoldCoin" instead
     */
    @Deprecated(message = "use field \"wallet.ebookReviewsGoldCoin\" instead")
    val ebookReviewsGoldCoin: Int
  )

  data class MyReviewedV2(
    val _id: String,
    val content: String?,
    val createdAt: Date,
    val deletedAt: Date?,
    val editedAt: Date?,
    val isOwner: Boolean,
    val liked: Boolean,
    val likesCount: Int,
    val rating: Double,
    val reviewCampaignGoldCoin: Double?,
    val updatedAt: Date,
    val user: User1
  )

  /**
   * This class is separate from User because the review author's selection asks for different
   * fields than the ebook user's selection, and the second same-named type gets a numeric suffix.
   */
  data class User1(
    val _id: String,
    val displayName: String?,
    val profileImage: String?,
    val coverImage: String?,
    val username: String?,
    val relation: UserRelation,
    val deletedAt: Date?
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
    val updatedAt: Date
  )

  /**
   * Both fields are nullable, so a null hasNextPage does not by itself say whether more pages
   * exist.
   */
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "9ef767cf37aac57a4b40f8b8c54b4c70aeac145b33562b32c959d23afea8750c"

    const val OPERATION_NAME: String = "GetRemainingReviewEbook"

    // The getter rebuilds the string on every call; ${'$'} emits a literal dollar sign, so $filter
    // stays a GraphQL variable while $OPERATION_NAME is interpolated by Kotlin.
    val OPERATION_DOCUMENT: String
      get() =
        "query $OPERATION_NAME(${'$'}filter: RemainingEbookReviewsFilter) { remainingReviewEbooks(filter: ${'$'}filter) { edges { cursor node { _id title coverImageUrl updatedAt productSetVol reviewed isWriter isBlocked publishedAt user { isOwner ebookReviewsGoldCoin } myReviewedV2 { _id content createdAt deletedAt editedAt isOwner liked likesCount rating reviewCampaignGoldCoin updatedAt user { _id displayName profileImage coverImage username relation deletedAt } } ebookReviewCampaign { _id bannerImageUrl createdAt endedAt goldCoinContentRate goldCoinStarRate isEnable longImageUrl minContentLength note startedAt type updatedAt } } } pageInfo { endCursor hasNextPage } } }"
  }
}
