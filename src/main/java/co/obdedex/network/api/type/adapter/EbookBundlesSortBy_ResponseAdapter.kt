/*
 * Reads EbookBundlesSortBy from a single JSON string through safeValueOf and writes it back as
 * rawValue; customScalarAdapters plays no part.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbookBundlesSortBy
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EbookBundlesSortBy_ResponseAdapter : Adapter<EbookBundlesSortBy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbookBundlesSortBy {
    val rawValue = reader.nextString()!!
    return EbookBundlesSortBy.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbookBundlesSortBy,
  ) {
    // Writes just the value, and the caller handles any field name and object structure.
    writer.value(value.rawValue)
  }
}
