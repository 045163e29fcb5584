/*
 * Serializes MySubscriptionTitlesQuery's optional, nullable "filter" variable into the caller's
 * open JSON object. The key is omitted when the filter is absent.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MySubscriptionTitlesQuery
import co.obdedex.network.api.type.adapter.MySubscriptionTitleFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object MySubscriptionTitlesQuery_VariablesAdapter : Adapter<MySubscriptionTitlesQuery> {
  /**
   * Always throws, since these variables flow only outward.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySubscriptionTitlesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MySubscriptionTitlesQuery,
  ) {
    // Absent leaves the enclosing object empty. Present(null) still writes the key, followed by a
    // JSON null.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // The chain unwraps Present, lets a null filter pass through as JSON null, and otherwise
      // writes the filter's fields between braces.
      MySubscriptionTitleFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
