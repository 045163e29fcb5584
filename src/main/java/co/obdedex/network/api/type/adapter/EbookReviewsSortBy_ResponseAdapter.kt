/*
 * Converts EbookReviewsSortBy to and from the string it has in JSON, with safeValueOf for reading
 * and rawValue for writing.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbookReviewsSortBy
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EbookReviewsSortBy_ResponseAdapter : Adapter<EbookReviewsSortBy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbookReviewsSortBy {
    val rawValue = reader.nextString()!!
    return EbookReviewsSortBy.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbookReviewsSortBy,
  ) {
    // Writes only the value, leaving the field name and surrounding object to the caller.
    writer.value(value.rawValue)
  }
}
