/*
 * Serializes PurchaseSubscriptionTitleByAppInput into request JSON and writes all four fields on
 * every call. Parsing always throws because the type only travels to the server.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.PurchaseSubscriptionTitleByAppInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PurchaseSubscriptionTitleByAppInput_InputAdapter : Adapter<PurchaseSubscriptionTitleByAppInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseSubscriptionTitleByAppInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PurchaseSubscriptionTitleByAppInput,
  ) {
    // Each name() call must come directly before its value. The caller owns the surrounding
    // object, which this method never opens or closes.
    writer.name("platform")
    AppPriceTierPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)

    writer.name("priceThb")
    // DoubleAdapter emits priceThb as a JSON number rather than as a string.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)

    writer.name("subscriptionTitleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionTitleId)

    writer.name("subscriptionTitlePackageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionTitlePackageId)
  }
}
