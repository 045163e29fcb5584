/*
 * Declares a GraphQL query for the bundles of one ebook, narrowed by a filter, along with the
 * typed result it decodes into. The query object gets its id, text and name from the companion
 * object. It hands variable writing and response reading to separate generated adapters. The root
 * field's selection set describes the shape that is read into Data, which is a list of bundles,
 * each with optional price tiers and an optional discount.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetEbookEbookBundlesQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetEbookEbookBundlesQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetEbookEbookBundlesQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.EbookBundlesByIdFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * Both values are required, because the document declares them as ID! and EbookBundlesByIdFilter!.
 */
data class GetEbookEbookBundlesQuery(
  val ebookId: String,
  val filter: EbookBundlesByIdFilter,
) : Query<GetEbookEbookBundlesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetEbookEbookBundlesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() makes the Data adapter read the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetEbookEbookBundlesQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a field called "data" of the schema's Query type, and its children come from the
   * generated __root selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = co.obdedex.network.api.type.Query.type
      ).selections(GetEbookEbookBundlesQuerySelections.__root).build()

  data class Data(
    val ebookEbookBundles: List<EbookEbookBundle>,
  ) : Query.Data

  /**
   * The document selects googleDiscountRatio and googlePriceTier twice with identical subfields,
   * so GraphQL merges each pair into one field, giving one property each here.
   */
  data class EbookEbookBundle(
    val _id: String,
    val title: String?,
    val coverImageUrl: String?,
    val bannerImageUrl: String?,
    val isWriter: Boolean,
    val purchased: Boolean,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    val ebookCount: Int,
    val googlePriceTier: GooglePriceTier?,
    val discountRatio: Double?,
    val originalPriceThb: Double?,
    val priceThb: Double?,
    val discount: Discount?,
  )

  data class GoogleOriginalPriceTier(
    val _id: String,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  data class GooglePriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  data class Discount(
    val type: EbookBundleDiscountType,
    val startedAt: Date?,
    val endedAt: Date?,
    val maximumPurchasesCount: Int?,
    val purchasesCount: Int,
    val purchasingPercentage: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "74f1af4aab2d74154c7ae997d1ff300f7144d442dbe27ec7f574134dc4673394"

    /**
     * ${'$'} writes a literal dollar sign, so $ebookId and $filter stay GraphQL variables rather
     * than Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetEbookEbookBundles(${'$'}ebookId: ID!, ${'$'}filter: EbookBundlesByIdFilter!) { ebookEbookBundles(ebookId: ${'$'}ebookId, filter: ${'$'}filter) { _id title coverImageUrl bannerImageUrl isWriter purchased googleDiscountRatio googleOriginalPriceTier { _id productId thb usd } ebookCount googlePriceTier { _id platform productId thb usd } googleDiscountRatio googlePriceTier { _id platform productId thb usd } discountRatio originalPriceThb priceThb discount { type startedAt endedAt maximumPurchasesCount purchasesCount purchasingPercentage } } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetEbookEbookBundles"
  }
}
