/*
 * Translates the JSON result of the PurchaseSubscriptionTitleByApp mutation to and from its Kotlin
 * model. The outer Data adapter reads the purchaseSubscriptionTitleByApp field and delegates that
 * nested object to the PurchaseSubscriptionTitleByApp adapter, which reads only _id. The inner
 * adapter is wrapped by obj() in both directions, so the object brackets around the nested fields
 * are written and consumed there. toJson emits exactly the fields that fromJson expects.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.PurchaseSubscriptionTitleByAppMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PurchaseSubscriptionTitleByAppMutation_ResponseAdapter {
  /**
   * @see PurchaseSubscriptionTitleByAppMutation.Data
   */
  internal object Data : Adapter<PurchaseSubscriptionTitleByAppMutation.Data> {
    /**
     * Each name's position in this list is the index that selectName reports for it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "purchaseSubscriptionTitleByApp",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseSubscriptionTitleByAppMutation.Data {
      // This starts as null so that after the loop it is clear whether the field was present in
      // the response.
      var purchaseSubscriptionTitleByApp:
          PurchaseSubscriptionTitleByAppMutation.PurchaseSubscriptionTitleByApp? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"purchaseSubscriptionTitleByApp":{"_id":"s3"}} ends up as
          // Data(PurchaseSubscriptionTitleByApp("s3")).
          0 -> purchaseSubscriptionTitleByApp =
              PurchaseSubscriptionTitleByApp.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the field was absent, !! throws NullPointerException, so a Data value always holds a
      // non-null nested object.
      return PurchaseSubscriptionTitleByAppMutation.Data(
        purchaseSubscriptionTitleByApp = purchaseSubscriptionTitleByApp!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseSubscriptionTitleByAppMutation.Data,
    ) {
      // The field name is written before its value, as JsonWriter needs inside an object.
      writer.name("purchaseSubscriptionTitleByApp")
      PurchaseSubscriptionTitleByApp.obj().toJson(writer, customScalarAdapters,
          value.purchaseSubscriptionTitleByApp)
    }
  }

  /**
   * @see PurchaseSubscriptionTitleByAppMutation.PurchaseSubscriptionTitleByApp
   */
  internal object PurchaseSubscriptionTitleByApp :
      Adapter<PurchaseSubscriptionTitleByAppMutation.PurchaseSubscriptionTitleByApp> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseSubscriptionTitleByAppMutation.PurchaseSubscriptionTitleByApp {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _id is read as a plain string through StringAdapter and needs no custom scalar
          // mapping.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without an _id field in the response, !! throws here instead of returning a model that has
      // no identifier.
      return PurchaseSubscriptionTitleByAppMutation.PurchaseSubscriptionTitleByApp(
        _id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseSubscriptionTitleByAppMutation.PurchaseSubscriptionTitleByApp,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }
}
