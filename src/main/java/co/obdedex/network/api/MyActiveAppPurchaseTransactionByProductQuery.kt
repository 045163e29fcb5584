/*
 * Describes one GraphQL query that fetches a purchase transaction, chosen by a required filter,
 * with its expiry, amount and optional ebook or ebook bundle. The Apollo runtime calls
 * serializeVariables to write the filter, sends the document or its id, and decodes the reply
 * through adapter() into Data, whose nested data classes mirror the selection set. The companion
 * constants feed id(), document() and name().
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.MyActiveAppPurchaseTransactionByProductQuery_ResponseAdapter
import co.obdedex.network.api.adapter.MyActiveAppPurchaseTransactionByProductQuery_VariablesAdapter
import co.obdedex.network.api.selections.MyActiveAppPurchaseTransactionByProductQuerySelections
import co.obdedex.network.api.type.MyActiveAppPurchaseTransactionByProductFilter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

data class MyActiveAppPurchaseTransactionByProductQuery(
  val filter: MyActiveAppPurchaseTransactionByProductFilter,
) : Query<MyActiveAppPurchaseTransactionByProductQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes the filter field of this instance, and customScalarAdapters is
   * passed along so any custom scalars in the filter can be encoded.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyActiveAppPurchaseTransactionByProductQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      MyActiveAppPurchaseTransactionByProductQuery_ResponseAdapter.Data.obj()

  /**
   * Query here is written with its full package because the bare name already refers to the Apollo
   * interface this class implements.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", co.obdedex.network.api.type.Query.type)
      .selections(MyActiveAppPurchaseTransactionByProductQuerySelections.__root)
      .build()

  data class Data(
    val myActiveAppPurchaseTransactionByProduct: MyActiveAppPurchaseTransactionByProduct,
  ) : Query.Data

  data class MyActiveAppPurchaseTransactionByProduct(
    val _id: String,
    val expiredAt: Date,
    val amount: Double,
    val ebook: Ebook?,
    val ebookBundle: EbookBundle?,
  )

  data class Ebook(
    val _id: String,
    val title: String?,
    val coverImageUrl: String?,
  )

  data class EbookBundle(
    val _id: String,
    val title: String?,
    val coverImageUrl: String?,
    val purchased: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "31688db6262c2f72d3a96d9f416a3165507a57766a9ef7a4442441e49f528e08"

    /**
     * Each ${'$'} yields a literal dollar sign, so $filter stays a GraphQL variable and is not
     * read as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyActiveAppPurchaseTransactionByProduct(${'$'}filter: MyActiveAppPurchaseTransactionByProductFilter!) { myActiveAppPurchaseTransactionByProduct(filter: ${'$'}filter) { _id expiredAt amount ebook { _id title coverImageUrl } ebookBundle { _id title coverImageUrl purchased } } }"

    const val OPERATION_NAME: String = "MyActiveAppPurchaseTransactionByProduct"
  }
}
