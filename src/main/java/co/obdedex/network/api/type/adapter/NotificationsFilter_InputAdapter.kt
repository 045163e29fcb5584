/*
 * Serializes a NotificationsFilter into the fields of a JSON input object for a GraphQL request.
 * toJson checks each Optional property in turn and writes a key only when it is Optional.Present,
 * so an Absent property leaves no key at all. With a nullable adapter, Present(null) writes an
 * explicit null instead. fromJson always throws, because this type only travels from client to
 * server.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.NotificationsFilter
import co.obdedex.network.api.type.OneToOneHundredInt
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object NotificationsFilter_InputAdapter : Adapter<NotificationsFilter> {
   /**
    * Any attempt to read this type from a response fails at once with IllegalStateException.
    */
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsFilter {
    throw IllegalStateException("Input type used in output position")
  }

   override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotificationsFilter
  ) {
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.afterCursor)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // The Int is converted by whichever adapter customScalarAdapters holds for
      // OneToOneHundredInt, so its JSON form depends on that registration.
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).nullable().present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.sortType is Optional.Present) {
      writer.name("sortType")
      SortType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortType)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      NotificationType_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
