/*
 * Converts between CartItemType and the raw string used in JSON, parsing through safeValueOf when
 * reading and emitting rawValue when writing.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.CartItemType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CartItemType_ResponseAdapter : Adapter<CartItemType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItemType {
    // Consumes exactly one string token, and a null result from nextString throws because of !!.
    val rawValue = reader.nextString()!!
    return CartItemType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartItemType,
  ) {
    writer.value(value.rawValue)
  }
}
