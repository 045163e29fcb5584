/*
 * Writes PurchaseEbookByAppMutation's required "input" variable as a nested JSON object inside the
 * caller's open object. PurchaseEbookByAppInput_InputAdapter supplies the fields.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.PurchaseEbookByAppMutation
import co.obdedex.network.api.type.adapter.PurchaseEbookByAppInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object PurchaseEbookByAppMutation_VariablesAdapter : Adapter<PurchaseEbookByAppMutation> {
  /**
   * Always throws IllegalStateException, since mutation variables are only serialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseEbookByAppMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PurchaseEbookByAppMutation,
  ) {
    // The input is required, so the key is written on every call, with obj() adding braces around
    // the input's fields.
    writer.name("input")
    PurchaseEbookByAppInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
