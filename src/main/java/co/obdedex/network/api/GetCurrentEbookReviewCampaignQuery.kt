/*
 * Defines a GraphQL query, with no variables, for the Apollo Kotlin client that fetches the
 * current ebook review campaign. The client sends the operation's id, document text and name, and
 * decodes the JSON reply through the generated response adapter into Data. rootField attaches the
 * generated selection set to the schema's Query type. Data holds at most one campaign, and that
 * campaign can be null.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetCurrentEbookReviewCampaignQuery_ResponseAdapter
import co.obdedex.network.api.selections.GetCurrentEbookReviewCampaignQuerySelections
import co.obdedex.network.api.type.EbookReviewCampaignType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

public class GetCurrentEbookReviewCampaignQuery : Query<GetCurrentEbookReviewCampaignQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the operation declares no variables, so nothing is written.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<Data> {
    // obj() wraps the generated Data adapter so that it reads and writes a JSON object.
    return GetCurrentEbookReviewCampaignQuery_ResponseAdapter.Data.obj()
  }

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(name = "data", type = co.obdedex.network.api.type.Query.type)
      .selections(GetCurrentEbookReviewCampaignQuerySelections.__root)
      .build()
  }

  /**
   * Equality depends only on the class, because with no variables every instance describes the
   * same request; hashCode follows the same rule.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val currentEbookReviewCampaign: CurrentEbookReviewCampaign?,
  ) : Query.Data

  public data class CurrentEbookReviewCampaign(
    public val _id: String,
    public val bannerImageUrl: String,
    public val createdAt: Date,
    public val endedAt: Date?,
    public val goldCoinContentRate: Double,
    public val goldCoinStarRate: Double,
    public val isEnable: Boolean,
    public val longImageUrl: String,
    public val minContentLength: Int,
    public val note: String?,
    public val startedAt: Date?,
    public val type: EbookReviewCampaignType,
    public val updatedAt: Date,
  )

  public companion object {
    /**
     * This id identifies the operation document below.
     */
    public const val OPERATION_ID: String =
        "ae6b98a59a18182acc2eeafb1d2b32c7b76e9b95e71e47836c5b58533cb9a3d5"

    public const val OPERATION_NAME: String = "GetCurrentEbookReviewCampaign"

    public val OPERATION_DOCUMENT: String
      get() = "query GetCurrentEbookReviewCampaign { currentEbookReviewCampaign { _id bannerImageUrl createdAt endedAt goldCoinContentRate goldCoinStarRate isEnable longImageUrl minContentLength note startedAt type updatedAt } }"
  }
}
