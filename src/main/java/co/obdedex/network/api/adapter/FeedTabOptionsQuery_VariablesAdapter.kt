/*
 * Writes the variables of FeedTabOptionsQuery, whose only variable is the optional boolean
 * isNonNc. fromJson always throws since variables are never read.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.FeedTabOptionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object FeedTabOptionsQuery_VariablesAdapter : Adapter<FeedTabOptionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedTabOptionsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeedTabOptionsQuery,
  ) {
    // Absent omits the key and leaves an empty object. Through NullableBooleanAdapter,
    // Present(null) writes "isNonNc": null and Present(true) writes "isNonNc": true.
    if (value.isNonNc is Optional.Present) {
      writer.name("isNonNc")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isNonNc)
    }
  }
}
