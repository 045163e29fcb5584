/*
 * Serializes PurchaseSubscriptionTitleByAppMutation's required "input" variable as a nested object
 * inside a JSON object that the caller opens and closes.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.PurchaseSubscriptionTitleByAppMutation
import co.obdedex.network.api.type.adapter.PurchaseSubscriptionTitleByAppInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object PurchaseSubscriptionTitleByAppMutation_VariablesAdapter : Adapter<PurchaseSubscriptionTitleByAppMutation> {
  /**
   * Throws IllegalStateException on every call, because these variables are write-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseSubscriptionTitleByAppMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PurchaseSubscriptionTitleByAppMutation,
  ) {
    // Written on every call. obj() wraps PurchaseSubscriptionTitleByAppInput_InputAdapter so the
    // input's fields sit in their own braces.
    writer.name("input")
    PurchaseSubscriptionTitleByAppInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
