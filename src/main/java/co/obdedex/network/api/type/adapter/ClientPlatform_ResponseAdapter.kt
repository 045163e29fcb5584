/*
 * Converts ClientPlatform to and from its raw JSON string. Besides reading responses, the input
 * adapters in this package call its toJson to write their platform fields.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.ClientPlatform
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ClientPlatform_ResponseAdapter : Adapter<ClientPlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientPlatform {
    // A null token fails at !! before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return ClientPlatform.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClientPlatform,
  ) {
    writer.value(value.rawValue)
  }
}
