/*
 * Parses and writes the JSON response of UploadBookmarksMutation. Data reads "uploadBookmarks" as
 * a required array through obj().list(), so each element is read by the UploadBookmark adapter,
 * and writes it back the same way. UploadBookmark fills six locals in a selectName loop and then
 * builds the bookmark. It requires _id, ebookId, position and isDeleted, while subPosition and
 * isDeletedUpdatedAt may be null. isDeletedUpdatedAt is converted by the DateTime adapter found in
 * customScalarAdapters.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UploadBookmarksMutation
import co.obdedex.network.api.type.DateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableType")
object UploadBookmarksMutation_ResponseAdapter {
  object Data : Adapter<UploadBookmarksMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "uploadBookmarks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UploadBookmarksMutation.Data {
      // The list must be present and its elements non-null. An empty JSON array yields an empty
      // list, while a missing key makes the !! below throw.
      var _uploadBookmarks: List<UploadBookmarksMutation.UploadBookmark>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uploadBookmarks = UploadBookmark.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UploadBookmarksMutation.Data(
        uploadBookmarks = _uploadBookmarks!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        UploadBookmarksMutation.Data) {
      writer.name("uploadBookmarks")
      UploadBookmark.obj().list().toJson(writer, customScalarAdapters,
          value.uploadBookmarks)
    }
  }

  object UploadBookmark : Adapter<UploadBookmarksMutation.UploadBookmark> {
    /**
     * Indices here match the when branches in fromJson; keep both in step when adding or moving a
     * field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "ebookId",
        "position",
        "subPosition",
        "isDeleted",
        "isDeletedUpdatedAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UploadBookmarksMutation.UploadBookmark {
      var _id: String? = null
      var ebookId: String? = null
      var position: Double? = null
      var subPosition: Double? = null
      var isDeleted: Boolean? = null
      var isDeletedUpdatedAt: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ebookId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> position = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> subPosition = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null before the DateTime adapter is called, so that
          // adapter only receives actual values.
          5 -> isDeletedUpdatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For {"_id":"b1","ebookId":"e1","position":3.5,"isDeleted":false} the result has
      // subPosition and isDeletedUpdatedAt set to null. Dropping "position" instead makes
      // position!! throw NullPointerException.
      return UploadBookmarksMutation.UploadBookmark(
        _id = _id!!,
        ebookId = ebookId!!,
        position = position!!,
        subPosition = subPosition,
        isDeleted = isDeleted!!,
        isDeletedUpdatedAt = isDeletedUpdatedAt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        UploadBookmarksMutation.UploadBookmark) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("ebookId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)

      writer.name("position")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.position)

      writer.name("subPosition")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.subPosition)

      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)

      writer.name("isDeletedUpdatedAt")
      // Mirrors the read: a null isDeletedUpdatedAt is written as JSON null under its key.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.isDeletedUpdatedAt)
    }
  }
}
