/*
 * Serializes an UploadLibraryV2Input into a GraphQL JSON object for an outgoing request; parsing
 * is refused. Plain fields such as ebookId, epubSpineIndex, epubSpineProgress, finished,
 * pdfPageProgress and the activatedAt, syncedAt and updatedAt timestamps are always written. Every
 * Optional field, which includes most per-field UpdatedAt timestamps and the archive and delete
 * flags, is written only when Present, so an Absent value leaves its key out entirely. A
 * Present(null) is sent as an explicit JSON null. DateTime values are converted by the adapter
 * registered in customScalarAdapters for DateTime.type.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.UploadLibraryV2Input
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import java.util.Date

internal object UploadLibraryV2Input_InputAdapter : Adapter<UploadLibraryV2Input> {
  /**
   * Input types are only ever sent, so reading one from a response throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UploadLibraryV2Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UploadLibraryV2Input,
  ) {
    // Required timestamps use the DateTime adapter typed as Any with no nullable wrapper, so
    // activatedAt is always written as a value.
    writer.name("activatedAt")
    customScalarAdapters.responseAdapterFor<Any>(DateTime.type).toJson(writer, customScalarAdapters, value.activatedAt)

    // Absent optionals are skipped with their key; Present(null) is written as null through
    // nullable().present().
    if (value.archiveUpdatedAt is Optional.Present) {
      writer.name("archiveUpdatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().present().toJson(writer, customScalarAdapters, value.archiveUpdatedAt)
    }
    if (value.currentReadFileType is Optional.Present) {
      writer.name("currentReadFileType")
      // The file type reuses EbookFileType_ResponseAdapter, wrapped in nullable() so a
      // Present(null) enum becomes JSON null.
      EbookFileType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.currentReadFileType)
    }
    if (value.currentReadFileTypeUpdatedAt is Optional.Present) {
      writer.name("currentReadFileTypeUpdatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().present().toJson(writer, customScalarAdapters, value.currentReadFileTypeUpdatedAt)
    }
    writer.name("ebookId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)

    if (value.epubProgressUpdatedAt is Optional.Present) {
      writer.name("epubProgressUpdatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().present().toJson(writer, customScalarAdapters, value.epubProgressUpdatedAt)
    }
    // Both EPUB progress values are required, so they are sent even when only PDF progress
    // changed.
    writer.name("epubSpineIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.epubSpineIndex)

    writer.name("epubSpineProgress")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.epubSpineProgress)

    writer.name("finished")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.finished)

    if (value.finishedUpdatedAt is Optional.Present) {
      writer.name("finishedUpdatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().present().toJson(writer, customScalarAdapters, value.finishedUpdatedAt)
    }
    // The archive and delete flags are optional Booleans, unlike the required finished flag, so
    // leaving them Absent drops their keys.
    if (value.isArchived is Optional.Present) {
      writer.name("isArchived")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isArchived)
    }
    if (value.isDeleted is Optional.Present) {
      writer.name("isDeleted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isDeleted)
    }
    writer.name("pdfPageProgress")
    IntAdapter.toJson(writer, customScalarAdapters, value.pdfPageProgress)

    if (value.pdfPageProgressUpdatedAt is Optional.Present) {
      writer.name("pdfPageProgressUpdatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().present().toJson(writer, customScalarAdapters, value.pdfPageProgressUpdatedAt)
    }
    if (value.readAt is Optional.Present) {
      writer.name("readAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().present().toJson(writer, customScalarAdapters, value.readAt)
    }
    // syncedAt is required here, while in the bookmark input it is Optional.
    writer.name("syncedAt")
    customScalarAdapters.responseAdapterFor<Any>(DateTime.type).toJson(writer, customScalarAdapters, value.syncedAt)

    writer.name("updatedAt")
    customScalarAdapters.responseAdapterFor<Any>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
  }
}
