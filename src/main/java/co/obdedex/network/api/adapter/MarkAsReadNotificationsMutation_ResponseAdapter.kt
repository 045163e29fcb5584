/*
 * Converts a response whose only field, markAsReadNotifications, holds an object with a boolean
 * success flag, to and from MarkAsReadNotificationsMutation.Data. Data.fromJson reads the
 * top-level field and passes its nested object to MarkAsReadNotifications through obj(), which
 * opens and closes that object. The toJson pair does the same when writing.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MarkAsReadNotificationsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MarkAsReadNotificationsMutation_ResponseAdapter {
  object Data : Adapter<MarkAsReadNotificationsMutation.Data> {
    /**
     * selectName returns an index into this list, so its single entry pairs with the 0 branch
     * below.
     */
    val RESPONSE_NAMES = listOf("markAsReadNotifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsReadNotificationsMutation.Data {
      var markAsReadNotifications: MarkAsReadNotificationsMutation.MarkAsReadNotifications? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> markAsReadNotifications = MarkAsReadNotifications.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MarkAsReadNotificationsMutation.Data(
        markAsReadNotifications = markAsReadNotifications!!
      )
    }

    /**
     * Writes only the field name and the nested object, so the caller must already have opened the
     * enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAsReadNotificationsMutation.Data) {
      writer.name("markAsReadNotifications")
      MarkAsReadNotifications.obj().toJson(writer, customScalarAdapters, value.markAsReadNotifications)
    }
  }

  object MarkAsReadNotifications : Adapter<MarkAsReadNotificationsMutation.MarkAsReadNotifications> {
    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsReadNotificationsMutation.MarkAsReadNotifications {
      // A null value here means the field has not been seen yet.
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"success": true} gives success = true, while {} leaves null and !! throws.
      return MarkAsReadNotificationsMutation.MarkAsReadNotifications(
        success = success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAsReadNotificationsMutation.MarkAsReadNotifications) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
