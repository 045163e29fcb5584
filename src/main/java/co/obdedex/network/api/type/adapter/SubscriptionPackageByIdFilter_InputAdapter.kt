/*
 * Serializes SubscriptionPackageByIdFilter. isEnabled is optional and written only when
 * Optional.Present, while platform is required and always written. Reading the type from JSON
 * throws.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.SubscriptionPackageByIdFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object SubscriptionPackageByIdFilter_InputAdapter : Adapter<SubscriptionPackageByIdFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPackageByIdFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionPackageByIdFilter,
  ) {
    // Present(true) writes "isEnabled": true and Present(null) writes "isEnabled": null. Absent
    // writes nothing.
    if (value.isEnabled is Optional.Present) {
      writer.name("isEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isEnabled)
    }

    // platform is required, so it is written on every call, even when isEnabled was skipped. It
    // goes through ClientPlatform_ResponseAdapter as that enum's string form.
    writer.name("platform")
    ClientPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
