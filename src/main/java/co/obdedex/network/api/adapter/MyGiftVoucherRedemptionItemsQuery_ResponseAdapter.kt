/*
 * Converts the JSON response of MyGiftVoucherRedemptionItemsQuery into its Kotlin model objects
 * and back, with one nested adapter object per selection type. Data reads the root field and hands
 * off to MyGiftVoucherRedemptionItems, which reads a list of Edge plus one PageInfo; each Edge
 * reads a Node, each Node an Ebook, and each Ebook a User. Every fromJson loops over keys matched
 * against its own RESPONSE_NAMES, keeps each value in a local, and builds the model once the
 * matcher stops returning a known index. Nested objects go through obj(), and the DateTime scalar
 * is resolved through the CustomScalarAdapters passed down on every call.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MyGiftVoucherRedemptionItemsQuery
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.GiftVoucherRedemptionItemRelation
import co.obdedex.network.api.type.adapter.EbookStatus_ResponseAdapter
import co.obdedex.network.api.type.adapter.GiftVoucherRedemptionItemRelation_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import java.util.Date

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MyGiftVoucherRedemptionItemsQuery_ResponseAdapter {
  /**
   * Entry adapter for the whole response; its single field holds the paged result.
   */
  object Data : Adapter<MyGiftVoucherRedemptionItemsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftVoucherRedemptionItemsQuery.Data {
      // Stays null until key 0 is seen; if the response lacks it, the !! in the else branch throws
      // a NullPointerException instead of building a partial Data.
      var _myGiftVoucherRedemptionItems: MyGiftVoucherRedemptionItemsQuery.MyGiftVoucherRedemptionItems? = null

      while (true) {
        // selectName returns the index of the current key within RESPONSE_NAMES, so each when
        // branch number must match that list's order; any other result falls to else, which
        // returns. A key seen twice is overwritten, so the last value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the inner JSON object is opened and closed around
          // its fromJson, which never calls beginObject itself.
          0 -> _myGiftVoucherRedemptionItems = MyGiftVoucherRedemptionItems.obj().fromJson(reader, customScalarAdapters)
          else -> return MyGiftVoucherRedemptionItemsQuery.Data(
            myGiftVoucherRedemptionItems = _myGiftVoucherRedemptionItems!!
          )
        }
      }
    }

    /**
     * Like fromJson, this writes only the field, leaving the enclosing braces to whichever wrapper
     * calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftVoucherRedemptionItemsQuery.Data) {
      writer.name("myGiftVoucherRedemptionItems")
      MyGiftVoucherRedemptionItems.obj().toJson(writer, customScalarAdapters, value.myGiftVoucherRedemptionItems)
    }

    /**
     * Position in this list is the number matched in fromJson's when, so a new field means
     * appending a name here and adding a branch with the next index.
     */
    val RESPONSE_NAMES = listOf("myGiftVoucherRedemptionItems")
  }

  object Ebook : Adapter<MyGiftVoucherRedemptionItemsQuery.Ebook> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftVoucherRedemptionItemsQuery.Ebook {
      // Nullable locals record which keys have arrived; title and coverImageUrl may stay null,
      // while _id, authorNames, status, reviewed, isWriter and user are forced with !! at the end,
      // so a response without any of those six throws.
      var _id: String? = null
      var title: String? = null
      var authorNames: List<String>? = null
      var coverImageUrl: String? = null
      var status: EbookStatus? = null
      var reviewed: Boolean? = null
      var isWriter: Boolean? = null
      var user: MyGiftVoucherRedemptionItemsQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter.list() reads a JSON array of strings; an empty array gives an empty
          // list, which still passes the !! check below.
          2 -> authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Enum values are decoded by EbookStatus_ResponseAdapter rather than by a built-in
          // scalar adapter.
          4 -> status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> reviewed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> return MyGiftVoucherRedemptionItemsQuery.Ebook(
            _id = _id!!,
            title = title,
            authorNames = authorNames!!,
            coverImageUrl = coverImageUrl,
            status = status!!,
            reviewed = reviewed!!,
            isWriter = isWriter!!,
            user = user!!
          )
        }
      }
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and each key written here maps back to the same
     * index when read by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftVoucherRedemptionItemsQuery.Ebook) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("authorNames")
      NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.authorNames)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("reviewed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.reviewed)
      writer.name("isWriter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }

    val RESPONSE_NAMES = listOf("_id", "title", "authorNames", "coverImageUrl", "status", "reviewed", "isWriter", "user")
  }

  /**
   * Reads one pagination edge, made of a cursor string and the Node it points to; both are
   * required.
   */
  object Edge : Adapter<MyGiftVoucherRedemptionItemsQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftVoucherRedemptionItemsQuery.Edge {
      var cursor: String? = null
      var node: MyGiftVoucherRedemptionItemsQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reading the node descends into Node, then Ebook, then User, so one edge reads three
          // nested objects.
          1 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> return MyGiftVoucherRedemptionItemsQuery.Edge(
            cursor = cursor!!,
            node = node!!
          )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftVoucherRedemptionItemsQuery.Edge) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = listOf("cursor", "node")
  }

  object MyGiftVoucherRedemptionItems : Adapter<MyGiftVoucherRedemptionItemsQuery.MyGiftVoucherRedemptionItems> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftVoucherRedemptionItemsQuery.MyGiftVoucherRedemptionItems {
      var edges: List<MyGiftVoucherRedemptionItemsQuery.Edge>? = null
      var pageInfo: MyGiftVoucherRedemptionItemsQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() comes before list(), so the object wrapping applies to each array element rather
          // than to the array itself.
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> return MyGiftVoucherRedemptionItemsQuery.MyGiftVoucherRedemptionItems(
            edges = edges!!,
            pageInfo = pageInfo!!
          )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftVoucherRedemptionItemsQuery.MyGiftVoucherRedemptionItems) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    /**
     * Example: for a JSON object with pageInfo first and edges second, selectName yields 1 and
     * then 0; key order in the response does not matter, only the position in this list.
     */
    val RESPONSE_NAMES = listOf("edges", "pageInfo")
  }

  object Node : Adapter<MyGiftVoucherRedemptionItemsQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftVoucherRedemptionItemsQuery.Node {
      // ebookId, ebook, relation and order are required through !! below; deletedAt alone may be
      // absent or null.
      var ebookId: String? = null
      var ebook: MyGiftVoucherRedemptionItemsQuery.Ebook? = null
      var deletedAt: Date? = null
      var relation: GiftVoucherRedemptionItemRelation? = null
      var order: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ebookId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ebook = Ebook.obj().fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar with no built-in adapter, so its adapter is looked up in
          // customScalarAdapters by DateTime.type; nullable() lets a JSON null through as a Kotlin
          // null.
          2 -> deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters) as Date?
          3 -> relation = GiftVoucherRedemptionItemRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> return MyGiftVoucherRedemptionItemsQuery.Node(
            ebookId = ebookId!!,
            ebook = ebook!!,
            deletedAt = deletedAt,
            relation = relation!!,
            order = order!!
          )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftVoucherRedemptionItemsQuery.Node) {
      writer.name("ebookId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
      writer.name("ebook")
      Ebook.obj().toJson(writer, customScalarAdapters, value.ebook)
      writer.name("deletedAt")
      // Uses the same registry lookup as fromJson, so reading and writing share one DateTime
      // conversion.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("relation")
      GiftVoucherRedemptionItemRelation_ResponseAdapter.toJson(writer, customScalarAdapters, value.relation)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
    }

    /**
     * Example: a response key deletedAt matches index 2 here, which selects the DateTime branch in
     * fromJson.
     */
    val RESPONSE_NAMES = listOf("ebookId", "ebook", "deletedAt", "relation", "order")
  }

  /**
   * Both fields are nullable and neither is forced with !!, so this adapter never throws for a
   * missing key; an absent endCursor or hasNextPage stays null.
   */
  object PageInfo : Adapter<MyGiftVoucherRedemptionItemsQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftVoucherRedemptionItemsQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the Boolean fields of Ebook and User, hasNextPage accepts a JSON null, through
          // NullableBooleanAdapter.
          1 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> return MyGiftVoucherRedemptionItemsQuery.PageInfo(
            endCursor = endCursor,
            hasNextPage = hasNextPage
          )
        }
      }
    }

    /**
     * Writes null values through the nullable adapters, keeping both keys present in the output
     * even when empty.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftVoucherRedemptionItemsQuery.PageInfo) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    val RESPONSE_NAMES = listOf("endCursor", "hasNextPage")
  }

  /**
   * Reads the user attached to an Ebook; displayName may be null, but isMembership is forced with
   * !!, so a missing isMembership throws.
   */
  object User : Adapter<MyGiftVoucherRedemptionItemsQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftVoucherRedemptionItemsQuery.User {
      var displayName: String? = null
      var isMembership: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> return MyGiftVoucherRedemptionItemsQuery.User(
            displayName = displayName,
            isMembership = isMembership!!
          )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftVoucherRedemptionItemsQuery.User) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }

    /**
     * Same index contract as the other RESPONSE_NAMES lists: a name's position here is its when
     * branch number in fromJson.
     */
    val RESPONSE_NAMES = listOf("displayName", "isMembership")
  }
}
// @formatter:on
