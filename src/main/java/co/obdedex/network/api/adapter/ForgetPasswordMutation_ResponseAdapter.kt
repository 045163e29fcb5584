/*
 * Converts the ForgetPasswordMutation response between JSON and its model. Data reads the
 * forgetPassword object through ForgetPassword, which holds a single required Boolean, success.
 * Both fromJson methods pick fields by their index in RESPONSE_NAMES and stop once selectName
 * returns an index outside the list. Both toJson methods write names in list order, so writing
 * mirrors reading.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.ForgetPasswordMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ForgetPasswordMutation_ResponseAdapter {
  /**
   * @see [co.obdedex.network.api.ForgetPasswordMutation.Data]
   */
  public object Data : Adapter<ForgetPasswordMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
          "forgetPassword"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForgetPasswordMutation.Data {
      var forgetPassword: ForgetPasswordMutation.ForgetPassword? = null
      scope@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj() makes the nested adapter consume a whole JSON object, braces included.
            forgetPassword = ForgetPassword.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break@scope
        }
      }

      // Throws NullPointerException if forgetPassword was absent from the reply.
      return ForgetPasswordMutation.Data(
        forgetPassword = forgetPassword!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForgetPasswordMutation.Data) {
      writer.name("forgetPassword")
      ForgetPassword.obj().toJson(writer, customScalarAdapters, value.forgetPassword)
    }
  }

  /**
   * @see [co.obdedex.network.api.ForgetPasswordMutation.ForgetPassword]
   */
  public object ForgetPassword : Adapter<ForgetPasswordMutation.ForgetPassword> {
    public val RESPONSE_NAMES: List<String> = listOf(
          "success"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForgetPasswordMutation.ForgetPassword {
      var success: Boolean? = null
      scope@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // BooleanAdapter reads a non-null boolean; a missing success is caught by the !! below
            // instead.
            success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@scope
        }
      }

      return ForgetPasswordMutation.ForgetPassword(
        success = success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForgetPasswordMutation.ForgetPassword) {
      // Writes only the success field, because the enclosing object braces come from obj() in
      // Data.toJson.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
