/*
 * Converts the JSON response of the QR login validation mutation to and from
 * ValidateLoginWithQrMutation models. Data handles the top-level object and passes the nested
 * validateLoginWithQr object to ValidateLoginWithQr. That adapter is wrapped in obj(), which reads
 * and writes the braces around it, and it holds only the success flag.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.ValidateLoginWithQrMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValidateLoginWithQrMutation_ResponseAdapter {
  object Data : Adapter<ValidateLoginWithQrMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
          "validateLoginWithQr"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateLoginWithQrMutation.Data {
      var validateLoginWithQr: ValidateLoginWithQrMutation.ValidateLoginWithQr? = null
      // Reads names until selectName returns -1 at the end of the object; index 0 is the only
      // listed name.
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> validateLoginWithQr = ValidateLoginWithQr.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
      }
       // Throws NullPointerException if validateLoginWithQr was absent, because the model requires
       // it.
       return ValidateLoginWithQrMutation.Data(
          validateLoginWithQr!!
       )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidateLoginWithQrMutation.Data) {
      writer.name("validateLoginWithQr")
      ValidateLoginWithQr.obj().toJson(writer, customScalarAdapters, value.validateLoginWithQr)
    }
  }

  object ValidateLoginWithQr : Adapter<ValidateLoginWithQrMutation.ValidateLoginWithQr> {
    val RESPONSE_NAMES: List<String> = listOf(
          "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateLoginWithQrMutation.ValidateLoginWithQr {
      var success: Boolean? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
      }
       // success is required, so a response without it throws NullPointerException here instead of
       // falling back to false.
       return ValidateLoginWithQrMutation.ValidateLoginWithQr(
          success = success!!
       )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidateLoginWithQrMutation.ValidateLoginWithQr) {
      // The caller, which is obj() in Data.toJson, must have already opened the object.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
