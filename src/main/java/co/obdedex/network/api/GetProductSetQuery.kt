/*
 * Defines the Apollo GraphQL operation that fetches a single product set by its ID. An instance
 * carries the productSetId variable. The variables adapter writes that value into the request, and
 * the response adapter parses the reply into the nested Data, ProductSet, EbooksCount and User
 * classes. GetProductSetQuerySelections gives Apollo the same field tree for its use of the
 * response.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetProductSetQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetProductSetQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetProductSetQuerySelections
import co.obdedex.network.api.type.ProductSetRelation
import co.obdedex.network.api.type.ProductSetStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

data class GetProductSetQuery(
  val productSetId: String,
) : Query<GetProductSetQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the field-by-field Data adapter so the response root is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetProductSetQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes productSetId under the $productSetId name declared in OPERATION_DOCUMENT, so the two
    // must stay in step.
    GetProductSetQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Roots the selection tree at the schema's Query type, under the field name "data".
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
    .selections(GetProductSetQuerySelections.__root)
    .build()

  data class Data(
    val productSet: ProductSet,
  ) : Query.Data

  /**
   * Each property matches a field selected in OPERATION_DOCUMENT. Nullable properties are the ones
   * the response may leave null, and the Date fields are converted through the supplied
   * CustomScalarAdapters.
   */
  data class ProductSet(
    val _id: kotlin.String,
    val activatedAt: Date,
    val coverImageUrl: kotlin.String,
    val createdAt: Date,
    val hasItemVol: Boolean,
    val description: kotlin.String?,
    val isOwner: Boolean,
    val itemsCount: Int,
    val originalPriceThb: Double,
    val priceThb: Double,
    val publishedAt: Date?,
    val purchased: Boolean,
    val status: ProductSetStatus,
    val title: kotlin.String?,
    val relation: ProductSetRelation,
    val enableAffiliateLink: Boolean,
    val updatedAt: Date,
    val hasPublishedItem: Boolean,
    val nearPublishedItemAt: Date?,
    /**
     * Use field itemsCount instead
     */
    @Deprecated(message = """Use field itemsCount instead""")
    val ebooksCount: GetProductSetQuery.EbooksCount,
    val user: GetProductSetQuery.User,
  )

  /**
   * Only draft may be null; public and total are always present in the parsed result.
   */
  data class EbooksCount(
    val draft: Int?,
    val public: Int,
    val total: Int,
  )

  data class User(
    val _id: kotlin.String,
    val username: kotlin.String?,
    val displayName: kotlin.String?,
    val profileImage: kotlin.String?,
    val isOwner: Boolean,
    val isMembership: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "ad91d181195d5a6eba506c9ffadfa51ffc764184aa1adede623d5b893d9060f6"

    const val OPERATION_NAME: String = "GetProductSet"

    /**
     * Backslashes keep $productSetId literal in the text instead of being treated as Kotlin string
     * templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetProductSet(\$productSetId: ID!) { productSet(productSetId: \$productSetId) { _id activatedAt coverImageUrl createdAt hasItemVol description isOwner itemsCount originalPriceThb priceThb publishedAt purchased status title relation enableAffiliateLink updatedAt hasPublishedItem nearPublishedItemAt purchased priceThb ebooksCount { draft public total } user { _id username displayName profileImage isOwner isMembership } } }"
  }
}
