/*
 * Converts the response of a GraphQL query between Apollo JSON and the generated
 * RegulationTermPrivacyQuery classes, in both directions. Data reads its one top-level field and
 * hands the nested object to Regulation through obj(), which opens and closes the JSON object so
 * the inner adapter only handles its fields. Reading matches each key against RESPONSE_NAMES,
 * stores the value in a local variable and builds the result once the object ends. Writing emits
 * the same fields in list order.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RegulationTermPrivacyQuery
import co.obdedex.network.api.type.ContentRawState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RegulationTermPrivacyQuery_ResponseAdapter {
  object Data : Adapter<RegulationTermPrivacyQuery.Data> {
    /**
     * The order of this list matters: selectName returns a key's position in it, and the when
     * branches in fromJson are numbered by that position.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "regulation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegulationTermPrivacyQuery.Data {
      var regulation: RegulationTermPrivacyQuery.Regulation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> regulation = Regulation.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the regulation key is absent, the !! throws NullPointerException instead of returning
      // an incomplete Data.
      return RegulationTermPrivacyQuery.Data(
        regulation = regulation!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegulationTermPrivacyQuery.Data) {
      writer.name("regulation")
      Regulation.obj().toJson(writer, customScalarAdapters, value.regulation)
    }
  }

  object Regulation : Adapter<RegulationTermPrivacyQuery.Regulation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "title",
      "content",
      "accepted"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegulationTermPrivacyQuery.Regulation {
      var _id: String? = null
      var title: String? = null
      var content: Any? = null
      var accepted: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // content is a custom scalar, so its adapter is looked up in customScalarAdapters by
          // ContentRawState.type on every call, and the value is kept as Any.
          2 -> content = customScalarAdapters.responseAdapterFor<Any>(ContentRawState.type).fromJson(reader, customScalarAdapters)
          3 -> accepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required: for example, a payload with _id, title and accepted but no
      // content leaves content null, and the !! fails here.
      return RegulationTermPrivacyQuery.Regulation(
        _id = _id!!,
        title = title!!,
        content = content!!,
        accepted = accepted!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegulationTermPrivacyQuery.Regulation) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("content")
      customScalarAdapters.responseAdapterFor<Any>(ContentRawState.type).toJson(writer, customScalarAdapters, value.content)
      writer.name("accepted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.accepted)
    }
  }
}
