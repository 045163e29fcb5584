/*
 * Writes the variables of CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation as JSON.
 * Its single required input uses the same input adapter as the non-V2 mutation, so both produce
 * JSON of the same shape.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation
import co.obdedex.network.api.type.adapter.CheckRefundableMyGooglePurchaseTransactionsByReceiptInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation_VariablesAdapter : Adapter<CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation,
  ) {
    // obj() nests the input's fields in their own object under "input", while fromJson above
    // rejects any read with IllegalStateException.
    writer.name("input")
    CheckRefundableMyGooglePurchaseTransactionsByReceiptInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
