/*
 * Converts the JSON response of the cancel-purchase mutation to and from Kotlin objects. Data
 * reads the top-level cancelMyPurchaseTransaction field and passes its nested object to
 * CancelMyPurchaseTransaction, which reads the single _id string. Reading walks each object's keys
 * with selectName against RESPONSE_NAMES, and writing emits the same names in the same order, so
 * the two directions mirror each other.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CancelMyPurchaseTransactionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CancelMyPurchaseTransactionMutation_ResponseAdapter {
  object CancelMyPurchaseTransaction : Adapter<CancelMyPurchaseTransactionMutation.CancelMyPurchaseTransaction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelMyPurchaseTransactionMutation.CancelMyPurchaseTransaction {
      var __id: String? = null
      // Each selectName call returns the position of the next key within RESPONSE_NAMES, so branch
      // 0 must stay aligned with "_id" in that list; any result outside the listed indices leaves
      // the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes _id mandatory: a response object without it leaves __id null and throws
      // NullPointerException instead of building a transaction.
      return CancelMyPurchaseTransactionMutation.CancelMyPurchaseTransaction(
        __id!!
      )
    }

    /**
     * Only the name/value pair is written here; the surrounding braces come from the obj() wrapper
     * that Data uses around this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CancelMyPurchaseTransactionMutation.CancelMyPurchaseTransaction,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.`_id`)
    }

    val RESPONSE_NAMES: List<String> = listOf("_id")
  }

  object Data : Adapter<CancelMyPurchaseTransactionMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelMyPurchaseTransactionMutation.Data {
      var cancelMyPurchaseTransaction: CancelMyPurchaseTransactionMutation.CancelMyPurchaseTransaction? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the reader enters and leaves the JSON object around
          // the call, and the nested fromJson sees only that object's fields.
          0 -> cancelMyPurchaseTransaction = CancelMyPurchaseTransaction.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CancelMyPurchaseTransactionMutation.Data(
        cancelMyPurchaseTransaction!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CancelMyPurchaseTransactionMutation.Data,
    ) {
      writer.name("cancelMyPurchaseTransaction")
      CancelMyPurchaseTransaction.obj().toJson(writer, customScalarAdapters,
          value.cancelMyPurchaseTransaction)
    }

    val RESPONSE_NAMES: List<String> = listOf("cancelMyPurchaseTransaction")
  }
}
