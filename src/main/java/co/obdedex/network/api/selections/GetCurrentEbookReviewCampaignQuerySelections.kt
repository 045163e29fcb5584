/*
 * Describes the response shape of a query with no arguments that reads the current ebook review
 * campaign. __root points at one nullable object whose fields come from
 * __currentEbookReviewCampaign.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookReviewCampaign
import co.obdedex.network.api.type.EbookReviewCampaignType
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object GetCurrentEbookReviewCampaignQuerySelections {
  /**
   * Campaign fields. All are non-null except endedAt, startedAt and note. A campaign with endedAt
   * null fits this shape, but a null bannerImageUrl or goldCoinStarRate breaks the non-null
   * contract of those fields.
   */
  private val __currentEbookReviewCampaign = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bannerImageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "goldCoinContentRate",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "goldCoinStarRate",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isEnable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "longImageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "minContentLength",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = EbookReviewCampaignType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * The root field has no notNull(), so the response may hold null here, and then the nested
   * campaign selection is not used.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentEbookReviewCampaign",
      type = EbookReviewCampaign.type
    ).selections(__currentEbookReviewCampaign)
    .build()
  )
}
