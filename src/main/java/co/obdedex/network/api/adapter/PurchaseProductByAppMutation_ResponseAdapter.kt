/*
 * Converts the JSON result of the PurchaseProductByApp mutation into its Kotlin model and back.
 * Data handles the top-level purchaseProductByApp field and sends its nested object through obj()
 * to PurchaseProductByApp, which holds only the _id string. Both adapters read in the same way:
 * they loop over the fields that selectName matches, then build the model. Writing emits the same
 * field names in the same nesting.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.PurchaseProductByAppMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PurchaseProductByAppMutation_ResponseAdapter {
  /**
   * @see PurchaseProductByAppMutation.Data
   */
  internal object Data : Adapter<PurchaseProductByAppMutation.Data> {
    /**
     * The index that selectName returns points into this list, so the only match that gets handled
     * is 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "purchaseProductByApp",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseProductByAppMutation.Data {
      var purchaseProductByApp: PurchaseProductByAppMutation.PurchaseProductByApp? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that the surrounding JSON object is entered before
          // the fields are read and left afterwards.
          0 -> purchaseProductByApp =
              PurchaseProductByApp.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without purchaseProductByApp makes !! throw here, so a missing field is never
      // turned into a model.
      return PurchaseProductByAppMutation.Data(
        purchaseProductByApp = purchaseProductByApp!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseProductByAppMutation.Data,
    ) {
      writer.name("purchaseProductByApp")
      // This writes only the field name and value; the enclosing object is begun and ended by
      // whoever called this adapter.
      PurchaseProductByApp.obj().toJson(writer, customScalarAdapters,
          value.purchaseProductByApp)
    }
  }

  /**
   * @see PurchaseProductByAppMutation.PurchaseProductByApp
   */
  internal object PurchaseProductByApp : Adapter<PurchaseProductByAppMutation.PurchaseProductByApp>
      {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseProductByAppMutation.PurchaseProductByApp {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"_id":"p7"} sets id to "p7", and the loop then ends when selectName no
          // longer returns 0.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PurchaseProductByAppMutation.PurchaseProductByApp(
        _id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseProductByAppMutation.PurchaseProductByApp,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }
}
