/*
 * Serializes a ClearMyWishlistFilter whose two fields, ebookIds and excludeEbookIds, are both
 * optional lists of strings. Each list is written only when present, and reading this type throws.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.ClearMyWishlistFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object ClearMyWishlistFilter_InputAdapter : Adapter<ClearMyWishlistFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClearMyWishlistFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClearMyWishlistFilter,
  ) {
    // Example: Present(listOf("a","b")) writes "ebookIds":["a","b"], Present(null) writes
    // "ebookIds":null, and Absent writes nothing.
    if (value.ebookIds is Optional.Present) {
      writer.name("ebookIds")
      // present() unwraps the Optional, nullable() allows a null list, and list() writes each
      // element with StringAdapter.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.ebookIds)
    }

    if (value.excludeEbookIds is Optional.Present) {
      writer.name("excludeEbookIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.excludeEbookIds)
    }
  }
}
