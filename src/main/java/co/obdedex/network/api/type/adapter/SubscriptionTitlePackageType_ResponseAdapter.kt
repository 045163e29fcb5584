/*
 * Converts SubscriptionTitlePackageType between the enum and its JSON string, reading through
 * safeValueOf and writing rawValue.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.SubscriptionTitlePackageType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SubscriptionTitlePackageType_ResponseAdapter : Adapter<SubscriptionTitlePackageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionTitlePackageType {
    // The !! makes a null from nextString fail at this line instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return SubscriptionTitlePackageType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionTitlePackageType,
  ) {
    // Writes rawValue as a JSON string.
    writer.value(value.rawValue)
  }
}
