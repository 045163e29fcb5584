/*
 * Writes MySubscriptionTitleClaimedHistoriesQuery's variables into the caller's open JSON object.
 * An optional "filter" object is written only when present, then the required
 * "subscriptionTitleId" string.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MySubscriptionTitleClaimedHistoriesQuery
import co.obdedex.network.api.type.adapter.MySubscriptionTitleClaimedHistoriesFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object MySubscriptionTitleClaimedHistoriesQuery_VariablesAdapter : Adapter<MySubscriptionTitleClaimedHistoriesQuery> {
  /**
   * Throws on any call, because these variables are never read back from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySubscriptionTitleClaimedHistoriesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MySubscriptionTitleClaimedHistoriesQuery,
  ) {
    // Absent leaves the key out. Without nullable() in the chain, a Present filter must wrap a
    // non-null object.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      MySubscriptionTitleClaimedHistoriesFilter_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // Always written, so an absent filter yields just {"subscriptionTitleId": "x"}.
    writer.name("subscriptionTitleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionTitleId)
  }
}
