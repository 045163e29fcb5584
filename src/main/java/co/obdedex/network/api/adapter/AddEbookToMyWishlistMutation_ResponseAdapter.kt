/*
 * Maps the JSON response of the AddEbookToMyWishlist mutation to typed objects and back through
 * three nested Apollo Kotlin adapters. Data parses the root key, AddEbookToMyWishlist parses the
 * ebook fields, and ActivePurchaseTransactionItem parses the optional purchase entry inside it.
 * Reading accepts any key order and skips keys outside each RESPONSE_NAMES list, then requires the
 * non-null fields to be present. Writing emits every field in list order. The ebook fields match
 * the cart mutation's fields except that there is no addedToCart key.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.AddEbookToMyWishlistMutation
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

@Suppress(
  "ALERT_COLLISION",
  "CAST_NEVER_SUCCEEDS",
  "KotlinRedundantDiagnosticSuppress",
  "NAME_SHADOWING",
  "TYPE_MISMATCH",
  "UNCHECKED_CAST",
)
public object AddEbookToMyWishlistMutation_ResponseAdapter {
  public object ActivePurchaseTransactionItem :
      Adapter<AddEbookToMyWishlistMutation.ActivePurchaseTransactionItem> {
    /**
     * Index 0 is _id and index 1 is status. The when branches in fromJson depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddEbookToMyWishlistMutation.ActivePurchaseTransactionItem {
      var __id: String? = null
      var status: PaymentStatus? = null

      // Loops until selectName returns -1 at the end of the object. For {"_id": "w1", "status":
      // ...} it returns 0, then 1, then -1, and both locals are filled.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing _id or status makes the !! throw NullPointerException, so a partial purchase
      // entry is never built into an object.
      return AddEbookToMyWishlistMutation.ActivePurchaseTransactionItem(
        _id = __id!!,
        status = status!!
      )
    }

    /**
     * Emits _id and then status without braces. The obj().nullable() chain in AddEbookToMyWishlist
     * supplies the braces, or writes null when there is no item.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddEbookToMyWishlistMutation.ActivePurchaseTransactionItem,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("status")
      PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  public object AddEbookToMyWishlist : Adapter<AddEbookToMyWishlistMutation.AddEbookToMyWishlist> {
    /**
     * These are twelve keys with indices 0 to 11, in the same order as the when branches in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "authorNames", "coverImageUrl",
        "coverPriceThb", "priceThb", "originalPriceThb", "purchased", "isFree", "isBlocked",
        "discountRatio", "activePurchaseTransactionItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddEbookToMyWishlistMutation.AddEbookToMyWishlist {
      // Every local starts null. After the loop, null means the key was absent or, for the
      // Nullable adapters, that the JSON value was null.
      var __id: String? = null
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
      var activePurchaseTransactionItem: AddEbookToMyWishlistMutation.ActivePurchaseTransactionItem?
          = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read with a list adapter built from plain StringAdapter, so the value is a non-null
          // List<String> and this is one of the required fields.
          2 -> authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> coverPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> originalPriceThb = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // This is index 11 here rather than 12, because this mutation has no addedToCart key.
          // obj().nullable() reads either a nested object or null.
          11 -> activePurchaseTransactionItem =
              ActivePurchaseTransactionItem.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The required fields _id, authorNames, purchased, isFree and isBlocked are unwrapped with
      // !!. Title, coverImageUrl, the three prices, discountRatio and the purchase item pass
      // through and may be null.
      return AddEbookToMyWishlistMutation.AddEbookToMyWishlist(
        _id = __id!!,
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
     * Writes the twelve fields in RESPONSE_NAMES order. A value that fromJson read and this method
     * writes back keeps the same keys, but not necessarily the key order of the input.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddEbookToMyWishlistMutation.AddEbookToMyWishlist,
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

  public object Data : Adapter<AddEbookToMyWishlistMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addEbookToMyWishlist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddEbookToMyWishlistMutation.Data {
      // This is the single root field. Data needs it to be non-null, so a response without
      // addEbookToMyWishlist throws at the !! below.
      var addEbookToMyWishlist: AddEbookToMyWishlistMutation.AddEbookToMyWishlist? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object whose contents
          // AddEbookToMyWishlist.fromJson reads.
          0 -> addEbookToMyWishlist = AddEbookToMyWishlist.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AddEbookToMyWishlistMutation.Data(
        addEbookToMyWishlist = addEbookToMyWishlist!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddEbookToMyWishlistMutation.Data,
    ) {
      // Writes only the root key and its object. The enclosing braces of Data are left to the code
      // that calls this toJson.
      writer.name("addEbookToMyWishlist")
      AddEbookToMyWishlist.obj().toJson(writer, customScalarAdapters,
          value.addEbookToMyWishlist)
    }
  }
}
