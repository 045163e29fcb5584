/*
 * Reads and writes the FeedTabOptionsQuery response, whose data holds a list of tab options that
 * each carry a slug and a title. Data parses the feedTabOptions array by applying FeedTabOption,
 * wrapped by obj() and list(), to every element. FeedTabOption fills both required strings, and
 * the write path emits the same field names in a fixed order.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.FeedTabOptionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeedTabOptionsQuery_ResponseAdapter {
  object Data : Adapter<FeedTabOptionsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedTabOptionsQuery.Data {
      var _feedTabOptions: List<FeedTabOptionsQuery.FeedTabOption>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are read with a non-nullable object adapter, so the resulting list holds no
          // null entries. An empty array gives an empty list.
          0 -> _feedTabOptions = FeedTabOption.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeedTabOptionsQuery.Data(
        _feedTabOptions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FeedTabOptionsQuery.Data
    ) {
      writer.name("feedTabOptions")
      // Writing goes through a nullable element adapter, which still accepts the non-null list
      // held by Data.
      FeedTabOption.obj().nullable().list().toJson(writer, customScalarAdapters, value.feedTabOptions)
    }

    val RESPONSE_NAMES: List<String> = listOf("feedTabOptions")
  }

  object FeedTabOption : Adapter<FeedTabOptionsQuery.FeedTabOption> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedTabOptionsQuery.FeedTabOption {
      var slug: String? = null
      var title: String? = null
      while (true) {
        // Keys are matched by position: "slug" is index 0 and "title" is index 1 in
        // RESPONSE_NAMES. Reordering that list means renumbering these branches.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so an option missing either one throws NullPointerException at
      // the !!.
      return FeedTabOptionsQuery.FeedTabOption(
        slug!!,
        title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FeedTabOptionsQuery.FeedTabOption
    ) {
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    val RESPONSE_NAMES: List<String> = listOf("slug", "title")
  }
}
