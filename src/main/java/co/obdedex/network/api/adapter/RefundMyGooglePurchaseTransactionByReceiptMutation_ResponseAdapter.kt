/*
 * Converts the JSON response of the refund-by-receipt mutation to and from Kotlin objects. Data
 * reads the single top-level key and passes its nested object to the inner adapter. The inner
 * adapter reads an id, an amount, a Currency enum and a PaymentStatus enum. Reading collects keys
 * in any order and requires all four inner fields once the loop ends. Writing emits them in
 * RESPONSE_NAMES order into an object the caller has already opened.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RefundMyGooglePurchaseTransactionByReceiptMutation
import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.adapter.Currency_ResponseAdapter
import co.obdedex.network.api.type.adapter.PaymentStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object RefundMyGooglePurchaseTransactionByReceiptMutation_ResponseAdapter {
  public object Data : Adapter<RefundMyGooglePurchaseTransactionByReceiptMutation.Data> {
    /**
     * With one entry, selectName can only return 0 for this key. Any other result ends the loop
     * through the else branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("refundMyGooglePurchaseTransactionByReceipt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefundMyGooglePurchaseTransactionByReceiptMutation.Data {
      var _refundMyGooglePurchaseTransactionByReceipt:
          RefundMyGooglePurchaseTransactionByReceiptMutation.RefundMyGooglePurchaseTransactionByReceipt?
          = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the inner adapter so that it reads the nested JSON object as a whole. A
          // repeated key overwrites the earlier value.
          0 -> _refundMyGooglePurchaseTransactionByReceipt =
              RefundMyGooglePurchaseTransactionByReceipt.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without this key leaves the variable null, and !! throws NullPointerException.
      return RefundMyGooglePurchaseTransactionByReceiptMutation.Data(
        refundMyGooglePurchaseTransactionByReceipt = _refundMyGooglePurchaseTransactionByReceipt!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefundMyGooglePurchaseTransactionByReceiptMutation.Data,
    ) {
      writer.name("refundMyGooglePurchaseTransactionByReceipt")
      RefundMyGooglePurchaseTransactionByReceipt.obj().toJson(writer, customScalarAdapters,
          value.refundMyGooglePurchaseTransactionByReceipt)
    }
  }

  public object RefundMyGooglePurchaseTransactionByReceipt :
      Adapter<RefundMyGooglePurchaseTransactionByReceiptMutation.RefundMyGooglePurchaseTransactionByReceipt>
      {
    /**
     * These indexes are the branch numbers used in fromJson below. Reordering the list without
     * changing the branches would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
          "_id",
          "amount",
          "currency",
          "status"
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefundMyGooglePurchaseTransactionByReceiptMutation.RefundMyGooglePurchaseTransactionByReceipt
        {
      var _id: String? = null
      var amount: Double? = null
      var currency: Currency? = null
      var status: PaymentStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // amount is read with DoubleAdapter rather than NullableDoubleAdapter, and amount!! then
          // requires it to be set.
          1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapters imported from the type.adapter package turn the JSON values into
          // Currency and PaymentStatus.
          2 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: for keys in the order status, _id, amount, currency, the loop sees indexes 3, 0,
      // 1 and 2, then stops, and the object is built. Dropping any of the four keys makes the
      // matching !! throw.
      return RefundMyGooglePurchaseTransactionByReceiptMutation.RefundMyGooglePurchaseTransactionByReceipt(
        _id = _id!!,
        amount = amount!!,
        currency = currency!!,
        status = status!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefundMyGooglePurchaseTransactionByReceiptMutation.RefundMyGooglePurchaseTransactionByReceipt,
    ) {
      // Only name/value pairs are written, in list order. The obj() wrapper used by Data opens and
      // closes the JSON object around them.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("status")
      PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
