/*
 * Writes GetSearchSuggestionsQuery's two optional variables, q first and then filter, each only
 * when supplied and each allowed to be null. The order is the reverse of the ebook and user
 * searches. Parsing throws.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetSearchSuggestionsQuery
import co.obdedex.network.api.type.adapter.SearchSuggestionsFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object GetSearchSuggestionsQuery_VariablesAdapter : Adapter<GetSearchSuggestionsQuery> {
  /**
   * Variables are never read back, so this always fails.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchSuggestionsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchSuggestionsQuery,
  ) {
    // q is written first when present. If only filter is supplied, the output holds just "filter".
    if (value.q is Optional.Present) {
      writer.name("q")
      // Present(null) is written as "q": null, because NullableStringAdapter accepts null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.q)
    }
    // This check is independent of the q branch, so both keys, one key, or neither may appear.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // nullable() allows an explicit JSON null. A non-null filter is written through obj() as a
      // nested object.
      SearchSuggestionsFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
