/*
 * Maps the JSON reply of AcceptRegulationsMutation, the plural form, to and from Kotlin objects.
 * Data expects one top-level `acceptRegulations` object and delegates its contents to the
 * AcceptRegulations adapter through obj(). That adapter reads only a `success` boolean.
 * Serialising goes the same way: each toJson writes its field name, then calls the inner adapter.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.AcceptRegulationsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object AcceptRegulationsMutation_ResponseAdapter {
  public object Data : Adapter<AcceptRegulationsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("acceptRegulations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptRegulationsMutation.Data {
      var _acceptRegulations: AcceptRegulationsMutation.AcceptRegulations? = null
      // selectName is matched against RESPONSE_NAMES. A result of 0 means `acceptRegulations` was
      // found, and anything else leaves the loop with whatever was read so far.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _acceptRegulations =
              AcceptRegulations.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key was absent, `_acceptRegulations` is still null and `!!` throws, so callers
      // never see a Data without its result.
      return AcceptRegulationsMutation.Data(
        acceptRegulations = _acceptRegulations!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptRegulationsMutation.Data,
    ) {
      // The key must match RESPONSE_NAMES[0] so that a reply written here can be read back by
      // fromJson above.
      writer.name("acceptRegulations")
      AcceptRegulations.obj().toJson(writer, customScalarAdapters,
          value.acceptRegulations)
    }
  }

  public object AcceptRegulations : Adapter<AcceptRegulationsMutation.AcceptRegulations> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptRegulationsMutation.AcceptRegulations {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing `success` leaves the variable null and makes `!!` throw, rather than defaulting
      // to false.
      return AcceptRegulationsMutation.AcceptRegulations(
        success = _success!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptRegulationsMutation.AcceptRegulations,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
