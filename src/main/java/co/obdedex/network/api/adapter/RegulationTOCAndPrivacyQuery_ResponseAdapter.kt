/*
 * Decodes the query response holding two regulation documents, regulationTOC and
 * regulationPrivacy, into RegulationTOCAndPrivacyQuery.Data and writes it back to JSON. Data hands
 * each nested object to its own adapter, and the two nested adapters read and write the same four
 * fields in the same way, differing only in the result type they build. The content field is a
 * custom scalar, so its conversion is looked up at call time in the CustomScalarAdapters passed
 * down from the top, and that same instance is threaded through every nested call.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RegulationTOCAndPrivacyQuery
import co.obdedex.network.api.type.ContentRawState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RegulationTOCAndPrivacyQuery_ResponseAdapter {
  object Data : Adapter<RegulationTOCAndPrivacyQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegulationTOCAndPrivacyQuery.Data {
      var regulationTOC: RegulationTOCAndPrivacyQuery.RegulationTOC? = null
      var regulationPrivacy: RegulationTOCAndPrivacyQuery.RegulationPrivacy? = null
      loop@ while (true) {
        // Fields are matched by name, so either order in the JSON works. Indexes 0 and 1 follow
        // RESPONSE_NAMES, and anything else stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> regulationTOC = RegulationTOC.obj().fromJson(reader, customScalarAdapters)
          1 -> regulationPrivacy = RegulationPrivacy.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both documents are required: a missing one leaves its variable null, and the !! throws
      // NullPointerException.
      return RegulationTOCAndPrivacyQuery.Data(
        regulationTOC = regulationTOC!!,
        regulationPrivacy = regulationPrivacy!!
      )
    }

    val RESPONSE_NAMES = listOf("regulationTOC", "regulationPrivacy")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegulationTOCAndPrivacyQuery.Data) {
      writer.name("regulationTOC")
      RegulationTOC.obj().toJson(writer, customScalarAdapters, value.regulationTOC)
      writer.name("regulationPrivacy")
      RegulationPrivacy.obj().toJson(writer, customScalarAdapters, value.regulationPrivacy)
    }
  }

  object RegulationTOC : Adapter<RegulationTOCAndPrivacyQuery.RegulationTOC> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegulationTOCAndPrivacyQuery.RegulationTOC {
      var _id: String? = null
      var title: String? = null
      var content: Any? = null
      var accepted: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // content has no fixed Kotlin type here; the adapter registered for ContentRawState.type
          // decides what object comes back, and the result is kept as Any.
          2 -> content = customScalarAdapters.responseAdapterFor<Any>(ContentRawState.type).fromJson(reader, customScalarAdapters)
          3 -> accepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All four fields must have been seen. For example, a TOC object lacking "accepted" reaches
      // this point with accepted still null and fails on its !!.
      return RegulationTOCAndPrivacyQuery.RegulationTOC(
        _id = _id!!,
        title = title!!,
        content = content!!,
        accepted = accepted!!
      )
    }

    val RESPONSE_NAMES = listOf("_id", "title", "content", "accepted")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegulationTOCAndPrivacyQuery.RegulationTOC) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("content")
      // Writing uses the same registry lookup as reading, so the value must be of a type that
      // adapter accepts.
      customScalarAdapters.responseAdapterFor<Any>(ContentRawState.type).toJson(writer, customScalarAdapters, value.content)
      writer.name("accepted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.accepted)
    }
  }

  object RegulationPrivacy : Adapter<RegulationTOCAndPrivacyQuery.RegulationPrivacy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegulationTOCAndPrivacyQuery.RegulationPrivacy {
      var _id: String? = null
      var title: String? = null
      var content: Any? = null
      var accepted: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // This is the same custom-scalar lookup as in RegulationTOC, so the content of both
          // documents is decoded by one registered adapter.
          2 -> content = customScalarAdapters.responseAdapterFor<Any>(ContentRawState.type).fromJson(reader, customScalarAdapters)
          3 -> accepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegulationTOCAndPrivacyQuery.RegulationPrivacy(
        _id = _id!!,
        title = title!!,
        content = content!!,
        accepted = accepted!!
      )
    }

    val RESPONSE_NAMES = listOf("_id", "title", "content", "accepted")

    /**
     * Fields are written in RESPONSE_NAMES order, though reading does not require any order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegulationTOCAndPrivacyQuery.RegulationPrivacy) {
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
