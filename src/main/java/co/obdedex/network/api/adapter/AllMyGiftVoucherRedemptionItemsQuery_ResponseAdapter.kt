/*
 * Converts the JSON response of AllMyGiftVoucherRedemptionItemsQuery to and from its Kotlin model
 * objects. Data reads the top-level list and hands each element to AllMyGiftVoucherRedemptionItem,
 * which passes its ebook field to Ebook, which passes its user field to User. Each adapter reads
 * an object by looping selectName over its own RESPONSE_NAMES, and writes an object by emitting
 * the same field names in the same order. Nested objects go through obj() and arrays through
 * list(), so these adapters read and write only the fields between the braces.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.AllMyGiftVoucherRedemptionItemsQuery
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.GiftVoucherRedemptionItemRelation
import co.obdedex.network.api.type.adapter.EbookStatus_ResponseAdapter
import co.obdedex.network.api.type.adapter.GiftVoucherRedemptionItemRelation_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import java.util.Date

// Response adapters used by AllMyGiftVoucherRedemptionItemsQuery.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AllMyGiftVoucherRedemptionItemsQuery_ResponseAdapter {

  // Ebook -> AllMyGiftVoucherRedemptionItemsQuery.Ebook
  object Ebook : Adapter<AllMyGiftVoucherRedemptionItemsQuery.Ebook> {
    /**
     * Each field is stored in a nullable local as it arrives, in whatever order the JSON holds
     * them, and a field seen twice keeps its last value. When selectName gives anything other than
     * an index from 0 to 8, the loop stops. Required fields are then forced with !!, so a response
     * missing _id or status fails with a NullPointerException, while a missing title or
     * coverImageUrl stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllMyGiftVoucherRedemptionItemsQuery.Ebook {
      var __id: String? = null
      var title: String? = null
      var authorNames: List<String>? = null
      var coverImageUrl: String? = null
      var addedToLibrary: Boolean? = null
      var status: EbookStatus? = null
      var reviewed: Boolean? = null
      var isWriter: Boolean? = null
      var user: AllMyGiftVoucherRedemptionItemsQuery.User? = null
      while (true) {
        // Each number here is the field's position in RESPONSE_NAMES, so reordering that list
        // without renumbering these branches would put values in the wrong variables.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter.list() reads a JSON array in which every element must be a non-null
          // string.
          2 -> authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> addedToLibrary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> reviewed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // User.obj() wraps the User adapter so that it consumes the nested object's braces as
          // well as its fields.
          8 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllMyGiftVoucherRedemptionItemsQuery.Ebook(
        _id = __id!!,
        title = title,
        authorNames = authorNames!!,
        coverImageUrl = coverImageUrl,
        addedToLibrary = addedToLibrary!!,
        status = status!!,
        reviewed = reviewed!!,
        isWriter = isWriter!!,
        user = user!!
      )
    }

    /**
     * Writes the fields only, with no opening or closing brace, so callers wrap this adapter with
     * obj() as AllMyGiftVoucherRedemptionItem does. Nullable fields such as title are still
     * written, as JSON null, rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllMyGiftVoucherRedemptionItemsQuery.Ebook) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("authorNames")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.authorNames)

      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)

      writer.name("addedToLibrary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToLibrary)

      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("reviewed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.reviewed)

      writer.name("isWriter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)

      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }

    /**
     * fromJson uses this list as its selectName lookup table, and its order fixes the branch
     * numbers above.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "authorNames", "coverImageUrl", "addedToLibrary", "status", "reviewed", "isWriter", "user")
  }

  // User -> AllMyGiftVoucherRedemptionItemsQuery.User
  object User : Adapter<AllMyGiftVoucherRedemptionItemsQuery.User> {
    /**
     * For example, {"displayName":null,"isMembership":true} yields index 0 and then 1, and builds
     * User(displayName = null, isMembership = true). If isMembership is absent, the !! below
     * throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllMyGiftVoucherRedemptionItemsQuery.User {
      var displayName: String? = null
      var isMembership: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllMyGiftVoucherRedemptionItemsQuery.User(
        displayName = displayName,
        isMembership = isMembership!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllMyGiftVoucherRedemptionItemsQuery.User) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }

    val RESPONSE_NAMES: List<String> = listOf("displayName", "isMembership")
  }

  // AllMyGiftVoucherRedemptionItem -> AllMyGiftVoucherRedemptionItemsQuery.AllMyGiftVoucherRedemptionItem
  object AllMyGiftVoucherRedemptionItem : Adapter<AllMyGiftVoucherRedemptionItemsQuery.AllMyGiftVoucherRedemptionItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllMyGiftVoucherRedemptionItemsQuery.AllMyGiftVoucherRedemptionItem {
      var ebook: AllMyGiftVoucherRedemptionItemsQuery.Ebook? = null
      var deletedAt: Date? = null
      var relation: GiftVoucherRedemptionItemRelation? = null
      var order: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ebook = Ebook.obj().fromJson(reader, customScalarAdapters)
          // The DateTime scalar is decoded by whatever adapter is registered for it in
          // customScalarAdapters, and that adapter must produce java.util.Date. nullable() lets a
          // JSON null pass through as null.
          1 -> deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> relation = GiftVoucherRedemptionItemRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ebook, relation and order are required, and deletedAt is the only field here that may be
      // missing or null.
      return AllMyGiftVoucherRedemptionItemsQuery.AllMyGiftVoucherRedemptionItem(
        ebook = ebook!!,
        deletedAt = deletedAt,
        relation = relation!!,
        order = order!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllMyGiftVoucherRedemptionItemsQuery.AllMyGiftVoucherRedemptionItem) {
      writer.name("ebook")
      Ebook.obj().toJson(writer, customScalarAdapters, value.ebook)

      writer.name("deletedAt")
      // Uses the same registered DateTime adapter as fromJson, so dates written here can be read
      // back by it.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)

      writer.name("relation")
      GiftVoucherRedemptionItemRelation_ResponseAdapter.toJson(writer, customScalarAdapters, value.relation)

      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
    }

    val RESPONSE_NAMES: List<String> = listOf("ebook", "deletedAt", "relation", "order")
  }

  // Data -> AllMyGiftVoucherRedemptionItemsQuery.Data
  object Data : Adapter<AllMyGiftVoucherRedemptionItemsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllMyGiftVoucherRedemptionItemsQuery.Data {
      var allMyGiftVoucherRedemptionItems: List<AllMyGiftVoucherRedemptionItemsQuery.AllMyGiftVoucherRedemptionItem>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the array is read as a full object through obj(). An empty array gives
          // an empty list, while a missing field fails at the !! below.
          0 -> allMyGiftVoucherRedemptionItems = AllMyGiftVoucherRedemptionItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllMyGiftVoucherRedemptionItemsQuery.Data(
        allMyGiftVoucherRedemptionItems = allMyGiftVoucherRedemptionItems!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllMyGiftVoucherRedemptionItemsQuery.Data) {
      writer.name("allMyGiftVoucherRedemptionItems")
      // Wraps every element with obj() so that each item gets its own braces inside the written
      // array.
      AllMyGiftVoucherRedemptionItem.obj().list().toJson(writer, customScalarAdapters, value.allMyGiftVoucherRedemptionItems)
    }

    val RESPONSE_NAMES: List<String> = listOf("allMyGiftVoucherRedemptionItems")
  }
}
