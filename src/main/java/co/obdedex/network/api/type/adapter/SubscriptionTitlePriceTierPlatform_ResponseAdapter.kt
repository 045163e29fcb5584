/*
 * Converts SubscriptionTitlePriceTierPlatform values between the enum and a JSON string, in both
 * directions.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.SubscriptionTitlePriceTierPlatform
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SubscriptionTitlePriceTierPlatform_ResponseAdapter : Adapter<SubscriptionTitlePriceTierPlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionTitlePriceTierPlatform {
    // The !! rejects a null from nextString. A non-null string is mapped to the enum by
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return SubscriptionTitlePriceTierPlatform.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionTitlePriceTierPlatform,
  ) {
    // Writes the constant's rawValue as a JSON string, which matches what fromJson consumes.
    writer.value(value.rawValue)
  }
}
