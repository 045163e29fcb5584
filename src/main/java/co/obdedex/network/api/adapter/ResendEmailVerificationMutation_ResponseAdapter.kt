/*
 * Converts the ResendEmailVerificationMutation JSON response to and from Data holding a
 * ResendVerificationEmail, whose only field is a required "success" boolean. Data reads the
 * "resendVerificationEmail" object and passes it through obj() to the nested adapter. Each
 * fromJson gathers its field in a selectName loop and builds the result only after the loop ends,
 * throwing if the required key never appeared.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.ResendEmailVerificationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ResendEmailVerificationMutation_ResponseAdapter {
  /**
   * @link [co.obdedex.network.api.ResendEmailVerificationMutation.Data]
   */
  public object Data : Adapter<ResendEmailVerificationMutation.Data> {
    /**
     * selectName compares keys against this exact string; index 0 is the only case that fromJson
     * handles.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "resendVerificationEmail"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResendEmailVerificationMutation.Data {
      var _resendVerificationEmail: ResendEmailVerificationMutation.ResendVerificationEmail? =
          null

      // Any result other than 0 breaks the loop, leaving _resendVerificationEmail null if the key
      // was never seen.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _resendVerificationEmail =
              ResendVerificationEmail.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! rejects a response that lacks the nested object, throwing a NullPointerException
      // instead of returning Data.
      return ResendEmailVerificationMutation.Data(
        resendVerificationEmail = _resendVerificationEmail!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResendEmailVerificationMutation.Data,
    ) {
      writer.name("resendVerificationEmail")
      // obj() supplies the object boundaries around the single "success" pair written by
      // ResendVerificationEmail.toJson.
      ResendVerificationEmail.obj().toJson(writer, customScalarAdapters,
          value.resendVerificationEmail)
    }
  }

  /**
   * @link [co.obdedex.network.api.ResendEmailVerificationMutation.ResendVerificationEmail]
   */
  public object ResendVerificationEmail :
      Adapter<ResendEmailVerificationMutation.ResendVerificationEmail> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResendEmailVerificationMutation.ResendVerificationEmail {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "success" key leaves _success null, so !! throws here.
      return ResendEmailVerificationMutation.ResendVerificationEmail(
        success = _success!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResendEmailVerificationMutation.ResendVerificationEmail,
    ) {
      // Writes the flag under the same key that fromJson matches, so the output can be read back
      // by this adapter.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
