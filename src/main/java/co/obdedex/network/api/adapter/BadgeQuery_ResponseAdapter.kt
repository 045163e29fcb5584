/*
 * Converts the unread-notification badge response into BadgeQuery.Data and back. Data reads the
 * required "badge" object through Badge, which reads a single integer. Both fields are forced with
 * !!, so a missing key throws instead of falling back to a default.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.BadgeQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object BadgeQuery_ResponseAdapter {
  object Data : Adapter<BadgeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("badge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BadgeQuery.Data {
      var _badge: BadgeQuery.Badge? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets Badge read the nested object. The badge is required, so an absent value
          // makes _badge!! throw.
          0 -> _badge = Badge.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BadgeQuery.Data(
          badge = _badge!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BadgeQuery.Data
    ) {
      writer.name("badge")
      Badge.obj().toJson(writer, customScalarAdapters, value.badge)
    }
  }

  object Badge : Adapter<BadgeQuery.Badge> {
    val RESPONSE_NAMES: List<String> = listOf("unreadNotificationsCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BadgeQuery.Badge {
      var _unreadNotificationsCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is not nullable, so the count must be a JSON integer. A missing key leaves
          // the variable null, and the !! below throws rather than treating the count as zero.
          0 -> _unreadNotificationsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BadgeQuery.Badge(
          unreadNotificationsCount = _unreadNotificationsCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BadgeQuery.Badge
    ) {
      // Writes the count under the same name that fromJson matches, so this adapter can read its
      // own output.
      writer.name("unreadNotificationsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unreadNotificationsCount)
    }
  }
}
