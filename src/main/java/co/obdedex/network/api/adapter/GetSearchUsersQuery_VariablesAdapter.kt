/*
 * Writes GetSearchUsersQuery's two optional variables, filter then q, each only when supplied and
 * each allowed to be null. The same pattern is used for the ebook search variables. Reading
 * throws.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetSearchUsersQuery
import co.obdedex.network.api.type.adapter.SearchUsersFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object GetSearchUsersQuery_VariablesAdapter : Adapter<GetSearchUsersQuery> {
  /**
   * Variables only flow outward, so any read raises IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchUsersQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchUsersQuery,
  ) {
    // An Absent filter is skipped entirely. Present(null) is written as "filter": null through
    // nullable(), and a non-null filter as a nested object.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      SearchUsersFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // q is checked separately, so it can be sent without a filter. For example, Present("ann")
    // alone gives {"q": "ann"}.
    if (value.q is Optional.Present) {
      writer.name("q")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.q)
    }
  }
}
