/*
 * Writes ValidateMyCartInfoMutation's "input" variable. The nested object is handed to the
 * cart-validation input adapter, and this object supplies only the key.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.ValidateMyCartInfoMutation
import co.obdedex.network.api.type.adapter.ValidateMyCartInfoInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ValidateMyCartInfoMutation_VariablesAdapter : Adapter<ValidateMyCartInfoMutation> {
  /**
   * Every call throws an IllegalStateException, because variables are only ever serialized
   * outward.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateMyCartInfoMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidateMyCartInfoMutation,
  ) {
    // The caller must already have opened the outer object before this key is written.
    writer.name("input")
    // obj() wraps the input adapter so the cart input's fields are enclosed in their own JSON
    // object under "input".
    ValidateMyCartInfoInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
