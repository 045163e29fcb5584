/*
 * Converts a response whose only field, markAsReadNotificationTab, holds an object with a boolean
 * success flag, to and from MarkAsReadNotificationTabMutation.Data. Data reads the top-level field
 * and passes the nested object to MarkAsReadNotificationTab through obj(), which opens and closes
 * that object. toJson writes in the same order. Neither adapter keeps mutable state.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MarkAsReadNotificationTabMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MarkAsReadNotificationTabMutation_ResponseAdapter {
  object Data : Adapter<MarkAsReadNotificationTabMutation.Data> {
    val RESPONSE_NAMES = listOf("markAsReadNotificationTab")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsReadNotificationTabMutation.Data {
      var markAsReadNotificationTab: MarkAsReadNotificationTabMutation.MarkAsReadNotificationTab? = null
      // The loop stops once selectName returns anything other than 0, which is the only index
      // RESPONSE_NAMES can produce.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> markAsReadNotificationTab = MarkAsReadNotificationTab.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field is missing, !! throws a NullPointerException instead of building a partial
      // Data.
      return MarkAsReadNotificationTabMutation.Data(
        markAsReadNotificationTab = markAsReadNotificationTab!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAsReadNotificationTabMutation.Data) {
      writer.name("markAsReadNotificationTab")
      MarkAsReadNotificationTab.obj().toJson(writer, customScalarAdapters, value.markAsReadNotificationTab)
    }
  }

  object MarkAsReadNotificationTab : Adapter<MarkAsReadNotificationTabMutation.MarkAsReadNotificationTab> {
    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsReadNotificationTabMutation.MarkAsReadNotificationTab {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MarkAsReadNotificationTabMutation.MarkAsReadNotificationTab(
        success = success!!
      )
    }

    /**
     * Writes only the name and value. The surrounding braces come from the obj() wrapper used in
     * Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAsReadNotificationTabMutation.MarkAsReadNotificationTab) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
