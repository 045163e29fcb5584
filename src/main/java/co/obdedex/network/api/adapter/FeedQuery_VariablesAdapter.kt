/*
 * Writes the slug variable of FeedQuery as a JSON string. Reading variables back is unsupported,
 * so fromJson always throws.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.FeedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FeedQuery_VariablesAdapter : Adapter<FeedQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeedQuery,
  ) {
    // slug is required and is written on every call, so a slug of home becomes "slug":"home"
    // inside the caller's object.
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
  }
}
