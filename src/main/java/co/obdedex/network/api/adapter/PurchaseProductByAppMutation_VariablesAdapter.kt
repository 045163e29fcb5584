/*
 * Serializes PurchaseProductByAppMutation's required "input" variable as a nested object inside
 * the JSON object that the caller has already opened.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.PurchaseProductByAppMutation
import co.obdedex.network.api.type.adapter.PurchaseProductByAppInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object PurchaseProductByAppMutation_VariablesAdapter : Adapter<PurchaseProductByAppMutation> {
  /**
   * Throws unconditionally, because these variables are never parsed back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseProductByAppMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PurchaseProductByAppMutation,
  ) {
    // Written on every call, with no Optional check. obj() encloses
    // PurchaseProductByAppInput_InputAdapter's fields in their own braces beneath this key.
    writer.name("input")
    PurchaseProductByAppInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
