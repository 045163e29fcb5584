/*
 * Describes one GraphQL query that fetches the items of an ebook bundle, plus the Kotlin types its
 * response is parsed into. Apollo runtime takes the variables from the constructor and writes them
 * out through the variables adapter. It sends the operation id or document and reads the JSON back
 * through the response adapter into the nested Data, Edge and Node classes. The compiled root
 * field and selections describe the same field tree as OPERATION_DOCUMENT, so the query text, the
 * selections and these classes must change together.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetBundleItemsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetBundleItemsQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetBundleItemsQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.EbookBundleItemsFilter
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class GetBundleItemsQuery(
  val ebookBundleId: String,
  val filter: Optional<EbookBundleItemsFilter> = Optional.Absent
) : Query<GetBundleItemsQuery.Data> {
  /**
   * Returns the fixed id constant below instead of hashing the document at runtime.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetBundleItemsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The obj() wrapper lets the adapter read the Data object fields straight from the response's
   * data JSON object.
   */
  override fun adapter(): Adapter<Data> = GetBundleItemsQuery_ResponseAdapter.Data.obj()

  /**
   * Apollo uses this tree of fields, for example to normalize the response into a cache, so it has
   * to list the same selections as the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
  .selections(GetBundleItemsQuerySelections.__root)
  .build()

  data class Data(
    val ebookBundleItems: EbookBundleItems
  ) : Query.Data

  data class EbookBundleItems(
    val totalCount: Int?,
    val pageInfo: PageInfo,
    val edges: List<Edge>
  )

  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?
  )

  data class Edge(
    val node: Node
  )

  /**
   * The deprecated isFree flag stays in the document and this class until the freeType and
   * googleFreeType fields fully replace it.
   */
  data class Node(
    val _id: String,
    val title: String?,
    val authorNames: List<String>,
    val coverImageUrl: String?,
    val originalPriceThb: Double?,
    val discount: Discount?,
    val discountRatio: Double?,
    val priceThb: Double?,
    @Deprecated(
      message = "Use field freeType, googleFreeType and appleFreeType instead"
    )
    val isFree: Boolean,
    val isWriter: Boolean,
    val rating: Double,
    val publishedAt: Date?,
    val purchased: Boolean,
    val status: EbookStatus,
    val productSetVol: Int?,
    val user: User,
    val category: Category?,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType
  )

  data class Discount(
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType,
    val hasEndedAt: Boolean,
    val endedAt: Date,
    val ratio: Double?,
    val startedAt: Date,
    val thb: Double?
  )

  data class User(
    val _id: String,
    val displayName: String?,
    val profileImage: String?,
    val username: String?,
    val deletedAt: Date?,
    val isMembership: Boolean
  )

  data class Category(
    val _id: String,
    val name: String
  )

  data class GooglePriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double
  )

  /**
   * This has the same shape as GooglePriceTier but is kept as its own class because it is parsed
   * from a separate selection.
   */
  data class GoogleOriginalPriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double
  )

  companion object {
    const val OPERATION_ID: String = "929111e4f26ad7fa3a6166315af9f24247eac4ed1465b0187a2d0523958f5e2a"

    val OPERATION_DOCUMENT: String
      get() = "query GetBundleItems(${'$'}ebookBundleId: ID!, ${'$'}filter: EbookBundleItemsFilter) { ebookBundleItems(ebookBundleId: ${'$'}ebookBundleId, filter: ${'$'}filter) { totalCount pageInfo { endCursor hasNextPage } edges { node { _id title authorNames coverImageUrl originalPriceThb discount { freeType googleFreeType hasEndedAt endedAt ratio startedAt thb } discountRatio priceThb isFree isWriter rating publishedAt purchased status productSetVol user { _id displayName profileImage username deletedAt isMembership } category { _id name } googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } freeType googleFreeType } } } }"

    const val OPERATION_NAME: String = "GetBundleItems"
  }
}
