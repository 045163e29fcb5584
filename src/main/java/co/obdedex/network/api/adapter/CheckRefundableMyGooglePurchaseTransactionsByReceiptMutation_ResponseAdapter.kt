/*
 * Converts the response of the Google-receipt refund check mutation between JSON and Kotlin
 * objects. Data reads a list of transaction objects through
 * CheckRefundableMyGooglePurchaseTransactionsByReceipt. Each transaction reads its _id, amount and
 * ebookId plus a nested Ebook, and each Ebook may carry two price-tier objects handled by
 * GooglePriceTier and GoogleOriginalPriceTier. Every adapter reads keys by their index in its own
 * RESPONSE_NAMES and writes them back in that same order, nesting object adapters through obj(),
 * nullable() and list(). Required fields are checked with !! only after the whole object has been
 * read, so a missing one fails as NullPointerException at construction.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation_ResponseAdapter {
  /**
   * Reads one price tier where productId may be null or absent but thb is required. For example,
   * {"productId": null, "thb": 35.0} yields GooglePriceTier(null, 35.0), while an object lacking
   * thb throws at the !!.
   */
  object GooglePriceTier : Adapter<CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.GooglePriceTier> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.GooglePriceTier {
      var productId: String? = null
      var thb: Double? = null
      // Branches 0 and 1 follow the order of RESPONSE_NAMES; if a key arrives twice, the later
      // value wins because each branch simply reassigns its local.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.GooglePriceTier(
        productId,
        thb!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.GooglePriceTier,
    ) {
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
    }

    val RESPONSE_NAMES: List<String> = listOf("productId", "thb")
  }

  /**
   * Reads and writes the same productId/thb shape as GooglePriceTier but for its own model type,
   * so each of the two adapters has to be edited separately.
   */
  object GoogleOriginalPriceTier :
      Adapter<CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.GoogleOriginalPriceTier> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.GoogleOriginalPriceTier {
      var productId: String? = null
      var thb: Double? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.GoogleOriginalPriceTier(
        productId,
        thb!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.GoogleOriginalPriceTier,
    ) {
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
    }

    val RESPONSE_NAMES: List<String> = listOf("productId", "thb")
  }

  object Ebook : Adapter<CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.Ebook> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.Ebook {
      var __id: String? = null
      var title: String? = null
      var isFree: Boolean? = null
      var googlePriceTier:
          CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.GooglePriceTier? = null
      var googleDiscountRatio: Double? = null
      var googleOriginalPriceTier:
          CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.GoogleOriginalPriceTier? =
          null
      var coverImageUrl: String? = null
      // Seven keys map to indices 0 to 6 in RESPONSE_NAMES; inserting a name in that list without
      // shifting these branches would route values into the wrong locals.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null tier come back as Kotlin null; a tier that is present is
          // read through obj() and still needs its thb.
          3 -> googlePriceTier =
              GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> googleDiscountRatio =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> googleOriginalPriceTier =
              GoogleOriginalPriceTier.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only _id and isFree are asserted; title, both tiers, the discount ratio and coverImageUrl
      // stay null when absent. For example, {"_id":"e1","isFree":true} builds an Ebook with every
      // optional field null, but dropping isFree throws NullPointerException.
      return CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.Ebook(
        __id!!,
        title,
        isFree!!,
        googlePriceTier,
        googleDiscountRatio,
        googleOriginalPriceTier,
        coverImageUrl
      )
    }

    /**
     * Every field is written, nullable ones included, so a null tier or ratio is emitted as an
     * explicit JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.Ebook,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.`_id`)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters,
          value.googlePriceTier)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.googleDiscountRatio)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters,
          value.googleOriginalPriceTier)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
    }

    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "isFree", "googlePriceTier",
        "googleDiscountRatio", "googleOriginalPriceTier", "coverImageUrl")
  }

  object CheckRefundableMyGooglePurchaseTransactionsByReceipt :
      Adapter<CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.CheckRefundableMyGooglePurchaseTransactionsByReceipt>
      {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.CheckRefundableMyGooglePurchaseTransactionsByReceipt {
      var __id: String? = null
      var amount: Double? = null
      var ebookId: String? = null
      var ebook: CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.Ebook? = null
      // All four keys are read before any check, so the loop finishes even when a required key is
      // missing, and the failure surfaces only at the constructor below.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> ebookId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested ebook must be a JSON object, not null: it uses obj() without nullable(),
          // unlike the price tiers inside it.
          3 -> ebook = Ebook.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. A transaction object with _id, amount and ebookId but no
      // ebook fails at ebook!! even though the other three were read.
      return CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.CheckRefundableMyGooglePurchaseTransactionsByReceipt(
        __id!!,
        amount!!,
        ebookId!!,
        ebook!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.CheckRefundableMyGooglePurchaseTransactionsByReceipt,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.`_id`)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("ebookId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
      writer.name("ebook")
      Ebook.obj().toJson(writer, customScalarAdapters, value.ebook)
    }

    val RESPONSE_NAMES: List<String> = listOf("_id", "amount", "ebookId", "ebook")
  }

  object Data : Adapter<CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.Data {
      var checkRefundableMyGooglePurchaseTransactionsByReceipt:
          List<CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.CheckRefundableMyGooglePurchaseTransactionsByReceipt>? =
          null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the transaction adapter to each element in
          // order. An empty array gives an empty list, which passes the !! check, while an absent
          // field fails there.
          0 -> checkRefundableMyGooglePurchaseTransactionsByReceipt =
              CheckRefundableMyGooglePurchaseTransactionsByReceipt.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.Data(
        checkRefundableMyGooglePurchaseTransactionsByReceipt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.Data,
    ) {
      writer.name("checkRefundableMyGooglePurchaseTransactionsByReceipt")
      // The list is written back through the same obj().list() chain, so the array brackets and
      // each element's braces come from the wrappers rather than from this method.
      CheckRefundableMyGooglePurchaseTransactionsByReceipt.obj().list().toJson(writer,
          customScalarAdapters, value.checkRefundableMyGooglePurchaseTransactionsByReceipt)
    }

    val RESPONSE_NAMES: List<String> = listOf("checkRefundableMyGooglePurchaseTransactionsByReceipt")
  }
}
