/*
 * Writes a DownloadLibrariesFilter as GraphQL input JSON in the order afterCursor, isArchived,
 * isDeleted, limit, skipping every field that is not Optional.Present. All four values go through
 * nullable adapters, so any field can be sent as an explicit null. The writer's enclosing object
 * must already be open, and fromJson always throws.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.DownloadLibrariesFilter
import co.obdedex.network.api.type.OneToOneHundredInt
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object DownloadLibrariesFilter_InputAdapter : Adapter<DownloadLibrariesFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadLibrariesFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DownloadLibrariesFilter,
  ) {
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.afterCursor)
    }
    // For example, isArchived = Optional.Present(null) writes "isArchived": null, while
    // Optional.Absent writes no isArchived key, so the two cases reach the server as different
    // JSON.
    if (value.isArchived is Optional.Present) {
      writer.name("isArchived")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isArchived)
    }
    if (value.isDeleted is Optional.Present) {
      writer.name("isDeleted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isDeleted)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).nullable().present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
