/*
 * Maps EbookBundleStatus to the raw string it has in JSON and back: fromJson passes the string it
 * reads to safeValueOf, and toJson writes rawValue.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbookBundleStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EbookBundleStatus_ResponseAdapter : Adapter<EbookBundleStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbookBundleStatus {
    // Because of the !!, a null token cannot reach safeValueOf.
    val rawValue = reader.nextString()!!
    return EbookBundleStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbookBundleStatus,
  ) {
    writer.value(value.rawValue)
  }
}
