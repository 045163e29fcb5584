/*
 * Maps the JSON result of the PurchaseEbookByApp mutation to its Kotlin model and back, with one
 * adapter for each level of nesting. Data reads the top-level purchaseEbookByApp field and passes
 * its nested object to PurchaseEbookByApp, which reads a single _id string. toJson follows the
 * same path in reverse. Neither adapter opens or closes a JSON object itself, so the nested one is
 * always reached through obj().
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.PurchaseEbookByAppMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PurchaseEbookByAppMutation_ResponseAdapter {
  /**
   * @see PurchaseEbookByAppMutation.Data
   */
  internal object Data : Adapter<PurchaseEbookByAppMutation.Data> {
    /**
     * selectName returns a position in this list, so a result of 0 means the next field is
     * purchaseEbookByApp.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "purchaseEbookByApp",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseEbookByAppMutation.Data {
      var purchaseEbookByApp: PurchaseEbookByAppMutation.PurchaseEbookByApp? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"purchaseEbookByApp":{"_id":"a1"}} is read here and becomes
          // Data(PurchaseEbookByApp("a1")).
          0 -> purchaseEbookByApp =
              PurchaseEbookByApp.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the field never appeared, the variable is still null and !! throws NullPointerException
      // instead of building a partial model.
      return PurchaseEbookByAppMutation.Data(
        purchaseEbookByApp = purchaseEbookByApp!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseEbookByAppMutation.Data,
    ) {
      writer.name("purchaseEbookByApp")
      PurchaseEbookByApp.obj().toJson(writer, customScalarAdapters, value.purchaseEbookByApp)
    }
  }

  /**
   * @see PurchaseEbookByAppMutation.PurchaseEbookByApp
   */
  internal object PurchaseEbookByApp : Adapter<PurchaseEbookByAppMutation.PurchaseEbookByApp> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseEbookByAppMutation.PurchaseEbookByApp {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If _id appears more than once, the last value read overwrites the earlier ones.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PurchaseEbookByAppMutation.PurchaseEbookByApp(
        _id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseEbookByAppMutation.PurchaseEbookByApp,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }
}
