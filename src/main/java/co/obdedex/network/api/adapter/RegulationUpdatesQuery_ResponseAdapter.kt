/*
 * Decodes and encodes the response of a GraphQL query that returns a list of regulation update
 * entries, mapping between Apollo JSON and RegulationUpdatesQuery.Data. Data reads the array under
 * regulationUpdates and passes it to RegulationUpdate through obj().list(): the list adapter walks
 * the array and obj() frames each element object. Each RegulationUpdate is read into local
 * variables chosen by RESPONSE_NAMES index and built after its object ends. toJson writes the
 * fields back in the same order.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RegulationUpdatesQuery
import co.obdedex.network.api.type.ContentRawState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object RegulationUpdatesQuery_ResponseAdapter {
  object Data : Adapter<RegulationUpdatesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "regulationUpdates"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegulationUpdatesQuery.Data {
      var regulationUpdates: List<RegulationUpdatesQuery.RegulationUpdate>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty JSON array gives an empty list, which passes the !! below; only an absent key
          // fails.
          0 -> regulationUpdates = RegulationUpdate.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegulationUpdatesQuery.Data(
        regulationUpdates = regulationUpdates!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegulationUpdatesQuery.Data) {
      writer.name("regulationUpdates")
      RegulationUpdate.obj().list().toJson(writer, customScalarAdapters, value.regulationUpdates)
    }
  }

  object RegulationUpdate : Adapter<RegulationUpdatesQuery.RegulationUpdate> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "title",
      "type",
      "content"
    )

    /**
     * If a key appears twice, the later value overwrites the earlier one, because each branch is a
     * plain assignment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegulationUpdatesQuery.RegulationUpdate {
      var _id: String? = null
      var title: String? = null
      var type: String? = null
      var content: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Index 3 is content, a custom scalar. Its adapter comes from customScalarAdapters under
          // ContentRawState.type, and its value is held as Any.
          3 -> content = customScalarAdapters.responseAdapterFor<Any>(ContentRawState.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required, so if any of the four keys is missing from one element, a
      // NullPointerException is thrown and the whole list fails.
      return RegulationUpdatesQuery.RegulationUpdate(
        _id = _id!!,
        title = title!!,
        type = type!!,
        content = content!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegulationUpdatesQuery.RegulationUpdate) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("content")
      customScalarAdapters.responseAdapterFor<Any>(ContentRawState.type).toJson(writer, customScalarAdapters, value.content)
    }
  }
}
