/*
 * Writes the variables of DownloadLibrariesQuery: two required filter objects, filter and filter2,
 * each with its own input adapter. fromJson always throws since variables are never read.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.DownloadLibrariesQuery
import co.obdedex.network.api.type.adapter.DownloadLibrariesFilter_InputAdapter
import co.obdedex.network.api.type.adapter.RemainingLibrariesCountFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object DownloadLibrariesQuery_VariablesAdapter : Adapter<DownloadLibrariesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadLibrariesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DownloadLibrariesQuery,
  ) {
    // Neither filter is Optional or nullable here, so both keys are written on every call. Each is
    // a nested object through obj(), with filter written before filter2.
    writer.name("filter")
    DownloadLibrariesFilter_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
    writer.name("filter2")
    RemainingLibrariesCountFilter_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter2)
  }
}
