/*
 * Serializes SearchHistoriesFilter and sends limit and sortBy only when each is Optional.Present.
 * sortBy is written through SearchHistoriesSortBy_ResponseAdapter, so the enum goes out as its
 * rawValue string. Reading the type from JSON throws.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.OneToOneHundredInt
import co.obdedex.network.api.type.SearchHistoriesFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object SearchHistoriesFilter_InputAdapter : Adapter<SearchHistoriesFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHistoriesFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchHistoriesFilter,
  ) {
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // limit uses the adapter registered for OneToOneHundredInt, wrapped by nullable() so that
      // Present(null) writes a JSON null.
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).nullable().present().toJson(writer, customScalarAdapters, value.limit)
    }

    if (value.sortBy is Optional.Present) {
      writer.name("sortBy")
      // Present(null) writes "sortBy": null. A present enum constant is written as its rawValue
      // string by the enum adapter.
      SearchHistoriesSortBy_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortBy)
    }
  }
}
