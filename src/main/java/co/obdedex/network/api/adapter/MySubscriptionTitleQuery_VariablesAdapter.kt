/*
 * Writes MySubscriptionTitleQuery's single "subscriptionTitleId" string into a JSON object that
 * the caller has already opened. Reading the variables back is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MySubscriptionTitleQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MySubscriptionTitleQuery_VariablesAdapter : Adapter<MySubscriptionTitleQuery> {
  /**
   * Throws IllegalStateException on every call, because these variables are write-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySubscriptionTitleQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MySubscriptionTitleQuery,
  ) {
    // Emits only the key and its value. The caller must begin and end the enclosing object.
    writer.name("subscriptionTitleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionTitleId)
  }
}
