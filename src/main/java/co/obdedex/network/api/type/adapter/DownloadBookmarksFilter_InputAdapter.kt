/*
 * Writes a DownloadBookmarksFilter as GraphQL input JSON, in the order afterCursor, ebookFileType,
 * ebookId, isDeleted, limit. A name/value pair is emitted only for fields that are
 * Optional.Present. Absent fields produce no key at all, which is how "not specified" differs from
 * a sent value. The enclosing object must already be open on the writer, and decoding always
 * throws.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.DownloadBookmarksFilter
import co.obdedex.network.api.type.OneToOneHundredInt
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object DownloadBookmarksFilter_InputAdapter : Adapter<DownloadBookmarksFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadBookmarksFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DownloadBookmarksFilter,
  ) {
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.afterCursor)
    }
    if (value.ebookFileType is Optional.Present) {
      writer.name("ebookFileType")
      // ebookFileType, ebookId and isDeleted go through non-nullable adapters, unlike afterCursor
      // and limit, so a Present wrapper here is expected to hold a non-null value.
      EbookFileType_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.ebookFileType)
    }
    if (value.ebookId is Optional.Present) {
      writer.name("ebookId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.ebookId)
    }
    if (value.isDeleted is Optional.Present) {
      writer.name("isDeleted")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isDeleted)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // limit is encoded by whatever adapter customScalarAdapters holds for the OneToOneHundredInt
      // scalar; this method checks no range itself.
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).nullable().present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
