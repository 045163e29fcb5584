/*
 * Writes the single "input" variable of RefundMyGooglePurchaseTransactionByReceiptMutation as
 * JSON. It hands the nested input's own fields to the matching input-type adapter, so this object
 * only supplies the variable name.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RefundMyGooglePurchaseTransactionByReceiptMutation
import co.obdedex.network.api.type.adapter.RefundMyGooglePurchaseTransactionByReceiptInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object RefundMyGooglePurchaseTransactionByReceiptMutation_VariablesAdapter : Adapter<RefundMyGooglePurchaseTransactionByReceiptMutation> {
  /**
   * Reading variables back is never supported, so any call throws an IllegalStateException instead
   * of returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefundMyGooglePurchaseTransactionByReceiptMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefundMyGooglePurchaseTransactionByReceiptMutation,
  ) {
    // The name must come before its value. JsonWriter expects exactly one value after each name()
    // before the next name or end of object.
    writer.name("input")
    // obj() wraps the input adapter so that the input's fields are written inside their own nested
    // JSON object under "input".
    RefundMyGooglePurchaseTransactionByReceiptInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
