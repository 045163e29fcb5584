/*
 * Converts the JSON response of the AddEbookToMyCart mutation into typed objects and back through
 * three nested Apollo Kotlin adapters. Data reads the root key and hands its object to
 * AddEbookToMyCart, which hands the optional purchase entry to ActivePurchaseTransactionItem. Each
 * fromJson collects fields into local nullables in whatever order the JSON gives them, then builds
 * the result and throws on any required field that never appeared. Each toJson writes its field
 * names in the fixed order of its RESPONSE_NAMES list.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.AddEbookToMyCartMutation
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
public object AddEbookToMyCartMutation_ResponseAdapter {
  public object ActivePurchaseTransactionItem : Adapter<AddEbookToMyCartMutation.ActivePurchaseTransactionItem> {
    /**
     * Each name's position in this list is the index selectName returns, so the when branches in
     * fromJson must match it: _id is 0 and status is 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddEbookToMyCartMutation.ActivePurchaseTransactionItem {
      // Both locals start null, so the !! checks below can detect a key that is missing from the
      // JSON.
      var __id: String? = null
      var status: PaymentStatus? = null

      while (true) {
        // selectName reads the next key and returns its index in RESPONSE_NAMES, skipping the
        // values of keys not in the list. It returns -1 when the object has no more keys, which
        // ends the loop. For {"status": ..., "_id": "a"} it returns 1, then 0, then -1, so the key
        // order in the JSON does not matter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if either key was absent. If a key is repeated, the value read
      // last is kept.
      return AddEbookToMyCartMutation.ActivePurchaseTransactionItem(
        _id = __id!!,
        status = status!!
      )
    }

    /**
     * Writes only the name/value pairs, _id first and then status. Opening and closing the object
     * is left to the obj() wrapper that AddEbookToMyCart uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddEbookToMyCartMutation.ActivePurchaseTransactionItem,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("status")
      PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  public object AddEbookToMyCart : Adapter<AddEbookToMyCartMutation.AddEbookToMyCart> {
    /**
     * These are thirteen keys with indices 0 to 12. Adding or reordering a name here shifts the
     * indices that fromJson matches on, so the list and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "authorNames",
        "coverImageUrl", "coverPriceThb", "priceThb", "originalPriceThb", "purchased", "isFree",
        "isBlocked", "discountRatio", "addedToCart", "activePurchaseTransactionItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddEbookToMyCartMutation.AddEbookToMyCart {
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
      var addedToCart: Boolean? = null
      var activePurchaseTransactionItem: AddEbookToMyCartMutation.ActivePurchaseTransactionItem? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a list of non-nullable strings, so unlike title this field has no Nullable
          // adapter.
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
          11 -> addedToCart = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around
          // ActivePurchaseTransactionItem.fromJson. nullable() lets a JSON null through as a null
          // item.
          12 -> activePurchaseTransactionItem =
              ActivePurchaseTransactionItem.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Six fields are required and unwrapped with !!: _id, authorNames, purchased, isFree,
      // isBlocked and addedToCart. The other seven may stay null, either because the key was
      // absent or because its value was null.
      return AddEbookToMyCartMutation.AddEbookToMyCart(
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
        addedToCart = addedToCart!!,
        activePurchaseTransactionItem = activePurchaseTransactionItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddEbookToMyCartMutation.AddEbookToMyCart,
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

      writer.name("addedToCart")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToCart)

      // Mirrors the read path: nullable() writes a null item as JSON null, and otherwise obj()
      // wraps the item's two fields in braces.
      writer.name("activePurchaseTransactionItem")
      ActivePurchaseTransactionItem.obj().nullable().toJson(writer, customScalarAdapters,
          value.activePurchaseTransactionItem)
    }
  }

  public object Data : Adapter<AddEbookToMyCartMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addEbookToMyCart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddEbookToMyCartMutation.Data {
      // Holds the mutation's single root field. The response fails at the !! below if this field
      // is missing.
      var addEbookToMyCart: AddEbookToMyCartMutation.AddEbookToMyCart? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() wrapper is used here, which matches the non-null field of Data that it
          // fills.
          0 -> addEbookToMyCart = AddEbookToMyCart.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AddEbookToMyCartMutation.Data(
        addEbookToMyCart = addEbookToMyCart!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddEbookToMyCartMutation.Data,
    ) {
      writer.name("addEbookToMyCart")
      // obj() supplies the braces that AddEbookToMyCart.toJson does not write itself.
      AddEbookToMyCart.obj().toJson(writer, customScalarAdapters, value.addEbookToMyCart)
    }
  }
}
