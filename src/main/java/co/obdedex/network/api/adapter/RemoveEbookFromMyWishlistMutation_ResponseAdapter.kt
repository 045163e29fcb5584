/*
 * Converts the JSON response of the remove-ebook-from-wishlist mutation into typed Data,
 * RemoveEbookFromMyWishlist and ActivePurchaseTransactionItem values, and writes them back to
 * JSON. Data hands its single field to the RemoveEbookFromMyWishlist adapter, which hands its last
 * field to the ActivePurchaseTransactionItem adapter, so reading and writing walk the same
 * three-level nesting. Each fromJson collects fields into nullable locals in a loop keyed by the
 * index from RESPONSE_NAMES, then builds the result once the loop ends. The adapters keep no
 * mutable state between calls, so one instance serves every call.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RemoveEbookFromMyWishlistMutation
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.adapter.PaymentStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object RemoveEbookFromMyWishlistMutation_ResponseAdapter {
  /**
   * @link [co.obdedex.network.api.RemoveEbookFromMyWishlistMutation.Data]
   */
  public object Data : Adapter<RemoveEbookFromMyWishlistMutation.Data> {
    /**
     * A key's position in this list is the number matched in fromJson's when; selectName returns 0
     * for this single key.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "removeEbookFromMyWishlist"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveEbookFromMyWishlistMutation.Data {
      var _removeEbookFromMyWishlist: RemoveEbookFromMyWishlistMutation.RemoveEbookFromMyWishlist?
          = null

      // Any selectName result other than 0 leaves the loop; a repeated key overwrites the earlier
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter with entry into and exit from the JSON object, so
          // RemoveEbookFromMyWishlist.fromJson deals only with the names and values inside it.
          0 -> _removeEbookFromMyWishlist =
              RemoveEbookFromMyWishlist.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes a response without this key fail with a NullPointerException instead of
      // building Data with a missing field.
      return RemoveEbookFromMyWishlistMutation.Data(
        removeEbookFromMyWishlist = _removeEbookFromMyWishlist!!
      )
    }

    /**
     * Writes only the name/value pair; opening and closing the enclosing object is left to the
     * caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveEbookFromMyWishlistMutation.Data,
    ) {
      writer.name("removeEbookFromMyWishlist")
      RemoveEbookFromMyWishlist.obj().toJson(writer, customScalarAdapters,
          value.removeEbookFromMyWishlist)
    }
  }

  /**
   * @link [co.obdedex.network.api.RemoveEbookFromMyWishlistMutation.RemoveEbookFromMyWishlist]
   */
  public object RemoveEbookFromMyWishlist :
      Adapter<RemoveEbookFromMyWishlistMutation.RemoveEbookFromMyWishlist> {
    /**
     * Indexes 0 to 11 must line up with the branches in fromJson. For example, "coverPriceThb"
     * sits at index 4, so selectName returning 4 sends its value through NullableDoubleAdapter
     * into coverPriceThb.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "title",
      "authorNames",
      "coverImageUrl",
      "coverPriceThb",
      "priceThb",
      "originalPriceThb",
      "purchased",
      "isFree",
      "isBlocked",
      "discountRatio",
      "activePurchaseTransactionItem"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveEbookFromMyWishlistMutation.RemoveEbookFromMyWishlist {
      // Every field starts as null so the loop can fill them in whatever order the JSON presents
      // the keys.
      var _id: String? = null
      var title: String? = null
      var authorNames: List<String>? = null
      var coverImageUrl: String? = null
      var coverPriceThb: Double? = null
      var priceThb: Double? = null
      var originalPriceThb: Double? = null
      var purchased: Boolean? = null
      var isFree: Boolean? = null
      var isBlocked: Boolean? = null
      var discountRatio: Double? = null
      var activePurchaseTransactionItem: RemoveEbookFromMyWishlistMutation.ActivePurchaseTransactionItem?
          = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and decodes each element with StringAdapter; the array
          // itself is required by the !! when the result is built.
          2 -> authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> coverPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> originalPriceThb =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The three Boolean flags use the non-nullable BooleanAdapter and are required by !!
          // when the object is built.
          7 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> discountRatio =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets an explicit JSON null come back as null, while obj() reads the nested
          // object when one is present.
          11 -> activePurchaseTransactionItem =
              ActivePurchaseTransactionItem.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only _id, authorNames, purchased, isFree and isBlocked are forced with !!. If any of those
      // keys is absent, building throws, whereas absent nullable fields such as title or priceThb
      // simply stay null.
      return RemoveEbookFromMyWishlistMutation.RemoveEbookFromMyWishlist(
        _id = _id!!,
        title = title,
        authorNames = authorNames!!,
        coverImageUrl = coverImageUrl,
        coverPriceThb = coverPriceThb,
        priceThb = priceThb,
        originalPriceThb = originalPriceThb,
        purchased = purchased!!,
        isFree = isFree!!,
        isBlocked = isBlocked!!,
        discountRatio = discountRatio,
        activePurchaseTransactionItem = activePurchaseTransactionItem
      )
    }

    /**
     * Writes every key in the same order as RESPONSE_NAMES, including null values, which pass
     * through the nullable adapters.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveEbookFromMyWishlistMutation.RemoveEbookFromMyWishlist,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("authorNames")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.authorNames)

      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)

      writer.name("coverPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.coverPriceThb)

      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)

      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)

      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)

      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)

      writer.name("isBlocked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)

      writer.name("discountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountRatio)

      writer.name("activePurchaseTransactionItem")
      ActivePurchaseTransactionItem.obj().nullable().toJson(writer, customScalarAdapters,
          value.activePurchaseTransactionItem)
    }
  }

  /**
   * @link [co.obdedex.network.api.RemoveEbookFromMyWishlistMutation.ActivePurchaseTransactionItem]
   */
  public object ActivePurchaseTransactionItem :
      Adapter<RemoveEbookFromMyWishlistMutation.ActivePurchaseTransactionItem> {
    /**
     * Index 0 is "_id" and index 1 is "status", matching the two branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "status"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveEbookFromMyWishlistMutation.ActivePurchaseTransactionItem {
      var _id: String? = null
      var status: PaymentStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // PaymentStatus_ResponseAdapter turns the value into a PaymentStatus; both status and
          // _id are required when the item is built.
          1 -> status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveEbookFromMyWishlistMutation.ActivePurchaseTransactionItem(
        _id = _id!!,
        status = status!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveEbookFromMyWishlistMutation.ActivePurchaseTransactionItem,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("status")
      PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
