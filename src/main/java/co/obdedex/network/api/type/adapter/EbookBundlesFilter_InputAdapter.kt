/*
 * Encodes an EbookBundlesFilter as GraphQL input JSON. Each of its ten fields is checked in a
 * fixed order and written as a name plus value only when it is Optional.Present, so absent fields
 * leave no key. Scalars, enums and string lists use matching adapters, wrapped in nullable() where
 * an explicit null may be sent. Output only: fromJson always throws, and the caller must open the
 * object before calling toJson.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbookBundlesFilter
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

object EbookBundlesFilter_InputAdapter : Adapter<EbookBundlesFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbookBundlesFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbookBundlesFilter,
  ) {
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      // Unlike the other string fields here, afterCursor uses the non-nullable StringAdapter, so a
      // Present value is expected to be a non-null string.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.afterCursor)
    }
    if (value.blacklistIds is Optional.Present) {
      writer.name("blacklistIds")
      // StringAdapter.list().nullable() lets the list itself be null but not its elements:
      // Present(listOf("x", "y")) writes ["x","y"], and Present(null) writes null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.blacklistIds)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // limit is encoded by the adapter registered for the OneToOneHundredInt custom scalar; this
      // method applies no bound of its own.
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).nullable().present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.q is Optional.Present) {
      writer.name("q")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.q)
    }
    if (value.sortBy is Optional.Present) {
      writer.name("sortBy")
      EbookBundlesSortBy_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortBy)
    }
    if (value.sortType is Optional.Present) {
      writer.name("sortType")
      SortType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortType)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      EbookBundleStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
    if (value.whitelistIds is Optional.Present) {
      writer.name("whitelistIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.whitelistIds)
    }
    if (value.whitelistUserIds is Optional.Present) {
      writer.name("whitelistUserIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.whitelistUserIds)
    }
  }
}
