/*
 * Serializes a RemainingLibrariesCountFilter into JSON input object fields. toJson tests each of
 * the three Optional properties and writes a key only when it is Optional.Present, leaving Absent
 * properties out. The cursor accepts an explicit null through NullableStringAdapter, while the two
 * flags use the non-nullable BooleanAdapter. Reading this type from JSON is refused with an
 * IllegalStateException.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.RemainingLibrariesCountFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object RemainingLibrariesCountFilter_InputAdapter : Adapter<RemainingLibrariesCountFilter> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemainingLibrariesCountFilter {
    throw IllegalStateException("Input type used in output position")
  }

   override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemainingLibrariesCountFilter
  ) {
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.afterCursor)
    }
    // isArchived = Present(false) still writes "isArchived": false; only Absent drops the key.
    if (value.isArchived is Optional.Present) {
      writer.name("isArchived")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isArchived)
    }
    if (value.isDeleted is Optional.Present) {
      writer.name("isDeleted")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isDeleted)
    }
  }
}
