/*
 * Writes GetMyPurchaseTransactionsQuery's optional filter as a nested JSON object, and only when
 * it was supplied. Parsing variables is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetMyPurchaseTransactionsQuery
import co.obdedex.network.api.type.adapter.MyPurchaseTransactionsFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object GetMyPurchaseTransactionsQuery_VariablesAdapter : Adapter<GetMyPurchaseTransactionsQuery> {
  /**
   * Variables only go out with requests, so reading them throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPurchaseTransactionsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMyPurchaseTransactionsQuery,
  ) {
    // Absent leaves the variables object empty. Present writes the key and then the object.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // There is no nullable() wrapper here, unlike the other filters in this package. present()
      // unwraps the value, and obj() writes it in its own braces.
      MyPurchaseTransactionsFilter_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
