/*
 * Converts the verifyGoogleSubscriptionTitlePayment mutation response between JSON and Kotlin
 * objects. Data reads the one top-level field and passes its object to
 * VerifyGoogleSubscriptionTitlePayment, whose only field is the string _id. Both directions follow
 * the RESPONSE_NAMES lists, and their order sets the indexes matched in the when branches.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.VerifyGoogleSubscriptionTitlePaymentMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object VerifyGoogleSubscriptionTitlePaymentMutation_ResponseAdapter {
  object Data : Adapter<VerifyGoogleSubscriptionTitlePaymentMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyGoogleSubscriptionTitlePaymentMutation.Data {
      var _verifyGoogleSubscriptionTitlePayment: VerifyGoogleSubscriptionTitlePaymentMutation.VerifyGoogleSubscriptionTitlePayment? = null
      while (true) {
        // Index 0 is the only name in RESPONSE_NAMES; every other result of selectName ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _verifyGoogleSubscriptionTitlePayment = VerifyGoogleSubscriptionTitlePayment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException through !! when the response carried no
      // verifyGoogleSubscriptionTitlePayment key.
      return VerifyGoogleSubscriptionTitlePaymentMutation.Data(
          verifyGoogleSubscriptionTitlePayment = _verifyGoogleSubscriptionTitlePayment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyGoogleSubscriptionTitlePaymentMutation.Data) {
      // The field name must equal the entry in RESPONSE_NAMES so that fromJson can read back what
      // is written here.
      writer.name("verifyGoogleSubscriptionTitlePayment")
      VerifyGoogleSubscriptionTitlePayment.obj().toJson(writer, customScalarAdapters, value.verifyGoogleSubscriptionTitlePayment)
    }

    val RESPONSE_NAMES: List<String> = listOf("verifyGoogleSubscriptionTitlePayment")
  }

  object VerifyGoogleSubscriptionTitlePayment :
      Adapter<VerifyGoogleSubscriptionTitlePaymentMutation.VerifyGoogleSubscriptionTitlePayment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            VerifyGoogleSubscriptionTitlePaymentMutation.VerifyGoogleSubscriptionTitlePayment {
      var __id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent _id makes !! throw, so this object is never built without an id.
      return VerifyGoogleSubscriptionTitlePaymentMutation.VerifyGoogleSubscriptionTitlePayment(
          _id = __id!!
      )
    }

    /**
     * Emits just the _id pair; the obj() wrapper used in Data.toJson opens and closes the
     * surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyGoogleSubscriptionTitlePaymentMutation.VerifyGoogleSubscriptionTitlePayment) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }

    val RESPONSE_NAMES: List<String> = listOf("_id")
  }
}
