/*
 * Turns the JSON response of the active-purchase-by-product query into nested Kotlin objects and
 * writes those objects back out, using Apollo's streaming JsonReader and JsonWriter. The Data
 * adapter reads the single top-level field and hands it to the transaction adapter, which in turn
 * hands the optional ebook and ebookBundle objects to their own adapters. Each fromJson matches
 * field names against its RESPONSE_NAMES list with selectName, stores each value in a nullable
 * local, and leaves the loop on any index its branches do not handle. Required fields are then
 * enforced with !!. The DateTime scalar is resolved through the CustomScalarAdapters passed down
 * every call, so a Date adapter must be registered for DateTime.type.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MyActiveAppPurchaseTransactionByProductQuery
import co.obdedex.network.api.type.DateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

object MyActiveAppPurchaseTransactionByProductQuery_ResponseAdapter {
  public object Data : Adapter<MyActiveAppPurchaseTransactionByProductQuery.Data> {
    /**
     * The position of each name here is the index that selectName returns and the when branches
     * match on, so reordering this list without changing the branches would misroute values.
     */
    public val RESPONSE_NAMES: List<String> = listOf("myActiveAppPurchaseTransactionByProduct")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyActiveAppPurchaseTransactionByProductQuery.Data {
      var _myActiveAppPurchaseTransactionByProduct:
          MyActiveAppPurchaseTransactionByProductQuery.MyActiveAppPurchaseTransactionByProduct? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so it opens and closes the JSON object around the
          // transaction's fields.
          0 -> _myActiveAppPurchaseTransactionByProduct =
              MyActiveAppPurchaseTransactionByProduct.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the field never appeared in the response, the local is still null and !! throws a
      // NullPointerException instead of returning partial data.
      return MyActiveAppPurchaseTransactionByProductQuery.Data(
        myActiveAppPurchaseTransactionByProduct = _myActiveAppPurchaseTransactionByProduct!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActiveAppPurchaseTransactionByProductQuery.Data
    ) {
      // No beginObject is written here; whoever calls this adapter must already have opened the
      // enclosing object.
      writer.name("myActiveAppPurchaseTransactionByProduct")
      MyActiveAppPurchaseTransactionByProduct.obj().toJson(writer, customScalarAdapters,
          value.myActiveAppPurchaseTransactionByProduct)
    }
  }

  public object MyActiveAppPurchaseTransactionByProduct :
      Adapter<MyActiveAppPurchaseTransactionByProductQuery.MyActiveAppPurchaseTransactionByProduct> {
    /**
     * Index mapping used below: _id is 0, expiredAt is 1, amount is 2, ebook is 3 and ebookBundle
     * is 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "expiredAt", "amount", "ebook",
        "ebookBundle")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyActiveAppPurchaseTransactionByProductQuery.MyActiveAppPurchaseTransactionByProduct {
      var _id: String? = null

      var expiredAt: Date? = null

      var amount: Double? = null

      var ebook: MyActiveAppPurchaseTransactionByProductQuery.Ebook? = null

      var ebookBundle: MyActiveAppPurchaseTransactionByProductQuery.EbookBundle? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The Date value comes from whatever adapter the caller registered for DateTime.type,
          // not from a built-in adapter.
          1 -> expiredAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          2 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null produce a Kotlin null here, while the same null under _id
          // or amount would be rejected by the non-null adapters.
          3 -> ebook = Ebook.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> ebookBundle = EbookBundle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _id, expiredAt and amount must all have been read, whereas ebook and ebookBundle stay null
      // when they are missing or null in the JSON.
      return MyActiveAppPurchaseTransactionByProductQuery.MyActiveAppPurchaseTransactionByProduct(
        `_id` = _id!!,
        expiredAt = expiredAt!!,
        amount = amount!!,
        ebook = ebook,
        ebookBundle = ebookBundle,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActiveAppPurchaseTransactionByProductQuery.MyActiveAppPurchaseTransactionByProduct
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("expiredAt")
      // Writing uses the same scalar lookup as reading, so a value read through this adapter is
      // written back in the same scalar format.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.expiredAt)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("ebook")
      // When value.ebook is null, the nullable wrapper writes a JSON null under the name instead
      // of an object.
      Ebook.obj().nullable().toJson(writer, customScalarAdapters,
          value.ebook)
      writer.name("ebookBundle")
      EbookBundle.obj().nullable().toJson(writer, customScalarAdapters,
          value.ebookBundle)
    }
  }

  public object Ebook : Adapter<MyActiveAppPurchaseTransactionByProductQuery.Ebook> {
    /**
     * Index mapping: _id is 0, title is 1 and coverImageUrl is 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "coverImageUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyActiveAppPurchaseTransactionByProductQuery.Ebook {
      var _id: String? = null

      var title: String? = null

      var coverImageUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // title and coverImageUrl accept JSON null through NullableStringAdapter, whereas _id
          // uses StringAdapter and does not.
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> coverImageUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Only _id is mandatory for an ebook; the other two fields pass through as null when absent.
      return MyActiveAppPurchaseTransactionByProductQuery.Ebook(
        `_id` = _id!!,
        title = title,
        coverImageUrl = coverImageUrl,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActiveAppPurchaseTransactionByProductQuery.Ebook
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
    }
  }

  public object EbookBundle : Adapter<MyActiveAppPurchaseTransactionByProductQuery.EbookBundle> {
    /**
     * Same layout as Ebook, plus purchased at index 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "coverImageUrl", "purchased")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyActiveAppPurchaseTransactionByProductQuery.EbookBundle {
      var _id: String? = null

      var title: String? = null

      var coverImageUrl: String? = null

      var purchased: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> coverImageUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // BooleanAdapter expects a real true or false, so purchased has no null case.
          3 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both _id and purchased must be present, or !! throws.
      return MyActiveAppPurchaseTransactionByProductQuery.EbookBundle(
        `_id` = _id!!,
        title = title,
        coverImageUrl = coverImageUrl,
        purchased = purchased!!,
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, with null title or coverImageUrl
     * written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActiveAppPurchaseTransactionByProductQuery.EbookBundle
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
    }
  }
}
