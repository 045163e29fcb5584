/*
 * Writes GetBundleItemsQuery's variables: ebookBundleId is always written, and filter is written
 * only when it was supplied. The two keys appear in that order. Reading is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetBundleItemsQuery
import co.obdedex.network.api.type.adapter.EbookBundleItemsFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object GetBundleItemsQuery_VariablesAdapter : Adapter<GetBundleItemsQuery> {
  /**
   * Variables are write-only, so parsing throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleItemsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBundleItemsQuery,
  ) {
    writer.name("ebookBundleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookBundleId)
    // When filter is Absent, both its key and value are omitted, so the request carries only
    // ebookBundleId. When it is Present, the key is written and then the unwrapped object.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // present() unwraps the Optional before the object adapter writes it. This line runs only
      // after the check above has matched Present.
      EbookBundleItemsFilter_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
