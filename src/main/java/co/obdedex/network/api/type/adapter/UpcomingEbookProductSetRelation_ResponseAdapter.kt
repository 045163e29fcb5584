/*
 * Converts UpcomingEbookProductSetRelation between the enum and a JSON string, in both directions.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.UpcomingEbookProductSetRelation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UpcomingEbookProductSetRelation_ResponseAdapter : Adapter<UpcomingEbookProductSetRelation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpcomingEbookProductSetRelation {
    // Reads a single string token. The !! throws if nextString yields null, and any other value
    // goes to safeValueOf.
    val rawValue = reader.nextString()!!
    return UpcomingEbookProductSetRelation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpcomingEbookProductSetRelation,
  ) {
    // Emits the constant's rawValue as a JSON string, which is the form fromJson reads.
    writer.value(value.rawValue)
  }
}
