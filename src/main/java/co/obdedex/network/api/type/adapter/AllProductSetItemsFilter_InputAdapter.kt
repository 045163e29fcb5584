/*
 * Serializes an AllProductSetItemsFilter into GraphQL input JSON. It writes only the fields
 * wrapped in Optional.Present, in a fixed order: currentEbookId, limit, sortBy, sortType. Each
 * written field is a name followed by its value, unwrapped by present() and encoded by a nullable
 * adapter, so Present(null) becomes an explicit JSON null. toJson writes fields only; the caller
 * must already have begun the enclosing object.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.AllProductSetItemsFilter
import co.obdedex.network.api.type.OneToOneHundredInt
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object AllProductSetItemsFilter_InputAdapter : Adapter<AllProductSetItemsFilter> {
  /**
   * Reading is unsupported: this type is only sent, so any attempt to decode it throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductSetItemsFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AllProductSetItemsFilter
  ) {
    if (value.currentEbookId is Optional.Present) {
      writer.name("currentEbookId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.currentEbookId)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // The adapter for limit is looked up in customScalarAdapters by the OneToOneHundredInt type
      // on each call, not held by this object.
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).nullable().present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.sortBy is Optional.Present) {
      writer.name("sortBy")
      ProductSetItemSortBy_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortBy)
    }
    if (value.sortType is Optional.Present) {
      writer.name("sortType")
      SortType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortType)
    }
  }
}
