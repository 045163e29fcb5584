/*
 * Maps SearchEbookStatus to and from the JSON string form used in GraphQL responses and variables.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.SearchEbookStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SearchEbookStatus_ResponseAdapter : Adapter<SearchEbookStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchEbookStatus {
    // Reads one string token and hands it to safeValueOf. The !! makes a null from nextString fail
    // at this line.
    val rawValue = reader.nextString()!!
    return SearchEbookStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchEbookStatus,
  ) {
    writer.value(value.rawValue)
  }
}
