/*
 * Defines one GraphQL query that fetches the ebook bundles of a product set, narrowed by a filter.
 * The Apollo runtime calls serializeVariables to write productSetId and filter as JSON. It then
 * sends either the query text from document() or the identifier from id(). The reply is parsed
 * through adapter() into Data, whose nested classes mirror the fields requested in the query text.
 * rootField describes the same selection tree, hung under the root Query type.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetProductSetEbookBundlesQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetProductSetEbookBundlesQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetProductSetEbookBundlesQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.EbookBundlesByProductSetFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * Both constructor values are required, matching the non-null $productSetId and $filter in the
 * query text, so no null or absent variable case exists.
 */
data class GetProductSetEbookBundlesQuery(val productSetId: String, val filter: EbookBundlesByProductSetFilter) : Query<GetProductSetEbookBundlesQuery.Data> {
  
  override fun id(): String = OPERATION_ID
  
  override fun document(): String = OPERATION_DOCUMENT
  
  override fun name(): String = OPERATION_NAME
  
  @Suppress("UNCHECKED_CAST")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetProductSetEbookBundlesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  
  @Suppress("UNCHECKED_CAST")
  override fun adapter(): Adapter<Data> = GetProductSetEbookBundlesQuery_ResponseAdapter.Data.obj()
  
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = co.obdedex.network.api.type.Query.type)
        .selections(GetProductSetEbookBundlesQuerySelections.__root).build()
  
  data class Data(
    val productSetEbookBundles: List<ProductSetEbookBundle>
  ) : Query.Data
  
  /**
   * Nullable fields may come back as null. The ebookCount, isWriter, purchased and user fields are
   * non-null, so they are always filled.
   */
  data class ProductSetEbookBundle(
    val `_id`: String,
    val title: String?,
    val description: String?,
    val coverImageUrl: String?,
    val ebookCount: Int,
    val isWriter: Boolean,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    val googlePriceTier: GooglePriceTier?,
    val discountRatio: Double?,
    val originalPriceThb: Double?,
    val priceThb: Double?,
    val purchased: Boolean,
    val discount: Discount?,
    val user: User
  )
  
  data class User(
    val `_id`: String,
    val profileImage: String?,
    val displayName: String?
  )
  
  /**
   * Date is not a built-in GraphQL scalar, so startedAt and endedAt depend on a Date adapter
   * registered in customScalarAdapters.
   */
  data class Discount(
    val type: EbookBundleDiscountType,
    val startedAt: Date?,
    val endedAt: Date?,
    val maximumPurchasesCount: Int?,
    val purchasesCount: Int,
    val purchasingPercentage: Int?
  )
  
  data class GooglePriceTier(
    val `_id`: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double
  )
  
  /**
   * Unlike GooglePriceTier, it carries no platform field, because the query text selects none for
   * it.
   */
  data class GoogleOriginalPriceTier(
    val `_id`: String,
    val productId: String?,
    val thb: Double,
    val usd: Double
  )
  
  companion object {
    const val OPERATION_ID: String = "42c74b009225531c05f8a686589e10d3b2673ac5bea7c9f2ab72c19e5b9cfc95"
    
    val OPERATION_DOCUMENT: String
      get() = "query GetProductSetEbookBundles(\$productSetId: ID!, \$filter: EbookBundlesByProductSetFilter!) { productSetEbookBundles(productSetId: \$productSetId, filter: \$filter) { _id title description coverImageUrl ebookCount isWriter googleDiscountRatio googleOriginalPriceTier { _id productId thb usd } googleDiscountRatio googlePriceTier { _id platform productId thb usd } discountRatio originalPriceThb priceThb purchased discount { type startedAt endedAt maximumPurchasesCount purchasesCount purchasingPercentage } user { _id profileImage displayName } } }"
    
    const val OPERATION_NAME: String = "GetProductSetEbookBundles"
  }
}
