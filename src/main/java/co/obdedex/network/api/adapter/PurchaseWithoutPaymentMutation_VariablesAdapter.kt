/*
 * Writes PurchaseWithoutPaymentMutation's required "input" variable as a nested JSON object, using
 * PurchaseEbookWithoutPaymentInput_InputAdapter for its fields, inside the caller's open object.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.PurchaseWithoutPaymentMutation
import co.obdedex.network.api.type.adapter.PurchaseEbookWithoutPaymentInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object PurchaseWithoutPaymentMutation_VariablesAdapter : Adapter<PurchaseWithoutPaymentMutation> {
  /**
   * Always throws, since these variables are only serialized and never read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseWithoutPaymentMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PurchaseWithoutPaymentMutation,
  ) {
    // There is no Optional check, so the key is always present, followed by the input's fields
    // enclosed in braces by obj().
    writer.name("input")
    PurchaseEbookWithoutPaymentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
