/*
 * Moves EbookRelation in and out of JSON as a plain string: safeValueOf on the way in, rawValue on
 * the way out.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbookRelation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EbookRelation_ResponseAdapter : Adapter<EbookRelation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbookRelation {
    // One string token is consumed, and !! makes a null token throw.
    val rawValue = reader.nextString()!!
    return EbookRelation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbookRelation,
  ) {
    writer.value(value.rawValue)
  }
}
