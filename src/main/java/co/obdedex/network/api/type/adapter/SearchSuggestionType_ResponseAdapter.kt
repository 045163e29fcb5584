/*
 * Reads and writes SearchSuggestionType as a JSON string, using safeValueOf on input and rawValue
 * on output.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.SearchSuggestionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SearchSuggestionType_ResponseAdapter : Adapter<SearchSuggestionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSuggestionType {
    // The !! rejects a null from nextString. A non-null string is mapped to the enum by
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return SearchSuggestionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchSuggestionType,
  ) {
    // Writes the JSON string that fromJson accepts.
    writer.value(value.rawValue)
  }
}
