/*
 * Writes a ValidateMyCartInfoInput as request variables. fromJson throws IllegalStateException on
 * every call, because input types are only sent and never read back.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.ValidateMyCartInfoInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object ValidateMyCartInfoInput_InputAdapter : Adapter<ValidateMyCartInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateMyCartInfoInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidateMyCartInfoInput,
  ) {
    // Writes the field but not the enclosing braces, so the caller must already have opened the
    // object.
    writer.name("cartItems")
    // obj() puts each item's fields in braces and list() puts the items in an array, so two items
    // become [{...},{...}].
    ValidateMyCartItemInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.cartItems)
  }
}
