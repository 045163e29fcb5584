/*
 * Serializes MyActiveAppPurchaseTransactionByProductQuery's single required "filter" variable as a
 * nested object inside a JSON object that the caller opens and closes.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MyActiveAppPurchaseTransactionByProductQuery
import co.obdedex.network.api.type.adapter.MyActiveAppPurchaseTransactionByProductFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object MyActiveAppPurchaseTransactionByProductQuery_VariablesAdapter : Adapter<MyActiveAppPurchaseTransactionByProductQuery> {
  /**
   * Always throws, since these variables flow only from client to server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActiveAppPurchaseTransactionByProductQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyActiveAppPurchaseTransactionByProductQuery,
  ) {
    // Written on every call. The filter's fields come from
    // MyActiveAppPurchaseTransactionByProductFilter_InputAdapter, and obj() encloses them in
    // braces.
    writer.name("filter")
    MyActiveAppPurchaseTransactionByProductFilter_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
  }
}
