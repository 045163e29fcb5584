/*
 * Converts the clearSearchHistories mutation response into ClearSearchHistoriesMutation.Data and
 * back. The JSON has two levels: Data reads or writes the clearSearchHistories field, and
 * ClearSearchHistories, reached through obj(), handles the inner object's single Boolean success.
 * Both parse loops collect fields by name in any order, and only after the loop do they check that
 * each required field arrived.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.ClearSearchHistoriesMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ClearSearchHistoriesMutation_ResponseAdapter {

  object Data : Adapter<ClearSearchHistoriesMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "clearSearchHistories"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClearSearchHistoriesMutation.Data {
      var clearSearchHistories: ClearSearchHistoriesMutation.ClearSearchHistories? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() brackets the nested read with begin and end object calls, so
          // ClearSearchHistories starts with the reader already inside the inner braces.
          0 -> clearSearchHistories = ClearSearchHistories.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the mutation result was absent, the !! throws instead of returning Data.
      return ClearSearchHistoriesMutation.Data(
        clearSearchHistories = clearSearchHistories!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClearSearchHistoriesMutation.Data) {
      writer.name("clearSearchHistories")
      ClearSearchHistories.obj().toJson(writer, customScalarAdapters, value.clearSearchHistories)
    }
  }

  object ClearSearchHistories : Adapter<ClearSearchHistoriesMutation.ClearSearchHistories> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClearSearchHistoriesMutation.ClearSearchHistories {
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ClearSearchHistoriesMutation.ClearSearchHistories(
        success = success!!
      )
    }

    /**
     * Writes only the name and value; the surrounding braces come from obj() in the Data adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClearSearchHistoriesMutation.ClearSearchHistories) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
