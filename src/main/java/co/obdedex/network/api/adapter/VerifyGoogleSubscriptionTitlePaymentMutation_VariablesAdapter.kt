/*
 * Writes the "input" variable of VerifyGoogleSubscriptionTitlePaymentMutation. The subscription
 * payment input adapter writes the nested object's fields, and this object adds only the key.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.VerifyGoogleSubscriptionTitlePaymentMutation
import co.obdedex.network.api.type.adapter.VerifyGoogleSubscriptionTitlePaymentInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object VerifyGoogleSubscriptionTitlePaymentMutation_VariablesAdapter : Adapter<VerifyGoogleSubscriptionTitlePaymentMutation> {
  /**
   * Reading variables back is unsupported and throws an IllegalStateException on every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyGoogleSubscriptionTitlePaymentMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyGoogleSubscriptionTitlePaymentMutation,
  ) {
    // Writes the key into the object the caller has already begun. The nested object must follow
    // as its only value.
    writer.name("input")
    // obj() wraps the input's fields in their own JSON object, so "input" arrives as an object.
    VerifyGoogleSubscriptionTitlePaymentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
