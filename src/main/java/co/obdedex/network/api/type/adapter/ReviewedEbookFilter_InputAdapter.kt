/*
 * Serializes ReviewedEbookFilter for a paginated query. afterCursor and limit are each sent only
 * when Optional.Present, so unset fields are left out rather than sent as null. Reading the type
 * from JSON always throws.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.OneToOneHundredInt
import co.obdedex.network.api.type.ReviewedEbookFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object ReviewedEbookFilter_InputAdapter : Adapter<ReviewedEbookFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewedEbookFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReviewedEbookFilter,
  ) {
    // Present(null) writes "afterCursor": null and Present("abc") writes "abc". Absent writes
    // nothing.
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.afterCursor)
    }

    if (value.limit is Optional.Present) {
      writer.name("limit")
      // The scalar adapter is looked up in customScalarAdapters on each call, keyed by
      // OneToOneHundredInt.type. nullable() passes a Present(null) through as a JSON null.
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).nullable().present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
