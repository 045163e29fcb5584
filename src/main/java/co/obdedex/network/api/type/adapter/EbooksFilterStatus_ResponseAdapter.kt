/*
 * Turns EbooksFilterStatus into its rawValue string for JSON and back through safeValueOf;
 * customScalarAdapters is not used.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbooksFilterStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EbooksFilterStatus_ResponseAdapter : Adapter<EbooksFilterStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbooksFilterStatus {
    // The !! makes a null token fail here instead of producing a value.
    val rawValue = reader.nextString()!!
    return EbooksFilterStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbooksFilterStatus,
  ) {
    writer.value(value.rawValue)
  }
}
