/*
 * Turns Currency into its rawValue string for JSON and back again through safeValueOf, without
 * using customScalarAdapters.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.Currency
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object Currency_ResponseAdapter : Adapter<Currency> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Currency {
    // nextString consumes one token, and !! rejects a null one.
    val rawValue = reader.nextString()!!
    return Currency.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Currency,
  ) {
    writer.value(value.rawValue)
  }
}
