/*
 * Encodes an EbookReviewsFilter as GraphQL input JSON, writing afterCursor, blacklistIds, limit,
 * sortBy, sortType and whitelistIds in that order, each only when its Optional is Present. Every
 * value adapter is nullable, so a Present(null) field is sent as JSON null while an Absent one is
 * left out. The method writes fields into an object the caller has already begun; decoding is
 * unsupported and throws.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbookReviewsFilter
import co.obdedex.network.api.type.OneToOneHundredInt
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object EbookReviewsFilter_InputAdapter : Adapter<EbookReviewsFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbookReviewsFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbookReviewsFilter,
  ) {
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.afterCursor)
    }
    if (value.blacklistIds is Optional.Present) {
      writer.name("blacklistIds")
      // Id lists allow a null list but not null entries; for instance Present(listOf("r1")) writes
      // ["r1"].
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.blacklistIds)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // The adapter for limit is fetched from customScalarAdapters by the OneToOneHundredInt type
      // on every call; this method adds no range check.
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).nullable().present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.sortBy is Optional.Present) {
      writer.name("sortBy")
      EbookReviewsSortBy_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortBy)
    }
    if (value.sortType is Optional.Present) {
      writer.name("sortType")
      SortType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortType)
    }
    if (value.whitelistIds is Optional.Present) {
      writer.name("whitelistIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.whitelistIds)
    }
  }
}
