/*
 * Defines a GraphQL query that fetches the ebooks suggested for one ebook id, together with the
 * typed classes its result is read into. A caller builds the query with an ebookId, and the client
 * then reads the id, document and name from the companion constants. The variables adapter writes
 * that ebookId out as $ebookId. The response adapter parses the returned JSON into Data, which
 * holds a list of SuggestionEbook, each with its own nested discount, category, user and price
 * tier objects.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetSuggestionEbooksQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetSuggestionEbooksQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetSuggestionEbooksQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

data class GetSuggestionEbooksQuery(
  val ebookId: String,
) : Query<GetSuggestionEbooksQuery.Data> {
  /**
   * Returns the fixed identifier paired with OPERATION_DOCUMENT, so changing the document text
   * without this id leaves the two out of step.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole instance to the variables adapter, which emits ebookId as the $ebookId
   * variable the document declares as a non-null ID.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSuggestionEbooksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object and builds Data from its fields.
   */
  override fun adapter(): Adapter<Data> = GetSuggestionEbooksQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the top-level "data" field as the schema's Query type, with the selection tree the
   * response is expected to follow.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
    .selections(GetSuggestionEbooksQuerySelections.__root)
    .build()

  data class Data(
    val suggestionEbooks: List<SuggestionEbook>,
  ) : Query.Data

  /**
   * Each property matches one field selected in OPERATION_DOCUMENT, so adding a property means
   * updating the document, the response adapter and the selections together.
   */
  data class SuggestionEbook(
    val _id: String,
    val title: String?,
    val coverImageUrl: String?,
    val productSetVol: Int?,
    val bannerImageUrl: String?,
    val authorNames: List<String>,
    val coverPriceThb: Double?,
    val originalPriceThb: Double?,
    val description: String?,
    val discount: Discount?,
    val discountRatio: Double?,
    val priceThb: Double?,
    /**
     *  Use field freeType, googleFreeType and appleFreeType instead
     */
    @Deprecated(message = "Use field freeType, googleFreeType and appleFreeType instead")
    val isFree: Boolean,
    val rating: Double,
    val addedToLibrary: Boolean,
    val status: EbookStatus,
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType,
    val category: Category?,
    val user: User,
    val purchased: Boolean,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
  )

  /**
   * The Date properties are decoded through the custom scalar adapters passed to the response
   * adapter.
   */
  data class Discount(
    val hasEndedAt: Boolean,
    val endedAt: Date,
    val ratio: Double?,
    val startedAt: Date,
    val thb: Double?,
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType,
  )

  data class Category(
    val _id: String,
    val name: String,
    val contentType: ContentType,
  )

  data class User(
    val _id: String,
    val deletedAt: Date?,
    val username: String?,
    val isMembership: Boolean,
  )

  data class GooglePriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  /**
   * Has the same shape as GooglePriceTier but stays a separate class because it is a separate
   * selection.
   */
  data class GoogleOriginalPriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  companion object {
    const val OPERATION_ID: String =
        "344b13747ac6caa29c99b9750ffb96a93c512bf0c8732d30bc558524c42267c6"

    // ${'$'} inserts a literal dollar sign so $ebookId reaches the server instead of being read as
    // Kotlin string interpolation.
    val OPERATION_DOCUMENT: String =
        "query GetSuggestionEbooks(${'$'}ebookId: ID!) { suggestionEbooks(ebookId: ${'$'}ebookId) { _id title coverImageUrl productSetVol bannerImageUrl authorNames coverPriceThb originalPriceThb description discount { hasEndedAt endedAt ratio startedAt thb freeType googleFreeType } discountRatio priceThb isFree rating addedToLibrary status freeType googleFreeType category { _id name contentType } user { _id deletedAt username isMembership } purchased googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } } }"

    const val OPERATION_NAME: String = "GetSuggestionEbooks"
  }
}
