/*
 * Defines a GraphQL query that fetches one ebook bundle by id through Apollo Kotlin, together with
 * the typed classes its response is parsed into. The client writes ebookBundleId through
 * serializeVariables and sends the operation id, document and name. It then decodes the JSON reply
 * through adapter() into Data, which holds an EbookBundle. rootField ties the selections to the
 * schema's Query type.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetBundleQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetBundleQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetBundleQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.EbookBundleDiscountType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * ebookBundleId is declared ID! in the document, so it is non-null. Because this is a data class,
 * two queries built with the same id compare equal.
 */
data class GetBundleQuery(
  val ebookBundleId: String,
) : Query<GetBundleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables object holds only ebookBundleId, and the generated variables adapter writes it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetBundleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = GetBundleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
  .selections(GetBundleQuerySelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String =
        "832f1c463758ea8ee3424db3c0b47932e7999fe006f8fa75f686acb145ae11da"

    // Its field list must stay in step with the properties of EbookBundle and the nested classes,
    // because the generated adapters read exactly those fields.
    val OPERATION_DOCUMENT: String =
        "query GetBundle(\$ebookBundleId: ID!) { ebookBundle(ebookBundleId: \$ebookBundleId) { _id title description coverImageUrl bannerImageUrl categories { _id name } tags { _id name } enableAffiliateLink isWriter purchased googleDiscountRatio googleOriginalPriceTier { _id productId thb usd } googlePriceTier { _id platform productId thb usd } googleDiscountRatio googlePriceTier { _id platform productId thb usd } discountRatio originalPriceThb priceThb discount { type startedAt endedAt maximumPurchasesCount purchasesCount purchasingPercentage } user { _id profileImage displayName username } } }"

    const val OPERATION_NAME: String = "GetBundle"
  }

  /**
   * ebookBundle is non-null, so a successfully parsed response always carries a bundle.
   */
  data class Data(
    val ebookBundle: EbookBundle,
  ) : Query.Data

  /**
   * The prices, ratios and discount are nullable and may be absent. Inside a price tier, thb and
   * usd are always present.
   */
  data class EbookBundle(
    val _id: String,
    val title: String?,
    val description: String?,
    val coverImageUrl: String?,
    val bannerImageUrl: String?,
    val categories: List<Category>,
    val tags: List<Tag>,
    val enableAffiliateLink: Boolean,
    val isWriter: Boolean,
    val purchased: Boolean,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    val googlePriceTier: GooglePriceTier?,
    val discountRatio: Double?,
    val originalPriceThb: Double?,
    val priceThb: Double?,
    val discount: Discount?,
    val user: User,
  )

  data class Category(
    val _id: String,
    val name: String,
  )

  data class Tag(
    val _id: String,
    val name: String,
  )

  /**
   * This tier has no platform field, unlike GooglePriceTier, which matches the document's
   * selections.
   */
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

  /**
   * startedAt and endedAt are typed Date, so decoding them relies on the custom scalar adapters
   * supplied to the query.
   */
  data class Discount(
    val type: EbookBundleDiscountType,
    val startedAt: Date?,
    val endedAt: Date?,
    val maximumPurchasesCount: Int?,
    val purchasesCount: Int,
    val purchasingPercentage: Int?,
  )

  /**
   * Of the user's fields, only _id is guaranteed.
   */
  data class User(
    val _id: String,
    val profileImage: String?,
    val displayName: String?,
    val username: String?,
  )
}
