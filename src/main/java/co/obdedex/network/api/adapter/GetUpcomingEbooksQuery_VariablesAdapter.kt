/*
 * Serializes GetUpcomingEbooksQuery's optional "filter" variable into the caller's open JSON
 * object. The key is left out entirely when the filter is absent.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetUpcomingEbooksQuery
import co.obdedex.network.api.type.adapter.UpcomingEbooksFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object GetUpcomingEbooksQuery_VariablesAdapter : Adapter<GetUpcomingEbooksQuery> {
  /**
   * Always throws IllegalStateException, because these variables are write-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUpcomingEbooksQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUpcomingEbooksQuery,
  ) {
    // Optional.Absent skips the key, so an empty object {} is sent rather than "filter": null.
    // Without nullable() in the chain, a Present filter must hold a non-null object.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // present() unwraps the Optional.Present, then the object adapter writes the filter's fields
      // between braces.
      UpcomingEbooksFilter_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
