/*
 * Maps the single-regulation query response to RegulationTermAndConQuery.Data and back. Data
 * delegates the "regulation" object to Regulation, which gathers _id, title, content and accepted
 * by name and then builds the result. content goes through whichever adapter is registered for the
 * ContentRawState custom scalar.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RegulationTermAndConQuery
import co.obdedex.network.api.type.ContentRawState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RegulationTermAndConQuery_ResponseAdapter {
  object Data : Adapter<RegulationTermAndConQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegulationTermAndConQuery.Data {
      var regulation: RegulationTermAndConQuery.Regulation? = null
      loop@ while (true) {
        // Only the "regulation" key yields 0, and any other result from selectName ends the loop.
        // After the loop the value must be present, or !! throws.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> regulation = Regulation.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegulationTermAndConQuery.Data(
        regulation = regulation!!
      )
    }

    val RESPONSE_NAMES = listOf("regulation")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegulationTermAndConQuery.Data) {
      writer.name("regulation")
      Regulation.obj().toJson(writer, customScalarAdapters, value.regulation)
    }
  }

  object Regulation : Adapter<RegulationTermAndConQuery.Regulation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegulationTermAndConQuery.Regulation {
      var _id: String? = null
      var title: String? = null
      var content: Any? = null
      var accepted: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The custom scalar adapter is fetched from customScalarAdapters on every call, so what
          // content holds depends on the adapter registered in the instance passed in.
          2 -> content = customScalarAdapters.responseAdapterFor<Any>(ContentRawState.type).fromJson(reader, customScalarAdapters)
          3 -> accepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Missing fields stay null, and the !! turns that into a NullPointerException, so a
      // Regulation is never built half-filled.
      return RegulationTermAndConQuery.Regulation(
        _id = _id!!,
        title = title!!,
        content = content!!,
        accepted = accepted!!
      )
    }

    /**
     * Positions 0 to 3 here are the indexes the when above switches on. Reordering this list
     * without changing the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES = listOf("_id", "title", "content", "accepted")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegulationTermAndConQuery.Regulation) {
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
