/*
 * Converts the JSON response of the createEbookSampleFileDownload mutation into
 * CreateEbookSampleFileDownloadMutation objects and back. Data reads the top-level field and hands
 * its object to CreateEbookSampleFileDownload through obj(). obj() begins and ends the nested JSON
 * object around the inner adapter, which reads the single success flag. Neither fromJson opens its
 * own object, so each must be called with the reader already inside it, and each toJson writes
 * only names and values.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CreateEbookSampleFileDownloadMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreateEbookSampleFileDownloadMutation_ResponseAdapter {

  object Data : Adapter<CreateEbookSampleFileDownloadMutation.Data> {
    val RESPONSE_NAMES = listOf("createEbookSampleFileDownload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEbookSampleFileDownloadMutation.Data {
      var _createEbookSampleFileDownload: CreateEbookSampleFileDownloadMutation.CreateEbookSampleFileDownload? = null

      // Keys may arrive in any order: selectName returns the index of a listed name, and any other
      // result ends the loop. A repeated key overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createEbookSampleFileDownload = CreateEbookSampleFileDownload.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If createEbookSampleFileDownload never matched, the variable is still null here, so !!
      // throws and parsing of the whole response fails.
      return CreateEbookSampleFileDownloadMutation.Data(
        createEbookSampleFileDownload = _createEbookSampleFileDownload!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEbookSampleFileDownloadMutation.Data) {
      writer.name("createEbookSampleFileDownload")
      CreateEbookSampleFileDownload.obj().toJson(writer, customScalarAdapters, value.createEbookSampleFileDownload)
    }
  }

  object CreateEbookSampleFileDownload : Adapter<CreateEbookSampleFileDownloadMutation.CreateEbookSampleFileDownload> {
    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEbookSampleFileDownloadMutation.CreateEbookSampleFileDownload {
      var _success: Boolean? = null

      // For {"success": true}, selectName returns 0 and BooleanAdapter reads true. The next call
      // returns no listed index, so the loop ends and the result holds success = true.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CreateEbookSampleFileDownloadMutation.CreateEbookSampleFileDownload(
        success = _success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEbookSampleFileDownloadMutation.CreateEbookSampleFileDownload) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
