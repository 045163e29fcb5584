/*
 * Writes PurchaseProductWithoutPaymentMutation's required "input" variable as a nested JSON object
 * inside the caller's open object. Reading the variables back is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.PurchaseProductWithoutPaymentMutation
import co.obdedex.network.api.type.adapter.PurchaseProductWithoutPaymentInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object PurchaseProductWithoutPaymentMutation_VariablesAdapter : Adapter<PurchaseProductWithoutPaymentMutation> {
  /**
   * Always throws, since these variables only go from client to server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseProductWithoutPaymentMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PurchaseProductWithoutPaymentMutation,
  ) {
    // The key is written unconditionally. PurchaseProductWithoutPaymentInput_InputAdapter, wrapped
    // by obj(), then produces the braces and the input's fields.
    writer.name("input")
    PurchaseProductWithoutPaymentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
