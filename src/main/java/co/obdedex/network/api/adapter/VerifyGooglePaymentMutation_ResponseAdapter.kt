/*
 * Converts the verifyGooglePayment mutation response between JSON and Kotlin objects. Data reads
 * the one top-level key and hands its object to VerifyGooglePayment, which fills _id, amount and
 * status with scalar and enum adapters. In each adapter the order of RESPONSE_NAMES sets the
 * indexes that selectName returns, so it must match the when branches.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.VerifyGooglePaymentMutation
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.adapter.PaymentStatus_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object VerifyGooglePaymentMutation_ResponseAdapter {
  object Data : Adapter<VerifyGooglePaymentMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyGooglePaymentMutation.Data {
      var _verifyGooglePayment: VerifyGooglePaymentMutation.VerifyGooglePayment? = null
      while (true) {
        // selectName returns the position of the next key within RESPONSE_NAMES, so 0 means
        // verifyGooglePayment; any other result leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that the value is read as a JSON object.
          0 -> _verifyGooglePayment = VerifyGooglePayment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, _verifyGooglePayment is still null and !! throws
      // NullPointerException instead of building Data.
      return VerifyGooglePaymentMutation.Data(
          verifyGooglePayment = _verifyGooglePayment!!
      )
    }

    /**
     * Writes only the name and the value; the caller opens and closes the enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyGooglePaymentMutation.Data) {
      writer.name("verifyGooglePayment")
      VerifyGooglePayment.obj().toJson(writer, customScalarAdapters, value.verifyGooglePayment)
    }

    val RESPONSE_NAMES: List<String> = listOf("verifyGooglePayment")
  }

  object VerifyGooglePayment : Adapter<VerifyGooglePaymentMutation.VerifyGooglePayment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyGooglePaymentMutation.VerifyGooglePayment {
      var __id: String? = null
      var _amount: Double? = null
      var _status: PaymentStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: a missing _id, amount or status makes its !! throw, and a
      // key read twice keeps the last value.
      return VerifyGooglePaymentMutation.VerifyGooglePayment(
          _id = __id!!,
          amount = _amount!!,
          status = _status!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyGooglePaymentMutation.VerifyGooglePayment) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("status")
      PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    val RESPONSE_NAMES: List<String> = listOf("_id", "amount", "status")
  }
}
