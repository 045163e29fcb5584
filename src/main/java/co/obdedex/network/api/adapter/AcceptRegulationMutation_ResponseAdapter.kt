/*
 * Converts the JSON reply of AcceptRegulationMutation to and from its Kotlin classes. Data reads
 * the top-level `acceptRegulation` object and passes it to the nested AcceptRegulation adapter,
 * which obj() wraps. AcceptRegulation then reads the one `success` boolean. toJson walks the same
 * path in reverse, writing each field name before its value.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.AcceptRegulationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object AcceptRegulationMutation_ResponseAdapter {
  public object Data : Adapter<AcceptRegulationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("acceptRegulation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptRegulationMutation.Data {
      var _acceptRegulation: AcceptRegulationMutation.AcceptRegulation? = null
      // The loop keeps reading while selectName returns 0, the index of the only listed name, and
      // stops on any other result. A repeated key therefore overwrites the value read before it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _acceptRegulation =
              AcceptRegulation.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `!!` throws a NullPointerException when `acceptRegulation` never appeared in the object,
      // so an incomplete reply fails here and never yields a Data with a missing field.
      return AcceptRegulationMutation.Data(
        acceptRegulation = _acceptRegulation!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptRegulationMutation.Data,
    ) {
      // Writes the key first and then hands the value to the obj()-wrapped adapter, mirroring the
      // path fromJson takes.
      writer.name("acceptRegulation")
      AcceptRegulation.obj().toJson(writer, customScalarAdapters,
          value.acceptRegulation)
    }
  }

  public object AcceptRegulation : Adapter<AcceptRegulationMutation.AcceptRegulation> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptRegulationMutation.AcceptRegulation {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rule for `success`: if the key is missing, `!!` throws, so a returned
      // AcceptRegulation always carries a real true or false.
      return AcceptRegulationMutation.AcceptRegulation(
        success = _success!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptRegulationMutation.AcceptRegulation,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
