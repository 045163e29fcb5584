/*
 * Maps EbookSearchField between Kotlin and its JSON string: fromJson looks the string up with
 * safeValueOf, and toJson writes rawValue.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbookSearchField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EbookSearchField_ResponseAdapter : Adapter<EbookSearchField> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbookSearchField {
    // The !! rejects a null string before it can reach safeValueOf.
    val rawValue = reader.nextString()!!
    return EbookSearchField.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbookSearchField,
  ) {
    writer.value(value.rawValue)
  }
}
