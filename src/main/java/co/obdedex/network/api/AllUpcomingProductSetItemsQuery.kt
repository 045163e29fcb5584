/*
 * Describes a GraphQL query that fetches every upcoming item of one product set by `productSetId`
 * and turns the JSON reply into typed Kotlin objects. Apollo calls `serializeVariables` to write
 * the id into the request, sends `OPERATION_DOCUMENT` or `OPERATION_ID`, then parses the reply
 * through `adapter()` into `Data`. `rootField()` gives the same field tree for Apollo's cache.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.AllUpcomingProductSetItemsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.AllUpcomingProductSetItemsQuery_VariablesAdapter
import co.obdedex.network.api.selections.AllUpcomingProductSetItemsQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookRelation
import co.obdedex.network.api.type.EbookStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import java.util.Date

data class AllUpcomingProductSetItemsQuery(
  val productSetId: String,
) : Query<AllUpcomingProductSetItemsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes `productSetId` into the request's variables object; any
   * `IOException` from the writer passes up to the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      { AllUpcomingProductSetItemsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
      }

  override fun adapter(): Adapter<Data> = AllUpcomingProductSetItemsQuery_ResponseAdapter.Data.obj()

  /**
   * This tree starts at the response's `data` key, typed as the schema's `Query` root, so Apollo
   * can match cache records to the selected fields.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = co.obdedex.network.api.type.Query.type
    ).selections(AllUpcomingProductSetItemsQuerySelections.__root)
    .build()

  /**
   * The list itself and each item in it are non-null, so an empty result is an empty list, not
   * null.
   */
  data class Data(
    val allUpcomingProductSetItems: List<AllUpcomingProductSetItem>,
  ) : Query.Data

  /**
   * The nullable properties follow the query's nullable fields, so price, tier and date fields may
   * be missing for any item.
   */
  data class AllUpcomingProductSetItem(
    val _id: String,
    val title: String?,
    val authorNames: List<String>,
    val coverImageUrl: String?,
    val originalPriceThb: Double?,
    val priceThb: Double?,
    val discountRatio: Double?,
    val relation: EbookRelation,
    val category: Category?,
    val productSetVol: Int?,
    val status: EbookStatus,
    val publishedAt: Date?,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType,
  )

  data class Category(
    val name: String,
  )

  data class GooglePriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  /**
   * Its fields match `GooglePriceTier`, but it is a separate type because it is parsed from a
   * different selection.
   */
  data class GoogleOriginalPriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  companion object {
    /**
     * Each `${'$'}` puts a literal dollar sign in the string, so `$productSetId` stays a GraphQL
     * variable and is not read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AllUpcomingProductSetItems(${'$'}productSetId: ID!) { allUpcomingProductSetItems(productSetId: ${'$'}productSetId) { _id title authorNames coverImageUrl originalPriceThb priceThb discountRatio relation category { name } productSetVol status publishedAt googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } freeType googleFreeType } }"

    const val OPERATION_ID: String = "5810e301cff9b7a3052a6d67383250d567483576f4af9c9822be0416ea3695f8"

    const val OPERATION_NAME: String = "AllUpcomingProductSetItems"
  }
}
