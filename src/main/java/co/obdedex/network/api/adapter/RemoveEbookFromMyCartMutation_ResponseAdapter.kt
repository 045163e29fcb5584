/*
 * Maps the response of the GraphQL mutation that removes an ebook from a cart between Apollo JSON
 * and the generated classes, in both directions. Data holds the single removeEbookFromMyCart
 * object. RemoveEbookFromMyCart reads it into thirteen local variables chosen by their
 * RESPONSE_NAMES index. It hands the nested purchase item to ActivePurchaseTransactionItem through
 * obj().nullable(), so a JSON null there becomes null instead of starting a nested read.
 * PaymentStatus_ResponseAdapter converts the payment status. Each adapter's toJson writes field
 * names and values in RESPONSE_NAMES order, and obj() supplies the object boundaries.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RemoveEbookFromMyCartMutation
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.adapter.PaymentStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RemoveEbookFromMyCartMutation_ResponseAdapter {
  object Data : Adapter<RemoveEbookFromMyCartMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "removeEbookFromMyCart"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveEbookFromMyCartMutation.Data {
      var removeEbookFromMyCart: RemoveEbookFromMyCartMutation.RemoveEbookFromMyCart? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> removeEbookFromMyCart = RemoveEbookFromMyCart.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // removeEbookFromMyCart is required; if the key is absent, the !! throws
      // NullPointerException.
      return RemoveEbookFromMyCartMutation.Data(
        removeEbookFromMyCart = removeEbookFromMyCart!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemoveEbookFromMyCartMutation.Data) {
      writer.name("removeEbookFromMyCart")
      RemoveEbookFromMyCart.obj().toJson(writer, customScalarAdapters, value.removeEbookFromMyCart)
    }
  }

  object RemoveEbookFromMyCart : Adapter<RemoveEbookFromMyCartMutation.RemoveEbookFromMyCart> {
    /**
     * There are thirteen keys, indexed 0 to 12. For example, the key discountRatio makes
     * selectName return 10, which routes to the discountRatio branch. To add a key, append it here
     * and add a branch with the matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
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
      "addedToCart",
      "activePurchaseTransactionItem"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveEbookFromMyCartMutation.RemoveEbookFromMyCart {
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
      var addedToCart: Boolean? = null
      var activePurchaseTransactionItem: RemoveEbookFromMyCartMutation.ActivePurchaseTransactionItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // title uses the nullable adapter, so a JSON null is kept as null; the _id adapter above
          // does not allow a null.
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // authorNames must be a JSON array of non-null strings; an empty array is accepted as an
          // empty list.
          2 -> authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The three prices and discountRatio are all nullable doubles; nothing here relates them
          // to one another or checks their range.
          4 -> coverPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> originalPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The four flags purchased, isFree, isBlocked and addedToCart are non-null booleans and
          // must all be present.
          7 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> addedToCart = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() checks for a JSON null first; only an actual object reaches obj() and is
          // decoded field by field.
          12 -> activePurchaseTransactionItem = ActivePurchaseTransactionItem.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the six required fields use !!. The nullable ones pass through as read, so an absent
      // key and an explicit null both end up as null.
      return RemoveEbookFromMyCartMutation.RemoveEbookFromMyCart(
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
        addedToCart = addedToCart!!,
        activePurchaseTransactionItem = activePurchaseTransactionItem
      )
    }

    /**
     * Every name is written, including those whose value is null, so the output always carries all
     * thirteen keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemoveEbookFromMyCartMutation.RemoveEbookFromMyCart) {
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
      writer.name("addedToCart")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToCart)
      writer.name("activePurchaseTransactionItem")
      // The nullable wrapper writes a JSON null when there is no transaction item, so the key is
      // still written.
      ActivePurchaseTransactionItem.obj().nullable()
          .toJson(writer, customScalarAdapters, value.activePurchaseTransactionItem)
    }
  }

  object ActivePurchaseTransactionItem : Adapter<RemoveEbookFromMyCartMutation.ActivePurchaseTransactionItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "status"
    )

    /**
     * Both fields are required, so an item without status fails with NullPointerException, even
     * though the item itself may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveEbookFromMyCartMutation.ActivePurchaseTransactionItem {
      var _id: String? = null
      var status: PaymentStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The shared enum adapter converts the status to PaymentStatus instead of reading it as
          // a plain string.
          1 -> status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveEbookFromMyCartMutation.ActivePurchaseTransactionItem(
        _id = _id!!,
        status = status!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemoveEbookFromMyCartMutation.ActivePurchaseTransactionItem) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("status")
      PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
