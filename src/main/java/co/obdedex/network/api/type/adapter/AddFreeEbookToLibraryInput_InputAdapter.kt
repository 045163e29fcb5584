/*
 * Serializes an AddFreeEbookToLibraryInput into name/value pairs inside an object the caller has
 * opened, and reading it throws. The required ebookId and platform are written on every call, in
 * that order, and sellerPartnerUserId only when the caller set it.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.AddFreeEbookToLibraryInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object AddFreeEbookToLibraryInput_InputAdapter : Adapter<AddFreeEbookToLibraryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddFreeEbookToLibraryInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddFreeEbookToLibraryInput,
  ) {
    writer.name("ebookId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)

    writer.name("platform")
    // Delegates to ClientPlatform_ResponseAdapter, which writes the platform's rawValue as the
    // field value.
    ClientPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)

    // An Optional.Absent field is skipped entirely, while Optional.Present(null) writes an
    // explicit null, so absent and null produce different JSON.
    if (value.sellerPartnerUserId is Optional.Present) {
      writer.name("sellerPartnerUserId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sellerPartnerUserId)
    }
  }
}
