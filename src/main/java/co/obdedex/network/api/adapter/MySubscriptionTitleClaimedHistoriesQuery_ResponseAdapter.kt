/*
 * Converts the JSON of the subscription-title claimed-histories query response to and from its
 * model classes, with one nested adapter object per level. Parsing goes from Data to the
 * connection object, which reads a PageInfo and a list of Edges. Each Edge reads a Node, and each
 * Node reads an Ebook plus its scalar fields. Every fromJson gathers fields in local variables
 * inside a selectName loop, so keys may arrive in any order, then builds the model; each toJson
 * writes the keys in the order of its RESPONSE_NAMES.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MySubscriptionTitleClaimedHistoriesQuery
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.SubscriptionType
import co.obdedex.network.api.type.adapter.SubscriptionType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import java.util.Date

public object MySubscriptionTitleClaimedHistoriesQuery_ResponseAdapter {
  public object Data : Adapter<MySubscriptionTitleClaimedHistoriesQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so these lists must stay in
     * step with the when branches below; reordering a list without renumbering its branches would
     * store values in the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mySubscriptionTitleClaimedHistories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySubscriptionTitleClaimedHistoriesQuery.Data {
      var mySubscriptionTitleClaimedHistories: MySubscriptionTitleClaimedHistoriesQuery.MySubscriptionTitleClaimedHistories? = null
      while(true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES; any other result,
        // such as the end of the object, falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that it also consumes the surrounding braces of the
          // JSON object before reading its fields.
          0 -> mySubscriptionTitleClaimedHistories = MySubscriptionTitleClaimedHistories.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! turns a missing key into a NullPointerException, so a payload of {} fails here
      // instead of producing a Data without its connection.
      return MySubscriptionTitleClaimedHistoriesQuery.Data(
        mySubscriptionTitleClaimedHistories = mySubscriptionTitleClaimedHistories!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitleClaimedHistoriesQuery.Data,
    ) {
      // name() only emits the key; the caller must already have opened the enclosing object, which
      // obj() does when this adapter is used through it.
      writer.name("mySubscriptionTitleClaimedHistories")
      MySubscriptionTitleClaimedHistories.obj().toJson(writer, customScalarAdapters,
          value.mySubscriptionTitleClaimedHistories)
    }
  }

  public object MySubscriptionTitleClaimedHistories :
      Adapter<MySubscriptionTitleClaimedHistoriesQuery.MySubscriptionTitleClaimedHistories> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MySubscriptionTitleClaimedHistoriesQuery.MySubscriptionTitleClaimedHistories {
      var pageInfo: MySubscriptionTitleClaimedHistoriesQuery.PageInfo? = null
      var edges: List<MySubscriptionTitleClaimedHistoriesQuery.Edge>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and runs each element through the Edge object adapter, so an
          // empty array yields an empty list instead of null.
          1 -> edges =
              Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are asserted, so a response that carries only pageInfo and no edges key throws
      // here rather than returning a partial connection.
      return MySubscriptionTitleClaimedHistoriesQuery.MySubscriptionTitleClaimedHistories(
        pageInfo = pageInfo!!,
        edges = edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitleClaimedHistoriesQuery.MySubscriptionTitleClaimedHistories,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object PageInfo : Adapter<MySubscriptionTitleClaimedHistoriesQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MySubscriptionTitleClaimedHistoriesQuery.PageInfo {
      // Both page fields are read through nullable adapters, so a missing key and an explicit JSON
      // null both leave the value null without any assertion below.
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"hasNextPage": false} builds PageInfo(endCursor = null, hasNextPage =
      // false).
      return MySubscriptionTitleClaimedHistoriesQuery.PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitleClaimedHistoriesQuery.PageInfo,
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  public object Edge : Adapter<MySubscriptionTitleClaimedHistoriesQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MySubscriptionTitleClaimedHistoriesQuery.Edge {
      var cursor: String? = null
      var node: MySubscriptionTitleClaimedHistoriesQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The cursor goes through the non-null StringAdapter, unlike endCursor in PageInfo, and
          // is asserted when the Edge is built.
          0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MySubscriptionTitleClaimedHistoriesQuery.Edge(
        cursor = cursor!!,
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitleClaimedHistoriesQuery.Edge,
    ) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<MySubscriptionTitleClaimedHistoriesQuery.Node> {
    /**
     * Indices 0 to 4 correspond in order to the five branches in fromJson and to the write order
     * in toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("claimedAt", "claimedType", "ebookId", "ebook",
        "subscriptionTitleId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MySubscriptionTitleClaimedHistoriesQuery.Node {
      var claimedAt: Date? = null
      var claimedType: SubscriptionType? = null
      var ebookId: String? = null
      var ebook: MySubscriptionTitleClaimedHistoriesQuery.Ebook? = null
      var subscriptionTitleId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The DateTime custom scalar has no built-in adapter here; it is looked up in
          // customScalarAdapters, which must hold an adapter for DateTime.type that produces
          // java.util.Date.
          0 -> claimedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          // The claim type is an enum, decoded by the generated SubscriptionType adapter rather
          // than kept as a raw string.
          1 -> claimedType =
              SubscriptionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> ebookId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> ebook = Ebook.obj().fromJson(reader, customScalarAdapters)
          4 -> subscriptionTitleId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five node fields are asserted, so a null ebook or an absent claimedAt in any single
      // edge fails the parsing of the whole response.
      return MySubscriptionTitleClaimedHistoriesQuery.Node(
        claimedAt = claimedAt!!,
        claimedType = claimedType!!,
        ebookId = ebookId!!,
        ebook = ebook!!,
        subscriptionTitleId = subscriptionTitleId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitleClaimedHistoriesQuery.Node,
    ) {
      writer.name("claimedAt")
      // The write side uses the same registered DateTime adapter as fromJson, so the Date format
      // that is written matches the one that is read.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.claimedAt)
      writer.name("claimedType")
      SubscriptionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.claimedType)
      writer.name("ebookId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
      writer.name("ebook")
      Ebook.obj().toJson(writer, customScalarAdapters, value.ebook)
      writer.name("subscriptionTitleId")
      StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionTitleId)
    }
  }

  public object Ebook : Adapter<MySubscriptionTitleClaimedHistoriesQuery.Ebook> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "coverImageUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MySubscriptionTitleClaimedHistoriesQuery.Ebook {
      var title: String? = null
      var coverImageUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both ebook fields are nullable, so an ebook with no title or cover still parses, even
          // though the ebook object itself is required in Node.
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"title": "A"} builds Ebook(title = "A", coverImageUrl = null).
      return MySubscriptionTitleClaimedHistoriesQuery.Ebook(
        title = title,
        coverImageUrl = coverImageUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitleClaimedHistoriesQuery.Ebook,
    ) {
      // The nullable adapter writes an explicit null for a null field, so the output always
      // contains both keys.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
    }
  }
}
