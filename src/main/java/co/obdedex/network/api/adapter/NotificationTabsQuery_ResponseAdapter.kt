/*
 * Converts the JSON response of the notification-tabs query into NotificationTabsQuery.Data and
 * back. Data reads the notificationTabs array and applies the NotificationTab adapter to each
 * element. NotificationTab reads read, title and type, and decodes type through
 * NotificationType_ResponseAdapter. Fields are gathered into null locals until selectName stops
 * matching, and then the model is built.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.NotificationTabsQuery
import co.obdedex.network.api.type.NotificationType
import co.obdedex.network.api.type.adapter.NotificationType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object NotificationTabsQuery_ResponseAdapter {
  public object Data : Adapter<NotificationTabsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("notificationTabs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationTabsQuery.Data {
      var _notificationTabs: List<NotificationTabsQuery.NotificationTab>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the braces around each tab and list() supplies the array around them.
          // An empty array gives an empty list, but a missing field fails at the !! below.
          0 -> _notificationTabs = NotificationTab.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NotificationTabsQuery.Data(
        _notificationTabs!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NotificationTabsQuery.Data,
    ) {
      writer.name("notificationTabs")
      NotificationTab.obj().list().toJson(writer, customScalarAdapters, value.notificationTabs)
    }
  }

  public object NotificationTab : Adapter<NotificationTabsQuery.NotificationTab> {
    /**
     * A field's index here is its case number in fromJson, so read is 0, title is 1 and type is 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("read", "title", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationTabsQuery.NotificationTab {
      var _read: Boolean? = null
      var _title: String? = null
      var _type: NotificationType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _read = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = NotificationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required. A tab object lacking read, title or type throws
      // NullPointerException rather than producing a partial tab.
      return NotificationTabsQuery.NotificationTab(
        _read!!,
        _title!!,
        _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NotificationTabsQuery.NotificationTab,
    ) {
      // Names are written in the same order as RESPONSE_NAMES, so output read back through
      // fromJson matches each index in turn.
      writer.name("read")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.read)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      NotificationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
