/*
 * Serializes an EbookBundlesByProductSetFilter with the same shape as the by-id filter: an
 * optional limit through the custom scalar adapter for OneToOneHundredInt, then a mandatory
 * platform. Reading it throws IllegalStateException.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbookBundlesByProductSetFilter
import co.obdedex.network.api.type.OneToOneHundredInt
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object EbookBundlesByProductSetFilter_InputAdapter : Adapter<EbookBundlesByProductSetFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbookBundlesByProductSetFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbookBundlesByProductSetFilter,
  ) {
    // Example: an Absent limit with a platform gives just the platform field, while Present(10)
    // adds a "limit" field before it.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // The scalar adapter comes from the CustomScalarAdapters passed in, not from a fixed Int
      // adapter.
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).nullable().present().toJson(writer, customScalarAdapters, value.limit)
    }

    writer.name("platform")
    ClientPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
