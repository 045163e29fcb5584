/*
 * Serializes an UploadBookmarkInput into a GraphQL JSON object for an outgoing request; reading
 * one back is refused. Required fields are always written, and each Optional field is written only
 * when it is Present, so an Absent field is left out of the object with its key rather than sent
 * as null. Timestamp fields go through whatever adapter customScalarAdapters holds for
 * DateTime.type. Keys are written in alphabetical order.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.UploadBookmarkInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import java.util.Date

internal object UploadBookmarkInput_InputAdapter : Adapter<UploadBookmarkInput> {
  /**
   * Input types are only ever sent, so any attempt to parse one from a response throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UploadBookmarkInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UploadBookmarkInput,
  ) {
    writer.name("ebookFileType")
    EbookFileType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ebookFileType)

    writer.name("ebookId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)

    writer.name("isDeleted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)

    // present() unwraps the Optional and nullable() lets a Present(null) go out as an explicit
    // JSON null, which differs from leaving the key out.
    if (value.isDeletedUpdatedAt is Optional.Present) {
      writer.name("isDeletedUpdatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().present().toJson(writer, customScalarAdapters, value.isDeletedUpdatedAt)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.nameUpdatedAt is Optional.Present) {
      writer.name("nameUpdatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().present().toJson(writer, customScalarAdapters, value.nameUpdatedAt)
    }
    writer.name("position")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.position)

    if (value.subPosition is Optional.Present) {
      writer.name("subPosition")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.subPosition)
    }
    if (value.syncedAt is Optional.Present) {
      writer.name("syncedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().present().toJson(writer, customScalarAdapters, value.syncedAt)
    }
    writer.name("updatedAt")
    // The required timestamp uses the DateTime adapter typed as Any with no nullable wrapper, so
    // updatedAt is written as a value, not null.
    customScalarAdapters.responseAdapterFor<Any>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
  }
}
