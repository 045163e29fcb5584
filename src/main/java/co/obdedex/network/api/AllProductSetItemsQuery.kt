/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that fetches the items of one product set,
 * with an optional filter. The instance carries the two variables, which serializeVariables writes
 * through the generated variables adapter. The runtime sends the operation id or the document text
 * and decodes the response with adapter() into Data, whose nested classes mirror the selection set
 * in OPERATION_DOCUMENT field for field. rootField gives the same selection tree rooted at the
 * schema's Query type.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.AllProductSetItemsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.AllProductSetItemsQuery_VariablesAdapter
import co.obdedex.network.api.selections.AllProductSetItemsQuerySelections
import co.obdedex.network.api.type.AllProductSetItemsFilter
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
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
 * A filter left as Optional.Absent is omitted from the serialized variables, while
 * Optional.Present(null) sends an explicit null; productSetId is always sent because the document
 * declares it ID!.
 */
data class AllProductSetItemsQuery(
  val filter: Optional<AllProductSetItemsFilter?> = Optional.Absent,
  val productSetId: String,
) : Query<AllProductSetItemsQuery.Data> {
  /**
   * The id and the document text form a pair, so editing one without the other makes them
   * disagree.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = AllProductSetItemsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the field-level adapter so it reads the surrounding JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = AllProductSetItemsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = co.obdedex.network.api.type.Query.type
    )
      .selections(AllProductSetItemsQuerySelections.__root)
      .build()

  /**
   * The list and its elements are non-nullable, matching the selection of allProductSetItems at
   * the root.
   */
  data class Data(
    val allProductSetItems: List<AllProductSetItem>,
  ) : Query.Data

  /**
   * Nullability of each property follows the schema field it maps to; isFree stays in the
   * selection set despite its deprecation, so it is still decoded.
   */
  data class AllProductSetItem(
    val _id: String,
    val title: String?,
    val description: String?,
    val authorNames: List<String>,
    val productSetVol: Int?,
    val coverImageUrl: String?,
    val user: User,
    val rating: Double,
    val category: Category?,
    val isWriter: Boolean,
    val status: EbookStatus,
    val purchased: Boolean,
    val addedToWishlist: Boolean,
    val discount: Discount?,
    @Deprecated(message = "Use field freeType, googleFreeType and appleFreeType instead")
    val isFree: Boolean,
    val addedToLibrary: Boolean,
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType,
    val discountRatio: Double?,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    val priceThb: Double?,
    val originalPriceThb: Double?,
  )

  data class User(
    val _id: String,
    val displayName: String?,
    val profileImage: String?,
    val coverImage: String?,
    val username: String?,
    val relation: UserRelation,
    val deletedAt: Date?,
    val isMembership: Boolean,
  )

  data class Category(
    val _id: String,
    val name: String,
  )

  data class Discount(
    val hasEndedAt: Boolean,
    val endedAt: Date,
    val ratio: Double?,
    val startedAt: Date,
    val thb: Double?,
  )

  /**
   * GooglePriceTier and GoogleOriginalPriceTier have identical fields but are separate classes,
   * one per selection path.
   */
  data class GooglePriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  data class GoogleOriginalPriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  companion object {
    const val OPERATION_ID: String =
        "21a64e8c5f4ed092d97a4c91658d1a989cfaaa2a2f6e65d506f2a2e94587d0b3"

    // The getter rebuilds the string on each access, and ${'$'} yields a literal dollar sign so
    // the GraphQL variables are not read as Kotlin templates.
    val OPERATION_DOCUMENT: String
      get() =
          "query allProductSetItems(${'$'}filter: AllProductSetItemsFilter, ${'$'}productSetId: ID!) { allProductSetItems(filter: ${'$'}filter, productSetId: ${'$'}productSetId) { _id title description authorNames productSetVol coverImageUrl user { _id displayName profileImage coverImage username relation deletedAt isMembership } rating category { _id name } isWriter status purchased addedToWishlist discount { hasEndedAt endedAt ratio startedAt thb } isFree addedToLibrary freeType googleFreeType discountRatio googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } priceThb originalPriceThb } }"

    // This must equal the operation name written after "query" in the document.
    const val OPERATION_NAME: String = "allProductSetItems"
  }
}
