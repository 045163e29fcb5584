/*
 * Writes one cart item as two fields: itemId as a string and itemType through
 * CartItemType_ResponseAdapter. fromJson throws IllegalStateException on every call.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.ValidateMyCartItemInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ValidateMyCartItemInput_InputAdapter : Adapter<ValidateMyCartItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateMyCartItemInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidateMyCartItemInput,
  ) {
    // The order of these writes sets the key order in the request, itemId first and then itemType.
    writer.name("itemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemId)

    writer.name("itemType")
    CartItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.itemType)
  }
}
